/*
 * Implements the Guide interface as a thin binding over a native guidance object. Apart from the
 * constructor and two listener-wrapping helpers, every method is native. They cover route control,
 * speaker control, feature switches and state queries such as location, speed limit, alternatives
 * and view area. Two Subscription fields hold createNativeListener callbacks that turn a Java
 * GuidanceListener or LocalizedSpeaker into a native listener object through static native
 * factories. The getters declared here keep no Java-side cache, so each call goes to native code.
 */
package com.yandex.mapkit.guidance.internal;

import com.yandex.mapkit.LocalizedValue;
import com.yandex.mapkit.driving.AnnotationLanguage;
import com.yandex.mapkit.driving.DrivingRoute;
import com.yandex.mapkit.driving.VehicleType;
import com.yandex.mapkit.geometry.PolylinePosition;
import com.yandex.mapkit.guidance.ClassifiedLocation;
import com.yandex.mapkit.guidance.DisplayedAnnotations;
import com.yandex.mapkit.guidance.FasterAlternative;
import com.yandex.mapkit.guidance.GuidanceListener;
import com.yandex.mapkit.guidance.Guide;
import com.yandex.mapkit.guidance.LocalizedSpeaker;
import com.yandex.mapkit.guidance.SpeedingPolicy;
import com.yandex.mapkit.guidance.ViewArea;
import com.yandex.mapkit.location.LocationManager;
import com.yandex.mapkit.road_events.EventType;
import com.yandex.runtime.NativeObject;
import com.yandex.runtime.subscription.Subscription;

import java.util.List;

/** @exclude */
/** @hide */
public class GuideBinding implements Guide {

    /**
     * Wraps a native guide handle that already exists. The class has no public constructor, so
     * instances come only from code holding such a handle.
     */
    protected GuideBinding(NativeObject nativeObject) {
        this.nativeObject = nativeObject;
    }

    /**
     * Its createNativeListener delegates to createGuidanceListener, producing the native
     * counterpart of a Java guidance listener.
     */
    private Subscription<GuidanceListener> guidanceListenerSubscription =
        new Subscription<GuidanceListener>() {
            public NativeObject createNativeListener(GuidanceListener listener) {
                return createGuidanceListener(listener);
            }
        };

    /**
     * Both methods take the same listener instance that the caller passes in, so unsubscribe is
     * given the object that was subscribed.
     */
    public native void subscribe(GuidanceListener listener);

    public native void unsubscribe(GuidanceListener listener);

    /**
     * Static, so wrapping a listener needs no particular guide instance.
     */
    private static native NativeObject createGuidanceListener(GuidanceListener listener);

    /**
     * Same pattern as the guidance subscription, but for speakers: createNativeListener delegates
     * to createLocalizedSpeaker.
     */
    private Subscription<LocalizedSpeaker> localizedSpeakerSubscription =
        new Subscription<LocalizedSpeaker>() {
            public NativeObject createNativeListener(LocalizedSpeaker listener) {
                return createLocalizedSpeaker(listener);
            }
        };

    /**
     * Takes the annotation language together with the speaker, so both are set in one call.
     */
    public native void setLocalizedSpeaker(LocalizedSpeaker speaker, AnnotationLanguage language);
    private static native NativeObject createLocalizedSpeaker(LocalizedSpeaker listener);

    public native void setLocationManager(LocationManager locationManager);
    /**
     * Pairs with resetRoute below, which clears what this sets.
     */
    public native void setRoute(DrivingRoute route);
    public native void resetRoute();
    public native void setTollAvoidanceEnabled(boolean enabled);
    public native void setSpeakerLanguage(AnnotationLanguage language);
    public native void mute();
    public native void unmute();
    public native void setBackgroundModeEnabled(boolean enabled);
    /**
     * Native queries such as this are not cached here, so repeated calls may return different
     * values as guidance advances.
     */
    public native ClassifiedLocation getLocation();
    public native DisplayedAnnotations getDisplayedAnnotations();
    public native String getRoadName();
    public native void resetSpeaker();
    public native void suspend();
    public native void resume();
    public native LocalizedValue getSpeedLimit();
    public native boolean isSpeedLimitExceeded();
    public native boolean isGpsSpoofed();

    public native ViewArea getViewArea();

    public native PolylinePosition getRoutePosition();
    public native DrivingRoute getRoute();
    public native DrivingRoute getParkingRoute();
    public native PolylinePosition getLastViaPosition();

    /**
     * The vehicle type is passed straight to native code; nothing in Java keeps a copy.
     */
    public native void setVehicleType(VehicleType vehicleType);

    public native void setRouteActionsAnnotated(boolean enabled);
    public native void setSnapToRoadsEnabled(boolean enabled);
    public native boolean isSnapToRoadsEnabled();

    public native void setParkingRoutesEnabled(boolean enabled);
    public native void setParkingRoutesAnnotated(boolean enabled);
    public native void setReroutingEnabled(boolean enabled);
    public native void setStreetsAnnotated(boolean enabled);
    public native void setRoadEventsAnnotated(boolean enabled);

    public native void setAlternativesEnabled(boolean enabled);
    /**
     * Together with getAlternativesTimeDifference below, returns alternatives as lists built by
     * native code on each call.
     */
    public native List<DrivingRoute> getAlternatives();
    public native List<LocalizedValue> getAlternativesTimeDifference();

    public native void setFasterAlternativeEnabled(boolean enabled);
    public native FasterAlternative getFasterAlternative();

    /**
     * Switches annotation on or off for a single road event type, independent of the
     * setRoadEventsAnnotated switch above.
     */
    public native void setRoadEventTypeAnnotated(EventType type, boolean enabled);
    public native void setFreeDrivingAnnotationsEnabled(boolean enabled);
    public native void setSpeedLimitExceededAnnotated(boolean enabled);
    /**
     * Takes a plain double that getSpeedingToleranceRatio reads back; no range is checked in Java.
     */
    public native void setSpeedingToleranceRatio(double value);
    public native double getSpeedingToleranceRatio();
    public native SpeedingPolicy getSpeedingPolicy();

    /**
     * Set once by the constructor and never reassigned in Java.
     */
    private final NativeObject nativeObject;
}
