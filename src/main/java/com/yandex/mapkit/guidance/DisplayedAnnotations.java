/*
 * Holds a native guidance value listing upcoming annotations with their distances, plus an
 * optional next road name and lane sign. The public constructor sends the values to native init
 * and caches all three. Instances built from a native object, or read back through serialize,
 * start with empty caches, and each synchronized getter fetches its field from native code on
 * first call. The flag is then set, so later calls return the cached value, null included.
 */
package com.yandex.mapkit.guidance;

import com.yandex.mapkit.driving.LaneSign;
import com.yandex.runtime.NativeObject;
import com.yandex.runtime.bindings.Archive;
import com.yandex.runtime.bindings.Serializable;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Set of future displayed annotations and distances till they are displayed.
 */

public class DisplayedAnnotations implements Serializable {
    /**
     * Each field has its own flag, so fetching one value from native code never loads the others.
     */
    private boolean annotations__is_initialized = false;
    private List<AnnotationWithDistance> annotations;
    private boolean nextRoadName__is_initialized = false;
    private String nextRoadName;
    private boolean laneSign__is_initialized = false;
    private LaneSign laneSign;
    private NativeObject nativeObject;

    /** @exclude */
    private native ByteBuffer saveNative();

    /** @exclude */
    private static native NativeObject loadNative(ByteBuffer nativeState);

    /**
     * Reading replaces nativeObject with one rebuilt from the archived buffer, and writing stores
     * the buffer from saveNative. The Java caches are not reset in either case.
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

    public DisplayedAnnotations() {}
    public DisplayedAnnotations(
        List<AnnotationWithDistance> annotations,
        String nextRoadName,
        LaneSign laneSign)
    {
        // Only annotations is required; nextRoadName and laneSign may be null and are passed
        // through to init as given.
        if (annotations == null) { throw new IllegalArgumentException("Required field \"annotations\" cannot be null"); }
        nativeObject = init(annotations, nextRoadName, laneSign);
        this.annotations = (List<AnnotationWithDistance>)annotations;
        annotations__is_initialized = true;
        this.nextRoadName = (String)nextRoadName;
        // The flag is set even when nextRoadName is null, so getNextRoadName then returns null
        // without asking native code.
        nextRoadName__is_initialized = true;
        this.laneSign = (LaneSign)laneSign;
        laneSign__is_initialized = true;
    }
    private native NativeObject init(
        List<AnnotationWithDistance> annotations,
        String nextRoadName,
        LaneSign laneSign);

    /**
     * The list is the one passed to the constructor or the one returned by native code on the
     * first call, and the same object is returned on every later call.
     */
    public synchronized List<AnnotationWithDistance> getAnnotations() {
        if (!annotations__is_initialized) {
            annotations = getAnnotations__Native();
            annotations__is_initialized = true;
        }
        return annotations;
    }

    public synchronized String getNextRoadName() {
        if (!nextRoadName__is_initialized) {
            nextRoadName = getNextRoadName__Native();
            nextRoadName__is_initialized = true;
        }
        return nextRoadName;
    }

    /**
     * Returns the lane sign given at construction, possibly null, or the native value fetched
     * once.
     */
    public synchronized LaneSign getLaneSign() {
        if (!laneSign__is_initialized) {
            laneSign = getLaneSign__Native();
            laneSign__is_initialized = true;
        }
        return laneSign;
    }

    private native List<AnnotationWithDistance> getAnnotations__Native();
    private native String getNextRoadName__Native();
    private native LaneSign getLaneSign__Native();

    /**
     * Wraps a native handle with all caches empty, so values come from native code lazily.
     */
    private DisplayedAnnotations(NativeObject nativeObject) {
        this.nativeObject = nativeObject;
    }

    public static String getNativeName() {
        return "yandex::maps::mapkit::guidance::DisplayedAnnotations";
    }
}
