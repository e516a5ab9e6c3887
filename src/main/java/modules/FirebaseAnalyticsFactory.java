package modules;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsFactory implements eh.b_2<FirebaseAnalytics> {

    /**
     * Delegates to FirebaseModule's singleton and passes the result through eh.d_2.d.
     */
    public static FirebaseAnalytics createFirebaseAnalytics() {
        return eh.d_2.d(FirebaseModule.INSTANCE.provideFirebaseAnalytics());
    }

}
