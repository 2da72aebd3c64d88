/*
 * Feeds hand-built push messages to MyFirebaseMessagingService and reads the posted notifications
 * through Robolectric shadows. It also checks MapKit's election broadcasts against the alarm
 * manager. message() builds the data map the service reads: type, id, title and body. tapTarget()
 * clears the tray, delivers one message, requires exactly one notification with that title, and
 * returns the intent that a tap on it would start. The election tests send broadcasts through the
 * application and wait for the alarm to be scheduled or cancelled.
 */
package kz.dorvotia.ordasatu.services;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.yandex.mapkit.SourcesVersion;
import com.yandex.mapkit.internal.MapkitElection;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kz.dorvotia.ordasatu.AppTest;
import kz.dorvotia.ordasatu.Utils.MyFirebaseMessagingService;
import kz.dorvotia.ordasatu.activities.MainActivity;
import kz.dorvotia.ordasatu.activities.NewsReviewActivity;
import kz.dorvotia.ordasatu.activities.NotificationsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages and the MapKit election. */
public class ServicesTest extends AppTest {

    private static RemoteMessage message(String type, String id) {
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("id", id);
        data.put("title", "Новость");
        data.put("body", "Скидки");
        return new RemoteMessage(data);
    }

    /** The intent that a tap on the notification posted for this message starts. */
    private static Intent tapTarget(MyFirebaseMessagingService service, String type) {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // tapTarget is called several times on one service, so the tray is emptied first; only
        // then does a count of one refer to this message.
        manager.cancelAll();
        service.onMessageReceived(message(type, "3"));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Новость", shadowOf(posted.get(0)).getContentTitle().toString());
        // The shadow gives back the intent the content PendingIntent was made from, without firing
        // it.
        return shadowOf(posted.get(0).contentIntent).getSavedIntent();
    }

    @Test
    public void aPushTapOpensTheScreenOfItsType() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Type new opens the news screen with the message id, notification opens the notifications
        // list, and stock opens the main screen.
        Intent news = tapTarget(service, "new");
        assertEquals(NewsReviewActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("3", news.getStringExtra("id"));
        assertEquals(NotificationsActivity.class.getName(), tapTarget(service, "notification").getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), tapTarget(service, "stock").getComponent().getClassName());

        // Two news in the tray at once: each tap opens its own article
        tapTarget(service, "new");
        // Without the pause both posts could fall in the same millisecond and share an id, and the
        // second would replace the first.
        Thread.sleep(5); // the notification id is the millisecond of the post
        service.onMessageReceived(message("new", "1"));
        List<String> ids = new ArrayList<>();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification posted : shadowOf(manager).getAllNotifications())
            ids.add(shadowOf(posted.contentIntent).getSavedIntent().getStringExtra("id"));
        // Sorting keeps the check independent of the order in which the shadow lists
        // notifications. If both taps carried the same extras, the list would hold a repeated id
        // instead of 1 and 3.
        Collections.sort(ids);
        assertEquals(Arrays.asList("1", "3"), ids);
    }

    @Test
    public void anElectionBroadcastSetsTheVictoryAlarmAndBroadcastsTheVersion() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        app.sendBroadcast(new Intent(MapkitElection.MAPKIT_ELECTION_ACTION));
        // Broadcasts are delivered on the main looper, so the test polls until an alarm is
        // scheduled.
        waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        Intent victory = shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(MapkitElection.MAPKIT_VICTORY_ACTION, victory.getAction());
        assertEquals(app.getPackageName(), victory.getStringExtra(MapkitElection.PACKAGE_EXTRA_KEY));
        boolean versionSent = false;
        for (Intent sent : shadowOf(app).getBroadcastIntents())
            versionSent |= MapkitElection.MAPKIT_VERSION_ACTION.equals(sent.getAction())
                    && SourcesVersion.get().equals(sent.getStringExtra(MapkitElection.VERSION_EXTRA_KEY));
        assertTrue(versionSent);
    }

    @Test
    public void aNewerMapkitElsewhereCancelsTheVictoryAlarm() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        app.sendBroadcast(new Intent(MapkitElection.MAPKIT_ELECTION_ACTION));
        waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        app.sendBroadcast(new Intent(MapkitElection.MAPKIT_VERSION_ACTION)
                .putExtra(MapkitElection.VERSION_EXTRA_KEY, SourcesVersion.get() + ".1")
                .putExtra(MapkitElection.UPDATE_TIME_EXTRA_KEY, 0L));
        waitFor(() -> alarms.peekNextScheduledAlarm() == null);
    }
}
