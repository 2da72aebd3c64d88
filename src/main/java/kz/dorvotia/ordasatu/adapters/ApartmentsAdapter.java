/*
 * Binds Placement items into apartments_item rows through RecyclerBindableAdapter, which looks up
 * each item and asks this class for the layout and holder. Each bind fills one row from one
 * Placement. It rebuilds the horizontal photo strip or a placeholder, formats the price with
 * space-separated thousands, and shows the HTML description in a WebView. It then wires three
 * buttons: favorite, add order and share. The favorite button calls the network service and
 * changes both the icon and the Placement's favorite flag only after a successful response, so the
 * next bind shows the last state the server confirmed.
 */
package kz.dorvotia.ordasatu.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.activities.CreateOrderActivity;
import kz.dorvotia.ordasatu.databinding.ApartmentsItemBinding;
import kz.dorvotia.ordasatu.models.Success;
import kz.dorvotia.ordasatu.models.objectOS.Placement;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApartmentsAdapter extends RecyclerBindableAdapter<Placement, ApartmentsAdapter.PlaceViewHolder> {

    /**
     * Used for the application context of the strip's layout manager, for the favorite icon
     * drawables and as the context handed to ImageAdapter.
     */
    private Activity activity;
    private int deletePosition = -1;
    /**
     * When true, bindView leaves tvLevelsCount untouched, so that view keeps whatever the layout
     * or an earlier bind put there.
     */
    private boolean isSecondary;

    public ApartmentsAdapter(Activity activity, boolean isSecondary) {
        this.activity = activity;
        this.isSecondary = isSecondary;
    }

    @Override
    protected void onBindItemViewHolder(PlaceViewHolder viewHolder, final int position, int type) {
        viewHolder.bindView(getItem(position), position);

    }

    @Override
    protected PlaceViewHolder viewHolder(View v, int type) {
        return new PlaceViewHolder(v);
    }

    @Override
    protected int layoutId(int type) {
        return R.layout.apartments_item;
    }

    /**
     * Created once per recycled row view; the binding is resolved here once and then reused by
     * every bindView call on this holder.
     */
    class PlaceViewHolder extends RecyclerView.ViewHolder {

        View mView;
        Resources res;
        ApartmentsItemBinding binding;


        PlaceViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            res = itemView.getResources();
            binding = DataBindingUtil.bind(itemView);
        }

        void bindView(final Placement historyItem, int position) {

            // Holders are reused for other items, so the strip or placeholder added by the
            // previous bind must be removed first; without this, views would pile up inside
            // linearLay.
            binding.linearLay.removeAllViews();

            // A fresh horizontal RecyclerView is built on every bind rather than kept in the
            // holder, so no stale image adapter survives recycling.
            RecyclerView recyclerView = new RecyclerView(mView.getContext());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity.getApplicationContext(),
                    LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);

            binding.name.setText("ЖК " + historyItem.getObject().getName() + ", " + historyItem.getBlock().getName());

            if (historyItem.getImages().size() != 0) {
                ArrayList<String> arrayList = new ArrayList();
                List<String> arrayTumbs = new ArrayList();

                // Both lists are filled in the same loop, so index i of the full-URL list and
                // index i of the thumbnail list describe the same image.
                for (int i = 0; i < historyItem.getImages().size(); i++) {
                    arrayList.add(historyItem.getImages().get(i).getUrl());
                    arrayTumbs.add(historyItem.getImages().get(i).getThumb());
                    Log.e("IMAGE", String.valueOf(historyItem.getImages().get(i).getUrl()));
                }

                // The adapter is constructed with the full-size URLs and then filled with the
                // thumbnails through clear and addAll, so the strip shows thumbnails while the
                // full URLs go to ImageAdapter separately.
                ImageAdapter imAdapter = new ImageAdapter(activity, arrayList, historyItem.getName());
                imAdapter.clear();
                imAdapter.addAll(arrayTumbs);

                recyclerView.setAdapter(imAdapter);
                binding.linearLay.addView(recyclerView);
            } else {
                ImageView iv = new ImageView(mView.getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageDrawable(mView.getContext().getResources().getDrawable(R.drawable.no_photo_recycler));

                binding.linearLay.addView(iv);
            }

            // The icon is set on every bind because a recycled row would otherwise keep the
            // previous item's favorite state.
            if (historyItem.isFavorite()) {
                binding.favorite.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_favorite_active));
            } else {
                binding.favorite.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_favorite));
            }

            String cost = String.valueOf(historyItem.getCost());

            // Drop the fractional part before formatting the price with space-separated thousands
            try {
                if (cost.contains(",")) {
                    cost = cost.substring(0, cost.lastIndexOf(","));
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            // Grouping is every 3 digits, and the default-locale symbols are copied with only the
            // grouping separator replaced by a space.
            DecimalFormat df = new DecimalFormat();
            df.setGroupingUsed(true);
            df.setGroupingSize(3);
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setGroupingSeparator(' ');
            df.setDecimalFormatSymbols(symbols);

            // Anything from the first dot on is dropped as well. Example: "4500000.5" becomes
            // "4500000", which df turns into "4 500 000".
            if (cost.contains(".")) {
                cost = cost.substring(0, cost.indexOf("."));
            }

            // At this point cost must be plain digits within int range; any other text makes
            // Integer.valueOf throw NumberFormatException out of bindView.
            String formattedPrice = df.format(Integer.valueOf(cost));
            // Shown as start floor over the section's floor count, for example "5/12".
            binding.tvLevel.setText(String.valueOf(historyItem.getStartFloor()) + "/" + String.valueOf(historyItem.getSection().getFloorsCount()));
            binding.tvRoomsCount.setText(String.valueOf(historyItem.getRoomsNumber()));
            binding.tvSpace.setText(String.valueOf(historyItem.getFullSpace()));
            binding.tvPrice.setText(formattedPrice + " тг");

            if (!isSecondary) {
                binding.tvLevelsCount.setText(String.valueOf(historyItem.getNumber()));
            }

            // A null description hides the WebView. Otherwise the text is wrapped in a justified
            // div and loaded with JavaScript disabled and an empty base URL.
            if (historyItem.getDescription() != null) {
                binding.webViewApartment.setVisibility(View.VISIBLE);

                String desc = "<div style=\"text-align: justify\">" + historyItem.getDescription() + "</div>";
                binding.webViewApartment.getSettings().setJavaScriptEnabled(false);
                binding.webViewApartment.loadDataWithBaseURL("", desc, "text/html", "UTF-8", "");
            } else {
                binding.webViewApartment.setVisibility(View.GONE);
            }

            // Which request is sent depends on the flag at click time. The icon and the flag
            // change only inside a successful callback, so a failed request leaves the row as it
            // was.
            binding.favorite.setOnClickListener(v -> {
                if (!historyItem.isFavorite()) {
                    // enqueue runs the request asynchronously; the UI update happens later in
                    // onResponse, not here.
                    OrdaSatuApp.getService().addFavorite(historyItem.getId()).enqueue(new Callback<Success>() {
                        @Override
                        public void onResponse(Call<Success> call, Response<Success> response) {
                            if (response.isSuccessful()) {
                                binding.favorite.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_favorite_active));
                                historyItem.setFavorite(true);
                                Log.e("ADD_FAVORITE", String.valueOf(historyItem.getId()));
                            } else {
                                try {
                                    // On an unsuccessful add, the server's error body is read as a
                                    // string and logged; reading it can throw IOException.
                                    Log.e("ADD_FAVORITE", response.errorBody().string());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Success> call, Throwable t) {
                            Log.e("ADD_FAVORITE_FAILURE", t.toString());
                        }
                    });
                } else {
                    // For removal, both an unsuccessful response and a network failure are
                    // ignored, so the icon keeps showing the item as a favorite.
                    OrdaSatuApp.getService().removeFavoryte(historyItem.getId()).enqueue(new Callback<Success>() {
                        @Override
                        public void onResponse(Call<Success> call, Response<Success> response) {
                            if (response.isSuccessful()) {
                                binding.favorite.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_favorite));
                                historyItem.setFavorite(false);
                            }
                        }

                        @Override
                        public void onFailure(Call<Success> call, Throwable t) {

                        }
                    });
                }
            });
            binding.addOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // CreateOrderActivity receives the placement, its object, the placement type,
                    // the full space and the price as extras under these keys.
                    Intent intent = new Intent(mView.getContext(), CreateOrderActivity.class);
                    intent.putExtra("placement_id", historyItem.getId());
                    intent.putExtra("object_id", historyItem.getObject().getId());
                    intent.putExtra("placement_type_id", historyItem.getPlacementTypeId());
                    intent.putExtra("full_space", historyItem.getFullSpace());
                    intent.putExtra("price", historyItem.getPrice());
                    mView.getContext().startActivity(intent);
                }
            });
            binding.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a plain-text ACTION_SEND message with the object name, the placement
                    // name and a link built from the object id and the placement id.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT,
                            "Отличная недвижимость в ЖК " + historyItem.getObject().getName() +
                                    "- " + historyItem.getName() +
                                    " Подробнее: " + "https://realestate.example/#/project/" + historyItem.getObject().getId() + "/placement/" + historyItem.getId());
                    sendIntent.setType("text/plain");
                    mView.getContext().startActivity(sendIntent);
                }
            });
        }
    }
}
