// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (the served SDK needs a
// Firebase project's configuration): a Service whose onMessageReceived the host calls with each
// message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
