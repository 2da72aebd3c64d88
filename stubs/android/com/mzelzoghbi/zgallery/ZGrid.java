// Stand-in for the ZGallery library's ZGrid builder (com.mzelzoghbi, not served): show() opens
// the stand-in ZGridActivity.
package com.mzelzoghbi.zgallery;

import android.app.Activity;
import android.content.Intent;

import com.mzelzoghbi.zgallery.entities.ZColor;

import java.util.ArrayList;

public class ZGrid {
    private final Activity activity;
    private final Intent intent;

    private ZGrid(Activity activity, ArrayList<String> images) {
        this.activity = activity;
        intent = new Intent(activity, ZGridActivity.class)
                .putStringArrayListExtra(ZGalleryActivity.IMAGES, images);
    }

    public static ZGrid with(Activity activity, ArrayList<String> images) {
        return new ZGrid(activity, images);
    }

    public ZGrid setToolbarColorResId(int colorResId) {
        intent.putExtra(ZGalleryActivity.TOOLBAR_COLOR, colorResId);
        return this;
    }

    public ZGrid setTitle(String title) {
        intent.putExtra(ZGalleryActivity.TITLE, title);
        return this;
    }

    public ZGrid setToolbarTitleColor(ZColor color) {
        intent.putExtra(ZGalleryActivity.TITLE_COLOR, color.color);
        return this;
    }

    public ZGrid setSpanCount(int spanCount) {
        intent.putExtra(ZGridActivity.SPAN_COUNT, spanCount);
        return this;
    }

    public ZGrid setGridImgPlaceHolder(int placeholderResId) {
        intent.putExtra(ZGridActivity.PLACEHOLDER, placeholderResId);
        return this;
    }

    public void show() {
        activity.startActivity(intent);
    }
}
