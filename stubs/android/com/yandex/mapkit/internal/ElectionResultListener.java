// Stand-in for Yandex MapKit's ElectionResultListener (native library, not served): told when this
// app wins or loses the MapKit election.
package com.yandex.mapkit.internal;

public interface ElectionResultListener {
    void onObtainMasterStatus();

    void onLoseMasterStatus();
}
