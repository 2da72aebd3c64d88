/*
 * Shows notifications in a RecyclerView: the base adapter gets the row layout and holder from the
 * overrides here, and on each bind hands the item at that position to the holder, which writes the
 * body text and the created_at date, formatted through Utils, into the data-bound
 * notifications_item views.
 */
package kz.dorvotia.ordasatu.adapters;

import android.app.Activity;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.databinding.NotificationsItemBinding;
import kz.dorvotia.ordasatu.models.Notification;

public class NotificationsAdapter extends RecyclerBindableAdapter<Notification, NotificationsAdapter.PlaceViewHolder> {
    private int deletePosition = -1;
    private Activity activity;

    public NotificationsAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindItemViewHolder(PlaceViewHolder viewHolder, int position, int type) {
        viewHolder.bindView(getItem(position), position);
    }

    @Override
    protected PlaceViewHolder viewHolder(View view, int type) {
        return new PlaceViewHolder(view);
    }

    @Override
    protected int layoutId(int type) {
        // Every view type gets the same layout, so the type argument has no effect here or in
        // viewHolder.
        return R.layout.notifications_item;
    }

    class PlaceViewHolder extends RecyclerView.ViewHolder {

        Resources res;
        View mView;
        NotificationsItemBinding binding;

        PlaceViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            res = itemView.getResources();
            // The binding is resolved once when the row is created, so each later bind only sets
            // text on the cached views.
            binding = DataBindingUtil.bind(itemView);
        }


        void bindView(Notification historyItem, int position) {
            binding.body.setText(historyItem.getBody());
            binding.date.setText(new Utils().getFormatedDate(historyItem.getCreated_at()));

        }
    }
}
