// Stand-in for Yandex MapKit's NativeObject (native library, not served): handle of a native
// object; nothing native exists here.
package com.yandex.runtime;

public class NativeObject {
}
