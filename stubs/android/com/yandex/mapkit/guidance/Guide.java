// Stand-in for Yandex MapKit's Guide (native library, not served): interface GuideBinding
// implements.
package com.yandex.mapkit.guidance;

public interface Guide {
}
