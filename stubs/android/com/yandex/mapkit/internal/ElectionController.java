// Stand-in for Yandex MapKit's ElectionController (native library, not served): what
// NativeElectionController implements.
package com.yandex.mapkit.internal;

public interface ElectionController {
    void setElectionResultListener(ElectionResultListener listener);

    void enable();

    void disable();
}
