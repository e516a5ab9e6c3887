// Plain stand-in for Firebase Cloud Messaging (no tracking, no network).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's push service. Nothing arrives by itself; a test delivers a message by calling
 * {@link #onMessageReceived} / {@link #onNewToken} on a service it created (e.g. Robolectric.buildService).
 */
public class FirebaseMessagingService extends Service {
    public FirebaseMessagingService() {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {}

    public void onNewToken(String token) {}
}
