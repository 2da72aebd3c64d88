// Stand-in for Yandex MapKit's Serializable (native library, not served): a value that writes
// itself to an Archive.
package com.yandex.runtime.bindings;

public interface Serializable {
    void serialize(Archive archive);
}
