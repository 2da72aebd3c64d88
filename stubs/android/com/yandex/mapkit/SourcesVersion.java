// Stand-in for Yandex MapKit's SourcesVersion (native library, not served): version compared in
// the MapKit election.
package com.yandex.mapkit;

public class SourcesVersion {
    public static String get() {
        return "1.0";
    }
}
