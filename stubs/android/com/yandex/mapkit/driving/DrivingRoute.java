// Stand-in for Yandex MapKit's DrivingRoute (native library, not served): type named by guidance
// classes.
package com.yandex.mapkit.driving;

public interface DrivingRoute {
}
