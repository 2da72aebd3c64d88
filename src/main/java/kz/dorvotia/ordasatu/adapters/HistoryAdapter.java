/*
 * Lists real-estate objects as cards and opens a detail pager on tap. For each ObjectOS from the
 * base adapter, bindView fills the address and name, loads the first image's thumbnail or a
 * fallback drawable, and sets a click listener. The click hands the whole current item list to the
 * next screen as a sticky EventBus event, and passes the tapped item's id and position as Intent
 * extras.
 */
package kz.dorvotia.ordasatu.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.squareup.picasso.Picasso;

import java.util.List;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.activities.ViewPagerObjectReviewActivity;
import kz.dorvotia.ordasatu.databinding.ObjectItemBinding;
import kz.dorvotia.ordasatu.models.objectOS.ObjectOS;

import org.greenrobot.eventbus.EventBus;

public class HistoryAdapter extends RecyclerBindableAdapter<ObjectOS, HistoryAdapter.PlaceViewHolder> {

    private Activity activity;
    private List<ObjectOS> objects;

    public HistoryAdapter(Activity activity) {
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
        return R.layout.object_item;
    }

    class PlaceViewHolder extends RecyclerView.ViewHolder {
        View mView;
        Resources res;
        ObjectItemBinding binding;

        PlaceViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            res = itemView.getResources();
            binding = DataBindingUtil.bind(itemView);
        }

        void bindView(ObjectOS historyItem, int position) {
            mView.setOnClickListener(view -> {
                Intent i = new Intent(view.getContext(), ViewPagerObjectReviewActivity.class);
                i.putExtra("id", historyItem.getId());
                i.putExtra("position", position);
                // All sticky events are cleared before posting, so the only sticky event left is
                // this list. It is posted before startActivity, so it already exists when the new
                // activity is started.
                EventBus.getDefault().removeAllStickyEvents();
                EventBus.getDefault().postSticky(getItems());
                view.getContext().startActivity(i);
            });
            binding.address.setText(historyItem.getAddress());
            binding.name.setText(historyItem.getName());
            // An empty image list takes the else branch, which loads the bundled no_photo_recycler
            // drawable. Both branches show the placeholder while loading. For example, an object
            // with three images shows the first one's thumbnail.
            if(historyItem.getImages().size()!=0){
                Picasso.with(mView.getContext())
                        .load(historyItem.getImages().get(0).getThumb())
                        .placeholder(R.drawable.placeholder)
                        .into(binding.backgroundImage);
            }
            else{
                Picasso.with(mView.getContext())
                        .load(R.drawable.no_photo_recycler)
                        .placeholder(R.drawable.placeholder)
                        .into(binding.backgroundImage);
            }
        }
    }

}
