package app.activities;

import app.settings.PrefsStore;

import com.velledex.walletcodes.b2c.ui.activities.TransactionDetailsActivity;

import network.RemoteConfigManager;

public final class TransactionDetailsActivityMembersInjector {
    public static void injectGson(TransactionDetailsActivity instance, RemoteConfigManager remoteConfigManager) {
        instance.remoteConfigManager = remoteConfigManager;
    }

    public static void injectPreferences(TransactionDetailsActivity instance, PrefsStore prefManager) {
        instance.prefManager = prefManager;
    }
}
