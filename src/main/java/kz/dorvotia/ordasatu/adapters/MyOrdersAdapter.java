/*
 * Renders ordered placements as cards with an image strip and basic facts. bindView clears
 * linearLay and builds a horizontal RecyclerView. It attaches an ImageAdapter over the full image
 * URLs when there are any, then shows the start floor, rooms and full space.
 */
package kz.dorvotia.ordasatu.adapters;

import android.app.Activity;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.databinding.OrderItemBinding;
import kz.dorvotia.ordasatu.models.objectOS.Placement;

public class MyOrdersAdapter extends RecyclerBindableAdapter<Placement, MyOrdersAdapter.PlaceViewHolder> {

    /**
     * Provides the context for the strip's layout manager and is handed to ImageAdapter for the
     * gallery.
     */
    private Activity activity;

    public MyOrdersAdapter(Activity activity) {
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
        return R.layout.order_item;
    }

    class PlaceViewHolder extends RecyclerView.ViewHolder {
        View mView;
        Resources res;
        OrderItemBinding binding;

        PlaceViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            res = itemView.getResources();
            // order_item must generate OrderItemBinding for this assignment to hold.
            binding = DataBindingUtil.bind(itemView);
        }

        void bindView(Placement historyItem, final int position) {

            // Clearing first keeps a reused row from collecting one strip per bind.
            binding.linearLay.removeAllViews();
            RecyclerView recyclerView = new RecyclerView(mView.getContext());
            LinearLayoutManager llm = new LinearLayoutManager(activity.getApplicationContext(),
                    LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(llm);

            // Unlike the booking and favorite cards, no no-photo image is added here. An empty
            // image list leaves the RecyclerView without an adapter, so the strip shows nothing.
            if (historyItem.getImages().size() != 0) {
                ArrayList<String> globalArray = new ArrayList<>();
                for (int i = 0; i < historyItem.getImages().size(); i++) {
                    globalArray.add(historyItem.getImages().get(i).getUrl());
                }
                ImageAdapter adapter = new ImageAdapter(activity, globalArray, historyItem.getName());
                // The URL list is both the row items and the gallery source, so row i opens
                // gallery image i.
                adapter.addAll(globalArray);
                recyclerView.setAdapter(adapter);
            }

            binding.linearLay.addView(recyclerView);
            // Only the start floor is shown here, not the start/total form used in the booking and
            // favorite cards.
            binding.tvLevel.setText(String.valueOf(historyItem.getStartFloor()));
            binding.tvRoomsCount.setText(String.valueOf(historyItem.getRoomsNumber()));
            binding.tvSpace.setText(String.valueOf(historyItem.getFullSpace()));
        }
    }
}
