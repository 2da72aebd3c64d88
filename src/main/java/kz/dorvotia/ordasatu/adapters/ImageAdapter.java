/*
 * Shows a horizontal strip of pictures given as URL strings and opens a full-screen ZGallery on
 * tap. Each row loads one of the adapter's items, which are added through the base adapter. The
 * gallery instead pages through the list passed to the constructor, starts at the tapped row's
 * position and is titled with name. The two lists must line up index by index for the tapped
 * picture to open in the gallery.
 */
package kz.dorvotia.ordasatu.adapters;

import android.app.Activity;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.mzelzoghbi.zgallery.ZGallery;
import com.mzelzoghbi.zgallery.entities.ZColor;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.databinding.ImageItemBinding;

public class ImageAdapter extends RecyclerBindableAdapter<String, ImageAdapter.PlaceViewHolder> {

    private Activity activity;
    /**
     * Gallery source list, kept apart from the adapter items: MyFavoritesAdapter fills the rows
     * with thumbnails and this list with full URLs.
     */
    private ArrayList<String> list;
    private String name;

    public ImageAdapter(Activity activity, ArrayList<String> list, String name) {
        this.activity = activity;
        this.list = list;
        this.name = name;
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
        return R.layout.image_item;
    }

    class PlaceViewHolder extends RecyclerView.ViewHolder {
        View mView;
        Resources res;
        ImageItemBinding binding;

        PlaceViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            res = itemView.getResources();
            binding = DataBindingUtil.bind(itemView);
        }

        void bindView(String historyItem, final int position) {
            Picasso.with(mView.getContext())
                    .load(historyItem)
                    .placeholder(R.drawable.placeholder_image)
                    .into(binding.imageApartment);
            Log.e("IMAGE_adapter", historyItem);
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the row's adapter position at bind time. For example, tapping
                    // the third row opens the gallery at index 2 of list.
                    ZGallery.with(activity, list)
                            .setToolbarTitleColor(ZColor.WHITE)
                            .setToolbarColorResId(R.color.colorPrimary)
                            .setSelectedImgPosition(position)
                            .setTitle(name)
                            .show();
                }
            });
        }
    }
}
