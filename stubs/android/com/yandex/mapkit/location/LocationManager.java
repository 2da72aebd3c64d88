// Stand-in for Yandex MapKit's LocationManager (native library, not served): type named by
// GuideBinding.
package com.yandex.mapkit.location;

public interface LocationManager {
}
