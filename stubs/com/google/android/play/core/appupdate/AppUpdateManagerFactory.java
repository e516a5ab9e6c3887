// Plain stand-in for Play In-App Update (no tracking, no network).
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/** No Play Store here: update checks find no update unless a test offered one. */
public final class AppUpdateManagerFactory {
    private static volatile int offeredVersionCode;
    private static volatile int lastStartedUpdateType = -1;

    private AppUpdateManagerFactory() {}

    /** Test hook: offer an update to this version code (0 or less withdraws the offer). */
    public static void offerTestUpdate(int availableVersionCode) {
        offeredVersionCode = availableVersionCode;
        lastStartedUpdateType = -1;
    }

    /** Test hook: type (0 flexible, 1 immediate) of the last update flow started, or -1. */
    public static int lastStartedUpdateType() {
        return lastStartedUpdateType;
    }

    public static AppUpdateManager create(Context context) {
        return new Manager();
    }

    private static final class Manager implements AppUpdateManager {
        @Override
        public Task<AppUpdateInfo> getAppUpdateInfo() {
            int version = offeredVersionCode;
            return Tasks.forResult(version > 0 ? new AppUpdateInfo(2, version, 0) : new AppUpdateInfo(1, 0, 0));
        }

        @Override
        public Task<Void> completeUpdate() {
            return Tasks.forException(new IllegalStateException("No downloaded update to install"));
        }

        /** Records the flow for the test; nothing is downloaded or installed. */
        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode) {
            if (!info.isUpdateTypeAllowed(appUpdateType)) return false;
            lastStartedUpdateType = appUpdateType;
            return true;
        }

        /** No install ever runs, so listeners are never called. */
        @Override
        public void registerListener(InstallStateUpdatedListener listener) {}

        @Override
        public void unregisterListener(InstallStateUpdatedListener listener) {}
    }
}
