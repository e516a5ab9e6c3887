package app.activities;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.velledex.walletcodes.b2c.ui.activities.MainActivity;

import network.RemoteConfigManager;

public final class MainActivityMembersInjector {
    public static void injectGson(MainActivity instance, RemoteConfigManager remoteConfigManager) {
        instance.remoteConfigManager = remoteConfigManager;
    }

    public static void injectFirebaseAnalytics(MainActivity instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }
}
