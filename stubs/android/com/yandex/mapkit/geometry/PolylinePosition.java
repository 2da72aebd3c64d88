// Stand-in for Yandex MapKit's PolylinePosition (native library, not served): type named by
// guidance classes.
package com.yandex.mapkit.geometry;

public class PolylinePosition {
}
