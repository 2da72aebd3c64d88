/*
 * Runs an election over broadcasts among apps that each bundle this library, so that one of them
 * becomes the running master. An election broadcast or device boot makes every enabled receiver
 * arm a victory alarm 3 seconds ahead and broadcast its own version. A receiver that sees a newer
 * version cancels its alarm. When a victory alarm fires, its broadcast names the sending package.
 * That package starts the master, and other packages either stop or call a new election if their
 * own version is higher. A failed start disables this package's receiver and calls a new election
 * without it.
 */
package com.yandex.mapkit.internal;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class MapkitElection {

    public static final String MAPKIT_ELECTION_ACTION = "com.yandex.maps.mapkit.MAPKIT_ELECTION_ACTION";
    public static final String MAPKIT_VERSION_ACTION = "com.yandex.maps.mapkit.MAPKIT_VERSION_ACTION";

    public static final String MAPKIT_VICTORY_ACTION = "com.yandex.maps.mapkit.MAPKIT_VICTORY_ACTION";
    public static final String VERSION_EXTRA_KEY = "VERSION_EXTRA_KEY";
    public static final String UPDATE_TIME_EXTRA_KEY = "UPDATE_TIME_EXTRA_KEY";
    public static final String PACKAGE_EXTRA_KEY = "PACKAGE_EXTRA_KEY";

    public static void broadcastElection(Context context) {
        Intent intent = new Intent(MAPKIT_ELECTION_ACTION);
        context.sendBroadcast(intent);
    }

    private static void broadcastVersion(Context context) {
        Intent intent = new Intent(MAPKIT_VERSION_ACTION);
        putVersionToIntent(context, intent);
        context.sendBroadcast(intent);
    }

    /**
     * If starting the master fails, this package stops, disables its receiver so it drops out of
     * later rounds, and calls a new election for the remaining packages.
     */
    private static void onVictory(Context context) {
        boolean success = NativeElectionController.startMaster(context);

        if (!success) {
            onLose(context);
            NativeElectionController.disableReceiver(context, MapkitElectionReceiver.class);
            MapkitElection.broadcastElection(context);
        }
    }

    private static void onLose(Context context) {
        NativeElectionController.stopMaster(context);
        MapkitElection.cancelVictoryAlarm(context);
    }

    public static class MapkitElectionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // An election request or a device boot opens a round. The alarm is armed before the
            // version broadcast so that replies arriving in between can cancel it.
            if (action.equals(MAPKIT_ELECTION_ACTION) || isBootAction(action)) {
                Log.i(tag(context), "Election has started");
                setVictoryAlarm(context);
                broadcastVersion(context);
            } else if (action.equals(MAPKIT_VERSION_ACTION)) {
                // The version broadcast also reaches the sender's own receiver. Its own version
                // compares equal, so the check below does not cancel its alarm.
                MapkitVersion receivedVersion = getVersionFromIntent(intent);
                if (receivedVersion != null) {
                    MapkitVersion localVersion = NativeElectionController.getMapkitVersion(context);
                    // Example: local "1.2" against received "1.3" compares below zero, so this
                    // package cancels its alarm and can no longer win this round.
                    if (localVersion.compareTo(receivedVersion) < 0) {
                        cancelVictoryAlarm(context);
                    }
                }
            } else if (action.equals(MAPKIT_VICTORY_ACTION)) {
                Bundle extras = intent.getExtras();
                String packageName = extras.getString(PACKAGE_EXTRA_KEY);
                MapkitVersion receivedVersion = getVersionFromIntent(intent);

                if (packageName == null || receivedVersion == null) {
                    return;
                }

                // The victory intent names the package whose alarm fired, so only that package
                // takes the master role.
                if (packageName.equals(context.getPackageName())) {
                    Log.i(tag(context), "Election winner");
                    onVictory(context);
                } else {
                    Log.i(tag(context), "Election is lost");
                    MapkitVersion localVersion = NativeElectionController.getMapkitVersion(context);
                    // If the winner's version is lower than ours, a new election is called, which
                    // this package can then win. Otherwise this package stops its master.
                    if (localVersion.compareTo(receivedVersion) > 0) {
                        broadcastElection(context);
                    } else {
                        onLose(context);
                    }
                }
            }
        }

        private static boolean isBootAction(String action) {
            return action.equals(Intent.ACTION_BOOT_COMPLETED)
                    || action.equals("android.intent.action.QUICKBOOT_POWERON");
        }

        /**
         * Returns null when the version string is missing. getLong yields 0 when the update time
         * is absent.
         */
        private static MapkitVersion getVersionFromIntent(Intent intent) {
            Bundle extras = intent.getExtras();
            String version = extras.getString(VERSION_EXTRA_KEY);
            Long updateTime = extras.getLong(UPDATE_TIME_EXTRA_KEY);

            if (version != null && updateTime != null) {
                return new MapkitVersion(version, updateTime);
            } else {
                return null;
            }
        }
    }

    private static void putVersionToIntent(Context context, Intent intent) {
        MapkitVersion version = NativeElectionController.getMapkitVersion(context);
        intent.putExtra(VERSION_EXTRA_KEY, version.getVersionName());
        intent.putExtra(UPDATE_TIME_EXTRA_KEY, version.getUpdateTime());
    }

    private static PendingIntent getVictoryAlarmIntent(Context context) {
        Intent intent = new Intent(MAPKIT_VICTORY_ACTION);
        intent.putExtra(PACKAGE_EXTRA_KEY, context.getPackageName());
        putVersionToIntent(context, intent);
        // Pending intents are matched on action and request code, not extras, so
        // cancelVictoryAlarm's new intent identifies the alarm armed earlier. FLAG_CANCEL_CURRENT
        // makes the extras carry the current package and version.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private static void setVictoryAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Fires 3000 ms from now on wall-clock time, which gives the other packages that long to
        // reply with newer versions.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 3000, getVictoryAlarmIntent(context));
    }

    private static void cancelVictoryAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getVictoryAlarmIntent(context));
    }

    private static String tag(Context context) {
        return context.getPackageName() + ":" + MapkitElection.class.getCanonicalName();
    }
}
