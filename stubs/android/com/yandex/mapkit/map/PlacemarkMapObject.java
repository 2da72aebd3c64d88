// Stand-in for Yandex MapKit's map.PlacemarkMapObject (native library, not served): a mark at a
// point.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public class PlacemarkMapObject {
    private final Point geometry;

    PlacemarkMapObject(Point geometry) {
        this.geometry = geometry;
    }

    public Point getGeometry() {
        return geometry;
    }
}
