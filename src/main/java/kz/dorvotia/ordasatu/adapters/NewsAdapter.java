/*
 * Lists news articles and opens one on tap. For each Article from the base adapter, bindView sets
 * the title and description, plus a date string that Utils.getFormatedDate builds from the
 * updated-at value. It also sets a click listener that starts NewsReviewActivity with the article
 * id as the id extra.
 */
package kz.dorvotia.ordasatu.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.activities.NewsReviewActivity;
import kz.dorvotia.ordasatu.databinding.NewsItemBinding;
import kz.dorvotia.ordasatu.models.Article;

public class NewsAdapter extends RecyclerBindableAdapter<Article, NewsAdapter.PlaceViewHolder> {

    private Activity activity;

    public NewsAdapter(Activity activity) {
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
        return R.layout.news_item;
    }

    class PlaceViewHolder extends RecyclerView.ViewHolder {
        View mView;
        Resources res;
        NewsItemBinding binding;

        PlaceViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            res = itemView.getResources();
            binding = DataBindingUtil.bind(itemView);
        }

        void bindView(Article historyItem, final int position) {
            // The listener is replaced on every bind, so a reused row opens the article it
            // currently shows rather than one from an earlier bind.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   Intent i = new Intent(mView.getContext(), NewsReviewActivity.class);
                    i.putExtra("id", historyItem.getId());
                   mView.getContext().startActivity(i);
                }
            });
            binding.newsTitle.setText(historyItem.getTitle());
            binding.newsDescription.setText(historyItem.getDescription());
            // A new Utils instance is made on each bind to format the date, and the shown date
            // comes from updatedAt.
            binding.newsDate.setText(new Utils().getFormatedDate(historyItem.getUpdatedAt()));
        }
    }
}
