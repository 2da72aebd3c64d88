// Stand-in for Yandex MapKit's EventType (native library, not served): type named by GuideBinding.
package com.yandex.mapkit.road_events;

public enum EventType {
}
