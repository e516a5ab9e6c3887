package app.activities;

import app.update.InAppUpdateManager;

import com.velledex.walletcodes.b2c.ui.activities.SplashActivity;

public final class SplashActivityMembersInjector {
    public static void injectNetworkClient(SplashActivity instance, InAppUpdateManager networkClient) {
        instance.networkClient = networkClient;
    }
}
