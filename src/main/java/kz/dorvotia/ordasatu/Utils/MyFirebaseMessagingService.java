/*
 * Turns each incoming data message into a system notification whose tap opens a screen picked by
 * the message's type. onMessageReceived passes the data map to sendNotification, which stores
 * title, body and id in instance fields, builds the target intent, and posts the notification
 * under an id taken from the current millisecond.
 */
package kz.dorvotia.ordasatu.Utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Calendar;
import java.util.Map;

import kz.dorvotia.ordasatu.R;
import kz.dorvotia.ordasatu.activities.MainActivity;
import kz.dorvotia.ordasatu.activities.NewsReviewActivity;
import kz.dorvotia.ordasatu.activities.NotificationsActivity;

import org.json.JSONException;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Overwritten by every message; any key missing from the data makes the field null.
     */
    String title = "";
    String body = "";
    String id = "";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            Log.d("DEBUG","GET NOT.: "+remoteMessage.getData().toString());
            sendNotification(remoteMessage.getData());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void sendNotification(Map<String,String> data) throws JSONException {


        Intent intent = new Intent(this, MainActivity.class);
        // A type other than "new" or "notification", or no type at all, keeps the MainActivity
        // intent and adds no id extra.
        String type = data.get("type");
        title = data.get("title");
        body = data.get("body");
        id = data.get("id");

        Log.e("FIREBASE_MESSAGE", data.toString());

        // Calling equals on the constant keeps a null type from throwing.
        if ("new".equals(type)){
            intent = new Intent(this, NewsReviewActivity.class);
            intent.putExtra("id", id);
        }else if ("notification".equals(type)){
            intent = new Intent(this, NotificationsActivity.class);
            intent.putExtra("id", id);
        }

        // The notification id, 0 to 999, is also the request code, so each notification keeps its own
        // PendingIntent and "id" extra; FLAG_ONE_SHOT lets it be sent only once.
        int notificationId = Calendar.getInstance().get(Calendar.MILLISECOND);
        // FLAG_UPDATE_CURRENT swaps the new extras into a PendingIntent already held under the
        // same request code.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        // DEFAULT_ALL already includes the default sound, vibration and lights; setSound names the
        // same default notification tone.
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);


        try {
            // A NullPointerException here, such as from a null service lookup, is printed and the
            // notification is dropped.
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notificationId, notificationBuilder.build());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }
}
