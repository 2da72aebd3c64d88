// Stand-in for Yandex MapKit's map.Map (native library, not served): keeps the camera position it
// is moved to and the marks; redraws its MapView on change.
package com.yandex.mapkit.map;

import android.view.View;

public class Map {
    private final View view;
    private final MapObjectCollection mapObjects;
    private CameraPosition cameraPosition;

    public Map(View view) {
        this.view = view;
        mapObjects = new MapObjectCollection(view);
    }

    public void move(CameraPosition position) {
        cameraPosition = position;
        view.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }
}
