/*
 * Checks the work that runs outside the screens. Push callbacks on FcmService change stored
 * tokens, the local user and posted notifications. The main screen schedules an alarm whose
 * receiver posts a retention reminder. The splash starts an offered in-app update. Push callbacks
 * are invoked directly on a service built by Robolectric, and their results are read from
 * preferences, the session store, shadow notifications and the server. setUp starts a server
 * before each test, and tearDown stops it and resets the offered test update so it does not carry
 * into the next test.
 */
package com.velledex.walletcodes.b2c.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.messaging.RemoteMessage;
import com.velledex.walletcodes.b2c.AppDriver;
import com.velledex.walletcodes.b2c.base.BaseApplication;
import com.velledex.walletcodes.b2c.ui.activities.MainActivity;
import com.velledex.walletcodes.b2c.ui.activities.OnBoardingActivity;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;

import standin.server.StandInServer;
import wallet.model.User;

/** What runs outside the screens: push messages, the retention reminder, the in-app update at start. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    private final AppDriver app = new AppDriver();
    /**
     * The application context is used to reach the notification and alarm services through their
     * shadows.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer(0);
    }

    @After
    public void tearDown() {
        // Setting the offered update back to 0 keeps an offer made by one test from reaching the
        // next launch.
        AppUpdateManagerFactory.offerTestUpdate(0);
        server.stop();
    }

    /**
     * Robolectric builds the service and runs its onCreate; tests then call its callbacks
     * directly, as if messages had arrived.
     */
    private FcmService pushService() {
        return Robolectric.buildService(FcmService.class).create().get();
    }

    private List<Notification> notifications() {
        return shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /**
     * The intent saved in a notification's content PendingIntent, which is what a tap would start.
     */
    private static Intent opened(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /**
     * Takes the first account the session store emits and unwraps it through AppDriver.success.
     */
    private User localUser() throws Exception {
        return AppDriver.success(BaseApplication.getAppContainer().getSessionStore().observeAccount().firstOrError());
    }

    @Test
    public void aNewPushTokenIsStoredAndRegisteredWithTheServer() throws Exception {
        app.launchToMain();
        // onNewToken must both save the token in preferences and register it with the server under
        // this device's uuid; the server side is polled because it lands later.
        pushService().onNewToken("push-token-1");

        String device = BaseApplication.getAppContainer().getPreferences().getDeviceUuid();
        assertEquals("push-token-1", BaseApplication.getAppContainer().getPreferences().getFirebaseToken());
        assertTrue(app.waitFor(() -> "push-token-1".equals(server.fcmToken(device)), 10_000));
    }

    @Test
    public void anUpdateUserDataMessageChangesTheLocalUser() throws Exception {
        app.launchToMain();
        AppDriver.signUp(server, "Pat", "pat@example.com", "Secret-1!");
        User user = localUser();
        assertEquals("Pat", user.getName());

        // Sends the user's own id, points and email with only the name changed, so the name is the
        // one thing the message alters.
        String payload = "{\"id\":\"" + user.getId() + "\",\"name\":\"Patricia\",\"email\":\"pat@example.com\",\"points\":"
                + user.getPoints() + ",\"confirmed\":\"1\"}";
        pushService().onMessageReceived(new RemoteMessage(Map.of("action", "update_user", "payload", payload)));
        // localUser throws checked exceptions the predicate cannot pass on, so they are rethrown
        // as AssertionError.
        assertTrue(app.waitFor(() -> {
            try {
                return "Patricia".equals(localUser().getName());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10_000));
        // a replaced row gets a new rowid: the save is still a success
        assertTrue(app.waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> "success update user".equals(log.msg)), 5_000));
    }

    @Test
    public void anUpdatePointMessageFetchesTheLocalUsersPointsAgain() throws Exception {
        app.launchToMain();
        AppDriver.signUp(server, "Pat", "pat@example.com", "Secret-1!");
        User user = localUser();
        // The voucher credits the server alone, so local points stay as they were until the push
        // makes the app fetch them.
        AppDriver.success(BaseApplication.getAppContainer().getWalletUseCase().applyVoucher("BONUS250")); // credited on the server only

        pushService().onMessageReceived(new RemoteMessage(Map.of("action", "update_point", "payload", user.getId())));
        assertTrue(app.waitFor(() -> {
            try {
                // Exactly 250 more than before; any other local balance keeps the wait going until
                // it times out.
                return localUser().getPoints() == user.getPoints() + 250;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10_000));
    }

    @Test
    public void aNotificationMessageIsPostedAndOpensMain() throws Exception {
        app.launchToMain();
        // A message with an empty data map and only a title and body goes down the notification
        // path instead of the action path.
        pushService().onMessageReceived(new RemoteMessage(Map.of(), "New codes", "Fresh vouchers are in."));

        assertEquals(1, notifications().size());
        Notification posted = notifications().get(0);
        assertEquals("default", posted.getChannelId());
        assertEquals("New codes", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(MainActivity.class.getName(), opened(posted).getComponent().getClassName());
    }

    @Test
    public void mainSchedulesTheRetentionReminderWhoseNotificationOpensMainWithLog() throws Exception {
        app.launchToMain();

        // remote config notification_retention: every 3 days at 19:00
        ScheduledAlarm alarm = shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // Checks an interval of three days and a trigger hour of 19 in the default time zone.
        assertEquals(3 * AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(19, at.get(Calendar.HOUR_OF_DAY));

        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // Fires the alarm by hand: it builds the receiver named in the saved intent through its
        // no-argument constructor and calls onReceive with that intent.
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(fired.getComponent().getClassName()).getDeclaredConstructor().newInstance();
        receiver.onReceive(context, fired);

        Notification reminder = notifications().get(0);
        assertEquals("reminder", reminder.getChannelId());
        assertEquals(MainActivity.class.getName(), opened(reminder).getComponent().getClassName());
        assertEquals("retention", opened(reminder).getStringExtra("log"));
    }

    @Test
    public void anOfferedUpdateIsStartedByTheSplashWhichGoesOn() throws Exception {
        AppUpdateManagerFactory.offerTestUpdate(2);
        app.launch();
        assertTrue(app.waitFor(() -> app.current instanceof OnBoardingActivity, 20_000));
        // In Play Core, update type 0 is the flexible type; the splash still goes on to onboarding
        // rather than waiting.
        assertEquals(0, AppUpdateManagerFactory.lastStartedUpdateType()); // no update_version entry: flexible
    }
}
