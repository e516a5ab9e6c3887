/*
 * Handles Firebase Cloud Messaging callbacks. onCreate injects the public fields before any token
 * or message callback can run. A new token is saved through messageRouter and then sent by
 * notificationRepository. Each incoming message first has its data map dispatched to one
 * pushRepository method by its "action" value; if it also has a notification part, that part is
 * posted as a system notification.
 */
package com.velledex.walletcodes.b2c.util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.di.ServiceLocatorKt;
import app.repository.AuthRepository2;
import app.settings.PrefsStore;
import app.update.DataSyncManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.velledex.walletcodes.b2c.ui.activities.MainActivity;
import com.velledex.walletcodes.b2c.us.R;

import java.util.Map;

/**
 * Push messages: a new token is stored and registered with the server (auth/fcm-token); a data
 * message ("action" and "payload") updates or invalidates local data; a notification is shown on
 * the "default" channel and opens the main screen.
 */
public class FcmService extends FirebaseMessagingService {
    public PrefsStore messageRouter;
    public DataSyncManager pushRepository;
    public AuthRepository2 notificationRepository;
    public Gson sessionStore;

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceLocatorKt.provideClient().injectService(this);
    }

    @Override
    public void onNewToken(String token) {
        messageRouter.setFirebaseToken(token);
        // subscribe() starts the call without handling its result; the token is stored on the line
        // above before this runs.
        notificationRepository.saveFcmToken().subscribe();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        String payload = data.get("payload");
        String action = data.get("action");
        // Comparing against the literal first means a message without "action" matches nothing
        // instead of throwing; unknown actions change no data but still reach the notification
        // step.
        if ("update_point".equals(action)) {
            pushRepository.updatePoint(payload);
        } else if ("update_user".equals(action)) {
            pushRepository.updateUser(payload);
        } else if ("update_product".equals(action)) {
            pushRepository.updateProduct(payload);
        } else if ("invalidate_product".equals(action)) {
            pushRepository.invalidateProduct();
        } else if ("invalidate_country".equals(action)) {
            pushRepository.invalidateCountry();
        } else if ("invalidate_transaction".equals(action)) {
            pushRepository.invalidateTransaction();
        }
        RemoteMessage.Notification notification = message.getNotification();
        // Each notification gets the current time in milliseconds, cut to an int, as its id, so
        // notifications posted at different moments do not replace one another.
        if (notification != null) {
            // Request code 0 and an identical intent give every notification the same
            // PendingIntent, which FLAG_UPDATE_CURRENT refreshes; Android 12 and later require the
            // mutability flag.
            PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify((int) System.currentTimeMillis(),
                    new NotificationCompat.Builder(this, "default")
                            .setSmallIcon(R.drawable.ic_notification)
                            .setContentTitle(notification.getTitle())
                            .setContentText(notification.getBody())
                            .setContentIntent(open)
                            .setAutoCancel(true)
                            .build());
        }
    }
}
