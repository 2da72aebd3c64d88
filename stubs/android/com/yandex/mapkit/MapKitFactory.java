// Stand-in for Yandex MapKit's MapKitFactory (native library, not served). The first initialize
// per application keeps the context, listens to the election and enables it, as the native
// library does; no API key is needed.
package com.yandex.mapkit;

import android.content.Context;

import com.yandex.mapkit.internal.NativeElectionController;
import com.yandex.runtime.Runtime;

public class MapKitFactory {
    private static MapKit instance;

    public static void initialize(Context context) {
        Context app = context.getApplicationContext();
        if (app == Runtime.getApplicationContext()) {
            return;
        }
        Runtime.init(app);
        instance = new MapKit();
        NativeElectionController controller = new NativeElectionController();
        controller.setElectionResultListener(instance);
        controller.enable();
    }

    public static MapKit getInstance() {
        return instance;
    }
}
