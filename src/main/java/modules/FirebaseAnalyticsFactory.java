/*
 * Static factory that returns FirebaseModule's Analytics instance, with a Dagger null check on the
 * provided value.
 */
package modules;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsFactory {

    public static FirebaseAnalytics createFirebaseAnalytics() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseAnalytics());
    }

}
