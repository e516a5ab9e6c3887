package modules;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashlyticsFactory implements eh.b_2<FirebaseCrashlytics> {

    /**
     * Delegates to FirebaseModule's singleton, so the shared Crashlytics instance is returned.
     */
    public static FirebaseCrashlytics createCrashlytics() {
        return eh.d_2.d(FirebaseModule.INSTANCE.provideCrashlytics());
    }

}
