/*
 * Binds Block items into block_item tiles showing the block name and the thumbnail of the first
 * image, or a placeholder when there are none. Tapping a tile starts ViewPagerChessReviewActivity
 * with the block id and its position in the list. Just before that it posts the adapter's whole
 * item list as a sticky EventBus event, so the list reaches the started screen without going into
 * the Intent.
 */
package kz.dorvotia.ordasatu.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.activities.ViewPagerChessReviewActivity;
import kz.dorvotia.ordasatu.databinding.BlockItemBinding;
import kz.dorvotia.ordasatu.models.objectOS.Block;

import org.greenrobot.eventbus.EventBus;

public class BlocksAdapter extends RecyclerBindableAdapter<Block, BlocksAdapter.PlaceViewHolder> {

    private Activity activity;
    private int deletePosition = -1;

    public BlocksAdapter(Activity activity) {
        this.activity = activity;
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
        return R.layout.block_item;
    }

    class PlaceViewHolder extends RecyclerView.ViewHolder {

        View mView;
        Resources res;
        BlockItemBinding binding;

        PlaceViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            res = itemView.getResources();
            binding = DataBindingUtil.bind(itemView);
        }

        void bindView(final Block historyItem, final int position) {

            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), ViewPagerChessReviewActivity.class);
                    intent.putExtra("id", historyItem.getId());
                    // The position is the adapter position from the time of binding; it is
                    // captured in the listener and indexes the list posted below.
                    intent.putExtra("position", position);
                    // All sticky events are cleared first, including any posted elsewhere, so only
                    // the current list stays sticky for the next screen.
                    EventBus.getDefault().removeAllStickyEvents();
                    EventBus.getDefault().postSticky(getItems());
                    v.getContext().startActivity(intent);
                }
            });

            binding.name.setText(historyItem.getName());

            // The scale type is set in both branches because a recycled tile may carry the other
            // branch's setting.
            if (historyItem.getImages().size() != 0) {

                binding.backgroundImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // fit and centerInside scale the thumbnail down to the view's bounds while keeping
                // its aspect ratio, and the placeholder is shown until loading finishes.
                Picasso
                        .with(mView.getContext())
                        .load(historyItem.getImages().get(0).getThumb())
                        .placeholder(R.drawable.placeholder)
                        .fit()
                        .centerInside()
                        .into(binding.backgroundImage);

            } else {
                binding.backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.backgroundImage.setImageDrawable(mView.getContext().getResources().getDrawable(R.drawable.placeholder));
            }
        }
    }
}
