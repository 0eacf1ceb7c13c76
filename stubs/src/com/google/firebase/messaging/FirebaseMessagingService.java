// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (see FirebaseMessaging.java):
// the service the app extends; a delivered message or a new token is handed to its overrides.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
