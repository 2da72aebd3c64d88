// Stand-in for Yandex MapKit's runtime (native library, not served): the application context that
// MapKitFactory.initialize keeps.
package com.yandex.runtime;

import android.content.Context;

public class Runtime {
    private static Context applicationContext;

    public static void init(Context context) {
        applicationContext = context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
