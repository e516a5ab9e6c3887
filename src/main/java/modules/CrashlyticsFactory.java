/*
 * Static factory that returns FirebaseModule's Crashlytics instance, with a Dagger null check on
 * the provided value.
 */
package modules;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashlyticsFactory {

    public static FirebaseCrashlytics createCrashlytics() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideCrashlytics());
    }

}
