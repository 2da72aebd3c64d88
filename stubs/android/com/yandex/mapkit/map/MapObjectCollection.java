// Stand-in for Yandex MapKit's map.MapObjectCollection (native library, not served): the marks
// put on a map; the stand-in MapView draws getPlacemarks().
package com.yandex.mapkit.map;

import android.view.View;

import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

public class MapObjectCollection {
    private final List<PlacemarkMapObject> placemarks = new ArrayList<>();
    private final View view;

    MapObjectCollection(View view) {
        this.view = view;
    }

    public PlacemarkMapObject addPlacemark(Point point) {
        PlacemarkMapObject placemark = new PlacemarkMapObject(point);
        placemarks.add(placemark);
        view.invalidate();
        return placemark;
    }

    public List<PlacemarkMapObject> getPlacemarks() {
        return placemarks;
    }
}
