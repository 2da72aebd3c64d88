// Stand-in for Yandex MapKit's LocalizedSpeaker (native library, not served): type named by
// GuideBinding.
package com.yandex.mapkit.guidance;

public interface LocalizedSpeaker {
}
