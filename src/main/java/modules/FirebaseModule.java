package modules;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseModule {
    public static final FirebaseModule INSTANCE = new FirebaseModule();

    private FirebaseModule() {
    }

    /**
     * Returns whatever ce.a_2.a gives for mf.a_2.a.
     */
    public final FirebaseAnalytics provideFirebaseAnalytics() {
        return ce.a_2.a(mf.a_2.a);
    }

    public final FirebaseCrashlytics provideCrashlytics() {
        // getInstance() returns the shared default Crashlytics instance, so every call yields the
        // same object.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        Intrinsics.d(crashlytics, "getInstance()");
        return crashlytics;
    }
}
