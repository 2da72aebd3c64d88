// Stand-in for the ZGallery library's grid screen (com.mzelzoghbi, not served): the title bar and
// the images (Picasso, with the placeholder) in a grid.
package com.mzelzoghbi.zgallery;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ZGridActivity extends Activity {
    static final String SPAN_COUNT = "spanCount";
    static final String PLACEHOLDER = "placeholder";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int placeholder = getIntent().getIntExtra(PLACEHOLDER, 0);
        final int height = (int) (120 * getResources().getDisplayMetrics().density);
        GridView grid = new GridView(this);
        grid.setNumColumns(getIntent().getIntExtra(SPAN_COUNT, 1));
        grid.setAdapter(new ArrayAdapter<String>(this, 0,
                getIntent().getStringArrayListExtra(ZGalleryActivity.IMAGES)) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                ImageView image = view != null ? (ImageView) view : new ImageView(getContext());
                image.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT, height));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Picasso.with(getContext()).load(getItem(position)).placeholder(placeholder)
                        .into(image);
                return image;
            }
        });
        setContentView(ZGalleryActivity.screen(this, grid));
    }
}
