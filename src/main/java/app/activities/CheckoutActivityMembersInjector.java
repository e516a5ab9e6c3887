package app.activities;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.velledex.walletcodes.b2c.ui.activities.CheckoutActivity;

public final class CheckoutActivityMembersInjector {
    public static void injectCrashlytics(CheckoutActivity instance, FirebaseCrashlytics crashlytics) {
        instance.crashlytics = crashlytics;
    }
}
