/*
 * Binds ApplicationNew items into application_new_item rows showing the contract number, the
 * contract date, a label chosen from the numeric application type, and two checkboxes. One
 * checkbox reflects the status flag and the other whether a guid is present. When the item has
 * images, a scan marker is shown and tapping the row opens ZGallery on the first image.
 */
package kz.dorvotia.ordasatu.adapters;

import android.app.Activity;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mzelzoghbi.zgallery.ZGallery;
import com.mzelzoghbi.zgallery.entities.ZColor;

import java.util.ArrayList;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.databinding.ApplicationNewItemBinding;
import kz.dorvotia.ordasatu.models.ApplicationNew;

public class ApplicationsNewAdapter extends RecyclerBindableAdapter<ApplicationNew, ApplicationsNewAdapter.PlaceViewHolder> {

    private Activity activity;

    public ApplicationsNewAdapter(Activity activity) {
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
        return R.layout.application_new_item;
    }

    class PlaceViewHolder extends RecyclerView.ViewHolder {

        View mView;
        Resources res;
        ApplicationNewItemBinding binding;

        PlaceViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            res = itemView.getResources();
            binding = DataBindingUtil.bind(itemView);
        }

        void bindView(final ApplicationNew historyItem, int position) {

            // The click listener is set or cleared on every bind; clearing it with null stops a
            // recycled row from opening the previous item's scan.
            if (historyItem.getImages().size() > 0) {
                binding.scan.setVisibility(View.VISIBLE);

                mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Only the first image is passed, so the gallery opens on that single
                        // image at position 0.
                        ArrayList<String> imagesUrl = new ArrayList<>();
                        imagesUrl.add(historyItem.getImages().get(0).getUrl());

                        ZGallery.with(activity, imagesUrl)
                                .setToolbarTitleColor(ZColor.WHITE)
                                .setToolbarColorResId(R.color.colorPrimary)
                                .setSelectedImgPosition(0)
                                .setTitle("Договор: " + historyItem.getContract_number())
                                .show();
                    }
                });
            } else {
                binding.scan.setVisibility(View.GONE);
                mView.setOnClickListener(null);
            }

            binding.name.setText("Договор: " + historyItem.getContract_number());
            binding.date.setText(historyItem.getContract_date());

            // Only codes 1 to 5 set a label; any other value leaves applicationName with the text
            // from the layout or an earlier bind.
            switch (historyItem.getApplication_type()) {
                case 1:
                    binding.applicationName.setText("Заявление на осмотр");
                    break;
                case 2:
                    binding.applicationName.setText("Заявление по замене");
                    break;
                case 3:
                    binding.applicationName.setText("Заявление на уступку");
                    break;
                case 4:
                    binding.applicationName.setText("Заявление на расторжение");
                    break;
                case 5:
                    binding.applicationName.setText("Заявление на продление");
                    break;
            }

            // Both checkboxes are set explicitly in each branch so recycled rows never keep the
            // previous item's checked state.
            if (historyItem.isStatus())
                binding.isInWork.setChecked(true);
            else
                binding.isInWork.setChecked(false);

            // An empty guid means unchecked and any other value means checked; a null guid would
            // throw from equals.
            if (!historyItem.getGuid().equals(""))
                binding.isSend.setChecked(true);
            else
                binding.isSend.setChecked(false);

        }
    }
}
