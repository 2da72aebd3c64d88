// Stand-in for Yandex MapKit's ViewArea (native library, not served): type named by GuideBinding.
package com.yandex.mapkit.guidance;

public class ViewArea {
}
