// Stand-in for the ZGallery library's ZGallery builder (com.mzelzoghbi, not served): show() opens
// the stand-in ZGalleryActivity on the selected image.
package com.mzelzoghbi.zgallery;

import android.app.Activity;
import android.content.Intent;

import com.mzelzoghbi.zgallery.entities.ZColor;

import java.util.ArrayList;

public class ZGallery {
    private final Activity activity;
    private final Intent intent;

    private ZGallery(Activity activity, ArrayList<String> images) {
        this.activity = activity;
        intent = new Intent(activity, ZGalleryActivity.class)
                .putStringArrayListExtra(ZGalleryActivity.IMAGES, images);
    }

    public static ZGallery with(Activity activity, ArrayList<String> images) {
        return new ZGallery(activity, images);
    }

    public ZGallery setToolbarTitleColor(ZColor color) {
        intent.putExtra(ZGalleryActivity.TITLE_COLOR, color.color);
        return this;
    }

    public ZGallery setToolbarColorResId(int colorResId) {
        intent.putExtra(ZGalleryActivity.TOOLBAR_COLOR, colorResId);
        return this;
    }

    public ZGallery setSelectedImgPosition(int position) {
        intent.putExtra(ZGalleryActivity.POSITION, position);
        return this;
    }

    public ZGallery setTitle(String title) {
        intent.putExtra(ZGalleryActivity.TITLE, title);
        return this;
    }

    public void show() {
        activity.startActivity(intent);
    }
}
