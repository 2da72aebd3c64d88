// Stand-in for Yandex MapKit's VehicleType (native library, not served): type named by guidance
// classes.
package com.yandex.mapkit.driving;

public enum VehicleType {
}
