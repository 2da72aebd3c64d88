// Stand-in for Yandex MapKit's LocalizedValue (native library, not served): type named by guidance
// classes.
package com.yandex.mapkit;

public class LocalizedValue {
}
