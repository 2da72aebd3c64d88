// Stand-in for the ZGallery library's gallery screen (com.mzelzoghbi, not served): the title bar
// and the images (Picasso) in a ViewPager, opened on the selected one. Views are built in code.
package com.mzelzoghbi.zgallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ZGalleryActivity extends Activity {
    static final String IMAGES = "images";
    static final String TITLE = "title";
    static final String TITLE_COLOR = "titleColor";
    static final String TOOLBAR_COLOR = "toolbarColor";
    static final String POSITION = "position";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<String> images = getIntent().getStringArrayListExtra(IMAGES);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                Picasso.with(container.getContext()).load(images.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(POSITION, 0));
        setContentView(screen(this, pager));
    }

    // A vertical screen: the title bar from the builder's extras above the content.
    static View screen(Activity activity, View content) {
        Intent intent = activity.getIntent();
        // The title bar is a plain TextView with no up navigation, unlike the library's screen,
        // which uses a toolbar.
        TextView title = new TextView(activity);
        title.setText(intent.getStringExtra(TITLE));
        title.setTextColor(intent.getIntExtra(TITLE_COLOR, 0));
        title.setBackgroundColor(
                ContextCompat.getColor(activity, intent.getIntExtra(TOOLBAR_COLOR, 0)));
        title.setTextSize(20);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(title);
        layout.addView(content, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return layout;
    }
}
