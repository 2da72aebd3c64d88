// Stand-in for Yandex MapKit's AnnotationLanguage (native library, not served): type named by
// guidance classes.
package com.yandex.mapkit.driving;

public enum AnnotationLanguage {
}
