/*
 * Wraps a native guidance value that pairs a driving annotation with a localized distance, and
 * exposes both fields through getters that fill themselves lazily. Values come either from the
 * public constructor, which passes them to native init and caches them, or from an existing native
 * object (private constructor or deserialization). In the second case each getter asks the native
 * side once, on its first call, and keeps the result behind a per-field flag. Serialization moves
 * the native state buffer, not the Java fields.
 */
package com.yandex.mapkit.guidance;

import com.yandex.mapkit.LocalizedValue;
import com.yandex.mapkit.driving.Annotation;
import com.yandex.runtime.NativeObject;
import com.yandex.runtime.bindings.Archive;
import com.yandex.runtime.bindings.Serializable;

import java.nio.ByteBuffer;

/**
 * Annotation with the distance until it is shown.
 */

public class AnnotationWithDistance implements Serializable {
    /**
     * When false, the next getAnnotation call loads the value from the native object and caches
     * it.
     */
    private boolean annotation__is_initialized = false;
    private Annotation annotation;
    private boolean distance__is_initialized = false;
    private LocalizedValue distance;
    private NativeObject nativeObject;

    /** @exclude */
    private native ByteBuffer saveNative();

    /** @exclude */
    private static native NativeObject loadNative(ByteBuffer nativeState);

    /**
     * In reader mode, add(null) reads the stored buffer and nativeObject is rebuilt from it. In
     * writer mode, the buffer from saveNative is stored. The cached Java fields and their flags
     * are left as they are.
     */
    @Override
    public void serialize(Archive archive) {
        if (archive.isReader()) {
            nativeObject = loadNative(archive.add((ByteBuffer)null));
        } else {
            ByteBuffer.allocateDirect(10);
            archive.add(saveNative());
        }
    }

    public AnnotationWithDistance() {}
    public AnnotationWithDistance(
        Annotation annotation,
        LocalizedValue distance)
    {
        // Both checks run before init, so no native object is created from a null argument.
        if (annotation == null) { throw new IllegalArgumentException("Required field \"annotation\" cannot be null"); }
        if (distance == null) { throw new IllegalArgumentException("Required field \"distance\" cannot be null"); }
        // The native object is built first, then both values are cached with their flags set, so
        // the getters never call into native code for this instance.
        nativeObject = init(annotation, distance);
        this.annotation = (Annotation)annotation;
        annotation__is_initialized = true;
        this.distance = (LocalizedValue)distance;
        distance__is_initialized = true;
    }
    private native NativeObject init(
        Annotation annotation,
        LocalizedValue distance);

    /**
     * Synchronized, so the flag check and the native fetch happen together and the value is loaded
     * at most once.
     */
    public synchronized Annotation getAnnotation() {
        if (!annotation__is_initialized) {
            annotation = getAnnotation__Native();
            annotation__is_initialized = true;
        }
        return annotation;
    }

    public synchronized LocalizedValue getDistance() {
        if (!distance__is_initialized) {
            distance = getDistance__Native();
            distance__is_initialized = true;
        }
        return distance;
    }

    private native Annotation getAnnotation__Native();
    private native LocalizedValue getDistance__Native();

    /**
     * Wraps an existing native object. Every flag stays false, so each getter fetches from native
     * code on first use.
     */
    private AnnotationWithDistance(NativeObject nativeObject) {
        this.nativeObject = nativeObject;
    }

    public static String getNativeName() {
        return "yandex::maps::mapkit::guidance::AnnotationWithDistance";
    }
}
