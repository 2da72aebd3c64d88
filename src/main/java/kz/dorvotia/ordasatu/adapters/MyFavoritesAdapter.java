/*
 * Renders the user's favorite placements, each with a remove button. bindView builds the same
 * image strip and price text as the booking cards, with thumbnails in the strip and full URLs for
 * the gallery. It also fills the name, block, number, floor, rooms and space. Tapping remove shows
 * the shared ProgressDialog and calls the service's removeFavoryte with the placement id through
 * Retrofit. On a successful response the row is removed and the list refreshed, and the dialog is
 * dismissed on both the response path and the failure path.
 */
package kz.dorvotia.ordasatu.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import kz.dorvotia.ordasatu.OrdaSatuApp;
import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.databinding.FavoritesItemBinding;
import kz.dorvotia.ordasatu.models.Success;
import kz.dorvotia.ordasatu.models.objectOS.Placement;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFavoritesAdapter extends RecyclerBindableAdapter<Placement, MyFavoritesAdapter.PlaceViewHolder> {

    private Activity activity;
    private ProgressDialog progressDialog;

    /**
     * The caller supplies the ProgressDialog, and all rows share it. This adapter only shows and
     * dismisses it.
     */
    public MyFavoritesAdapter(Activity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    private int deletePosition = -1;

    @Override
    protected void onBindItemViewHolder(PlaceViewHolder viewHolder, int position, int type) {
        viewHolder.bindView(getItem(position), position);
    }

    @Override
    protected PlaceViewHolder viewHolder(View v, int type) {
        return new PlaceViewHolder(v);
    }

    @Override
    protected int layoutId(int type) {
        return R.layout.favorites_item;
    }

    class PlaceViewHolder extends RecyclerView.ViewHolder {
        View mView;
        Resources res;
        FavoritesItemBinding binding;

        PlaceViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            res = itemView.getResources();
            binding = DataBindingUtil.bind(itemView);
        }

        void bindView(Placement historyItem, final int position) {

            // linearLay is cleared first because the holder is reused. Without this, strips from
            // earlier binds would pile up in the row.
            binding.linearLay.removeAllViews();
            RecyclerView recyclerView = new RecyclerView(mView.getContext());
            LinearLayoutManager llm = new LinearLayoutManager(activity.getApplicationContext(),
                    LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(llm);

            if (historyItem.getImages().size() != 0) {
                ArrayList<String> globalArray = new ArrayList<>();
                // Both lists are filled in one loop, so index i holds the same image in each: row
                // i shows thumbnail i and opens full image i in the gallery.
                List<String> arrayTumbs = new ArrayList<>();
                for (int i = 0; i < historyItem.getImages().size(); i++) {
                    globalArray.add(historyItem.getImages().get(i).getUrl());
                    arrayTumbs.add(historyItem.getImages().get(i).getThumb());
                }
                ImageAdapter adapter = new ImageAdapter(activity, globalArray, historyItem.getName());
                adapter.addAll(arrayTumbs);
                recyclerView.setAdapter(adapter);
            } else {
                ImageView ivPlaceholder = new ImageView(mView.getContext());
                ivPlaceholder.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Drawable drawable = mView.getContext().getResources().getDrawable(R.drawable.no_photo_recycler);
                ivPlaceholder.setImageDrawable(drawable);
                binding.linearLay.addView(ivPlaceholder);
            }

            // The same price rule applies as in the booking cards. For example, 350000 × 54.5
            // becomes "19075000,0000", then "19 075 000 тг". This needs a whole part that fits in
            // an int.
            String totalPrice = String.format("%.4f", (historyItem.getPrice() * historyItem.getFullSpace()));
            totalPrice = totalPrice.substring(0, totalPrice.lastIndexOf(new DecimalFormatSymbols().getDecimalSeparator()));
            DecimalFormat df = new DecimalFormat();
            df.setGroupingUsed(true);
            df.setGroupingSize(3);
            DecimalFormatSymbols dfs = new DecimalFormatSymbols();
            dfs.setGroupingSeparator(' ');
            df.setDecimalFormatSymbols(dfs);
            String formattedPrice = df.format(Integer.valueOf(totalPrice));

            // The name joins the ЖК label, the complex name and the block name. In this card,
            // tvLevelsCount shows the placement number.
            binding.name.setText("ЖК " + historyItem.getObject().getName() + ", " + historyItem.getBlock().getName());
            binding.tvLevelsCount.setText(String.valueOf(historyItem.getNumber()));
            binding.linearLay.addView(recyclerView);
            binding.tvLevel.setText(String.valueOf(historyItem.getStartFloor()) + "/" + String.valueOf(historyItem.getSection().getFloorsCount()));
            binding.tvPrice.setText(formattedPrice + " тг");
            binding.tvRoomsCount.setText(String.valueOf(historyItem.getRoomsNumber()));
            binding.tvSpace.setText(String.valueOf(historyItem.getFullSpace()));

            // The listener captures position and historyItem from this bind, and they are
            // refreshed only when the row is bound again.
            binding.buttonRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    progressDialog.show();
                    Log.e("ID_FAVORITE", String.valueOf(historyItem.getId()));
                    // Retrofit's enqueue runs the call off the main thread and delivers onResponse
                    // or onFailure back on the main thread, so views and the adapter can be
                    // touched in them.
                    OrdaSatuApp.getService().removeFavoryte(historyItem.getId()).enqueue(new Callback<Success>() {
                        @Override
                        public void onResponse(Call<Success> call, Response<Success> response) {
                            progressDialog.dismiss();
                            // A reply outside the 2xx range leaves the list unchanged and is only
                            // logged. Network and parse errors go to onFailure instead.
                            if (response.isSuccessful()) {
                                MyFavoritesAdapter.this.removeChild(position);
                                // notifyDataSetChanged rebinds every visible row, so each remove
                                // listener picks up its shifted position. For example, after row 1
                                // of 3 is removed, the old row 2 binds as row 1.
                                notifyDataSetChanged();
                                Log.e("FSVORITES", "true");
                            } else {
                                Log.e("FSVORITES", "false");
                            }
                        }

                        @Override
                        public void onFailure(Call<Success> call, Throwable t) {
                            Log.e("FSVORITES", "failure");
                            progressDialog.dismiss();
                        }
                    });
                }
            });

        }
    }


}
