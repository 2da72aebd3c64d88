/*
 * Binds Application items into application_item rows showing the title, the formatted update date
 * and the file loaded through Picasso with a placeholder. The button label depends on whether a
 * file with the same name already exists in the public Downloads directory. Tapping the row passes
 * the remote file URL to PDFTools.openPDF, whatever the label says.
 */
package kz.dorvotia.ordasatu.adapters;

import android.app.Activity;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.squareup.picasso.Picasso;

import java.io.File;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.PDFTools;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.databinding.ApplicationItemBinding;
import kz.dorvotia.ordasatu.models.Application;

public class ApplicationsAdapter extends RecyclerBindableAdapter<Application, ApplicationsAdapter.PlaceViewHolder> {

    private Activity activity;

    public ApplicationsAdapter(Activity activity) {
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
        return R.layout.application_item;
    }

    class PlaceViewHolder extends RecyclerView.ViewHolder {

        View mView;
        Resources res;
        ApplicationItemBinding binding;

        PlaceViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            res = itemView.getResources();
            binding = DataBindingUtil.bind(itemView);
        }

        void bindView(final Application historyItem, int position) {

            binding.name.setText(historyItem.getTitle());
            // A new Utils instance is created on each bind just to format updated_at.
            binding.created.setText(new Utils().getFormatedDate(historyItem.getUpdated_at()));
            Picasso
                    .with(mView.getContext())
                    .load(historyItem.getFile())
                    .placeholder(R.drawable.no_photo_recycler)
                    .into(binding.image);

            String downloadUrl = historyItem.getFile();
            // The name is taken from the last "/" inclusive, so ".../docs/a.pdf" gives "/a.pdf",
            // which File resolves under Downloads. A URL without "/" makes substring start at -1
            // and throw.
            File fileCopy = new File(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS), downloadUrl.substring(downloadUrl.lastIndexOf("/"),
                    downloadUrl.length()));

            // Only the label is switched here; the click handler below always uses the remote URL.
            if (fileCopy.exists()) {
                binding.download.setText("Открыть");
            } else {
                binding.download.setText("Скачать");
            }

            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PDFTools.openPDF(mView.getContext(), Uri.parse(downloadUrl));
                }
            });
        }
    }
}
