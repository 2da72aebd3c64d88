// Stand-in for Yandex MapKit's mapview.MapView (native renderer, not served): a plain placeholder
// that draws the marks around the camera target (centre of the view), and no map tiles.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.PlacemarkMapObject;

public class MapView extends View {
    private final Map map = new Map(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(224, 232, 216));
        paint.setColor(Color.RED);
    }

    public Map getMap() {
        return map;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CameraPosition camera = map.getCameraPosition();
        if (camera == null) {
            return;
        }
        // Pixels per degree at this zoom (256 px world tile), flat projection.
        double scale = 256 * Math.pow(2, camera.getZoom()) / 360;
        Point target = camera.getTarget();
        for (PlacemarkMapObject placemark : map.getMapObjects().getPlacemarks()) {
            Point p = placemark.getGeometry();
            float x = (float) (getWidth() / 2 + (p.getLongitude() - target.getLongitude()) * scale);
            float y = (float) (getHeight() / 2 - (p.getLatitude() - target.getLatitude()) * scale);
            canvas.drawCircle(x, y, 12 * getResources().getDisplayMetrics().density, paint);
        }
    }
}
