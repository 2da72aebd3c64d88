/*
 * Implements ElectionController on top of MapkitElection. It enables or disables this package's
 * election receiver and starts or stops MapKit when this package gains or loses the master role. A
 * single static listener, set through setElectionResultListener, is told of both transitions, so
 * it should be set before enable.
 */
package com.yandex.mapkit.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.SourcesVersion;

public class NativeElectionController implements ElectionController {

    /**
     * Static, so each instance shares it, and the last one set wins.
     */
    private static ElectionResultListener electionResultListener = null;

    public static MapkitVersion getMapkitVersion(Context context) {
        // Pairs the library's sources version with this package's last update time.
        return new MapkitVersion(SourcesVersion.get(), updateTime(context));
    }

    public static boolean startMaster(Context context) {
        Log.i(tag(context), "Starting master");
        boolean success = true;
        try {
            MapKitFactory.initialize(context);
            MapKitFactory.getInstance().onStart();
            // Any Throwable from initialization or from the listener, including the case where no
            // listener has been set, is logged and yields false.
            electionResultListener.onObtainMasterStatus();
        } catch (Throwable e) {
            Log.e(tag(context), e.toString());
            success = false;
        }

        return success;
    }

    public static void stopMaster(Context context) {
        Log.i(tag(context), "Stopping master");
        try {
            // The listener is told before MapKit stops, and errors are only logged.
            electionResultListener.onLoseMasterStatus();
            MapKitFactory.getInstance().onStop();
        } catch (Throwable e) {
            Log.e(tag(context), e.toString());
        }
    }

    @Override
    public void setElectionResultListener(ElectionResultListener listener) {
        electionResultListener = listener;
    }

    @Override
    public void enable() {
        Context context = com.yandex.runtime.Runtime.getApplicationContext();

        // The receiver is enabled before broadcasting, so this package answers its own election.
        NativeElectionController.enableReceiver(context, MapkitElection.MapkitElectionReceiver.class);
        MapkitElection.broadcastElection(context);
    }

    @Override
    public void disable() {
        Context context = com.yandex.runtime.Runtime.getApplicationContext();

        // This package stops and drops out, then broadcasts so the remaining packages elect a new
        // master.
        stopMaster(context);
        disableReceiver(context, MapkitElection.MapkitElectionReceiver.class);
        MapkitElection.broadcastElection(context);
    }

    public static void disableReceiver(Context context, Class<?> receiverClass) {
        changeReceiverStatus(context, receiverClass, PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
    }

    public static void enableReceiver(Context context, Class<?> receiverClass) {
        changeReceiverStatus(context, receiverClass, PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
    }

    private static long updateTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException ignored) {}

        // Returns 0 when the package lookup fails.
        return 0;
    }

    private static void changeReceiverStatus(Context context, Class<?> receiverClass, int status) {
        PackageManager pm = context.getPackageManager();
        ComponentName receiverName = new ComponentName(context.getApplicationContext(), receiverClass);
        // DONT_KILL_APP keeps the app process alive while the receiver's enabled state changes.
        pm.setComponentEnabledSetting(receiverName,
                status,
                PackageManager.DONT_KILL_APP);
    }

    private static String tag(Context context) {
        return context.getPackageName() + ":" + NativeElectionController.class.getCanonicalName();
    }
}
