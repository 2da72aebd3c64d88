// Stand-in for Yandex MapKit's Subscription (native library, not served): makes the native side of
// a listener.
package com.yandex.runtime.subscription;

import com.yandex.runtime.NativeObject;

public abstract class Subscription<T> {
    public abstract NativeObject createNativeListener(T listener);
}
