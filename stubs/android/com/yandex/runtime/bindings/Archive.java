// Stand-in for Yandex MapKit's Archive (native library, not served): the serialization archive,
// only the calls of the given mapkit classes.
package com.yandex.runtime.bindings;

import java.nio.ByteBuffer;

public interface Archive {
    boolean isReader();

    int add(int value);

    String add(String value, boolean optional);

    ByteBuffer add(ByteBuffer value);
}
