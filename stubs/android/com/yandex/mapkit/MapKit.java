// Stand-in for Yandex MapKit's MapKit (native library, not served). Nothing renders here, so
// onStart/onStop have no work; as master of the election it keeps MapkitService running.
package com.yandex.mapkit;

import com.yandex.mapkit.internal.ElectionResultListener;
import com.yandex.mapkit.internal.MapkitService;

public class MapKit implements ElectionResultListener {
    public void onStart() {
    }

    public void onStop() {
    }

    @Override
    public void onObtainMasterStatus() {
        MapkitService.start();
    }

    @Override
    public void onLoseMasterStatus() {
        MapkitService.stop();
    }
}
