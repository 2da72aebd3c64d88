// Stand-in for Yandex MapKit's Annotation (native library, not served): type named by guidance
// classes.
package com.yandex.mapkit.driving;

public class Annotation {
}
