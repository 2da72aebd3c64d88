// Stand-in for Yandex MapKit's GuidanceListener (native library, not served): type named by
// GuideBinding.
package com.yandex.mapkit.guidance;

public interface GuidanceListener {
}
