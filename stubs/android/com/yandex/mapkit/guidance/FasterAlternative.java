// Stand-in for Yandex MapKit's FasterAlternative (native library, not served): type named by
// GuideBinding.
package com.yandex.mapkit.guidance;

public class FasterAlternative {
}
