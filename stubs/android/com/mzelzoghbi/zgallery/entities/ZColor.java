// Stand-in for the ZGallery library's ZColor (com.mzelzoghbi, not served): a toolbar title colour.
package com.mzelzoghbi.zgallery.entities;

import android.graphics.Color;

public enum ZColor {
    WHITE(Color.WHITE);

    public final int color;

    ZColor(int color) {
        this.color = color;
    }
}
