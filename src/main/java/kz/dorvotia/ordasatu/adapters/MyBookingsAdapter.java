/*
 * Renders the user's bookings of placements. For each Placement, bindView rebuilds an image strip
 * inside linearLay and computes the total price as unit price times full space. It then fills the
 * complex name, block name, floor, rooms, space and description. The strip is an ImageAdapter
 * whose row items and gallery list are the same full image URLs.
 */
package kz.dorvotia.ordasatu.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.databinding.BookingsItemBinding;
import kz.dorvotia.ordasatu.models.objectOS.Placement;

public class MyBookingsAdapter extends RecyclerBindableAdapter<Placement, MyBookingsAdapter.PlaceViewHolder> {

    private Activity activity;
    private ProgressDialog progressDialog;


    public MyBookingsAdapter(Activity activity) {
        this.activity = activity;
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
        return R.layout.bookings_item;
    }

    class PlaceViewHolder extends RecyclerView.ViewHolder {
        View mView;
        Resources res;
        BookingsItemBinding binding;

        PlaceViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            res = itemView.getResources();
            binding = DataBindingUtil.bind(itemView);
        }

        void bindView(Placement historyItem, final int position) {

            // linearLay is emptied, then a new horizontal RecyclerView is built on each bind and added
            // to it. With no images it stays empty, and the no-photo ImageView is added beside it.
            binding.linearLay.removeAllViews();
            // A fresh RecyclerView and layout manager are made on each bind, because linearLay was
            // just emptied and the previous strip went with it.
            RecyclerView recyclerView = new RecyclerView(mView.getContext());
            LinearLayoutManager llm = new LinearLayoutManager(activity.getApplicationContext(),
                    LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(llm);

            // Image URLs are copied into a new list in order. The same list is passed as the
            // gallery source and as the row items, so row i opens gallery image i.
            if (historyItem.getImages().size() != 0) {
                ArrayList<String> globalArray = new ArrayList<>();
                for (int i = 0; i < historyItem.getImages().size(); i++) {
                    globalArray.add(historyItem.getImages().get(i).getUrl());
                }
                ImageAdapter adapter = new ImageAdapter(activity, globalArray, historyItem.getName());
                adapter.addAll(globalArray);
                recyclerView.setAdapter(adapter);
            } else {
                ImageView ivPlaceholder = new ImageView(mView.getContext());
                ivPlaceholder.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Drawable drawable = mView.getContext().getResources().getDrawable(R.drawable.no_photo_recycler);
                ivPlaceholder.setImageDrawable(drawable);
                binding.linearLay.addView(ivPlaceholder);
            }

            // For example, price 400000 times full space 62.3 gives the string 24920000.0000 in a
            // locale that uses a period, and the cut below leaves 24920000.
            String totalPrice = String.format("%.4f", (historyItem.getPrice() * historyItem.getFullSpace()));
            // The cut is at the decimal separator of the default locale, which String.format
            // wrote. The fraction is dropped, not rounded.
            totalPrice = totalPrice.substring(0, totalPrice.lastIndexOf(new DecimalFormatSymbols().getDecimalSeparator()));
            // Grouping by three with a space separator turns 24920000 into 24 920 000.
            // Integer.valueOf parses the cut string, so a whole part above Integer.MAX_VALUE
            // throws NumberFormatException.
            DecimalFormat df = new DecimalFormat();
            df.setGroupingUsed(true);
            df.setGroupingSize(3);
            DecimalFormatSymbols dfs = new DecimalFormatSymbols();
            dfs.setGroupingSeparator(' ');
            df.setDecimalFormatSymbols(dfs);
            String formattedPrice = df.format(Integer.valueOf(totalPrice));

            // The complex name gets the fixed label ЖК in front, and the block name goes into
            // tvLevelsCount.
            binding.name.setText("ЖК " + historyItem.getObject().getName());
            binding.tvLevelsCount.setText(historyItem.getBlock().getName());
            binding.linearLay.addView(recyclerView);
            // The floor is shown as the start floor over the section's floor count, for example
            // 5/12.
            binding.tvLevel.setText(String.valueOf(historyItem.getStartFloor()) + "/" + String.valueOf(historyItem.getSection().getFloorsCount()));
            // The currency suffix тг follows the grouped price, for example 24 920 000 тг.
            binding.tvPrice.setText(formattedPrice + " тг");
            binding.apartmentDescription.setText(historyItem.getName());
            binding.tvRoomsCount.setText(String.valueOf(historyItem.getRoomsNumber()));
            binding.tvSpace.setText(String.valueOf(historyItem.getFullSpace()));

        }
    }


}
