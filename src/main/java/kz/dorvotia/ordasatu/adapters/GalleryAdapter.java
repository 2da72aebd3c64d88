/*
 * Lists gallery thumbnails in a RecyclerView. Each Image item from the base adapter is shown in a
 * gallery_item row, and bindView has Picasso load that item's thumbnail URL into the row's image
 * view, using the holder's own view context.
 */
package kz.dorvotia.ordasatu.adapters;

import android.app.Activity;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.squareup.picasso.Picasso;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.databinding.GalleryItemBinding;
import kz.dorvotia.ordasatu.models.objectOS.Image;

public class GalleryAdapter extends RecyclerBindableAdapter<Image, GalleryAdapter.PlaceViewHolder> {

    private Activity activity;

    public GalleryAdapter(Activity activity) {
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
        return R.layout.gallery_item;
    }

    class PlaceViewHolder extends RecyclerView.ViewHolder {
        View mView;
        Resources res;
        GalleryItemBinding binding;

        PlaceViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            res = itemView.getResources();
            // The binding is made once when the holder is created and is reused on every later
            // bind of this row.
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Only getThumb() of the Image is read, and the position argument is not used.
         */
        void bindView(Image historyItem, final int position) {
            Picasso.with(mView.getContext())
                    .load(historyItem.getThumb())
                    .into(binding.imageApartment);

        }
    }
}
