/*
 * Runs an in-app update check. startUpdateCheck stores the listener and the install-on-download
 * flag, registers this object for install-state events and fetches the remote config key
 * update_version. checkUpdateAvailability then reads AppUpdateInfo and starts an update flow of
 * type 0 or 1. onStateUpdate later relays download progress, failure, cancellation and completion
 * to the listener. The listener and the flag are shared by every callback; until startUpdateCheck
 * sets the listener it is null, and notifications are dropped.
 */
package app.update;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import com.velledex.walletcodes.b2c.domain.model.UpdateVersion;
import com.google.android.play.core.install.InstallState;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.google.firebase.ktx.Firebase;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import kotlin.Unit;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class InAppUpdateManager implements InstallStateUpdatedListener {
    public static final Companion Companion = new Companion();
    private final AppUpdateManager appUpdateManager;
    private final Executor executor;
    /**
     * When true, a finished download is installed at once through completeUpdate instead of being
     * reported to the listener.
     */
    private boolean completeWhenDownloaded;
    private InAppUpdateListener listener;

    public InAppUpdateManager(AppUpdateManager appUpdateManager, Executor executor) {
        this.appUpdateManager = appUpdateManager;
        this.executor = executor;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Status 11 is treated as a finished download: the update is either installed or reported,
        // and in both cases this object then stops listening and drops the listener.
        if (state.installStatus() == 11) {
            if (completeWhenDownloaded) {
                completeUpdate();
            } else {
                InAppUpdateListener inAppUpdateListener = listener;
                if (inAppUpdateListener != null) {
                    inAppUpdateListener.onUpdateDownloaded();
                }
            }
            unregisterAndReset(this);
        } else if (state.installStatus() == 5) {
            // Status 5 notifies the listener but keeps both the registration and the listener,
            // unlike statuses 11 and 6.
            InAppUpdateListener inAppUpdateListener = listener;
            if (inAppUpdateListener != null) {
                inAppUpdateListener.onInstallFailed();
            }
        } else if (state.installStatus() == 2) {
            InAppUpdateListener inAppUpdateListener = listener;
            if (inAppUpdateListener != null) {
                inAppUpdateListener.onDownloadProgress(state.bytesDownloaded(), state.totalBytesToDownload());
            }
        } else if (state.installStatus() == 6) {
            InAppUpdateListener inAppUpdateListener = listener;
            if (inAppUpdateListener != null) {
                inAppUpdateListener.onInstallCanceled();
            }
            unregisterAndReset(this);
        }
    }

    /**
     * Checks the current update info once and acts only on status 11, making the same
     * install-or-notify choice as onStateUpdate while leaving the registration and listener
     * untouched.
     */
    public final void checkDownloadedUpdate() {
        final Task<AppUpdateInfo> appUpdateInfo = appUpdateManager.getAppUpdateInfo();
        appUpdateInfo.addOnSuccessListener(executor, (OnSuccessListener<AppUpdateInfo>) info -> {
            if (info.installStatus() == 11) {
                if (completeWhenDownloaded) {
                    appUpdateManager.completeUpdate();
                } else {
                    InAppUpdateListener inAppUpdateListener = listener;
                    if (inAppUpdateListener != null) {
                        inAppUpdateListener.onUpdateDownloaded();
                    }
                }
            }
        });
    }

    public final void startUpdateCheck(Activity activity, InAppUpdateListener onInstalledStateListener, boolean completeWhenDownload) {
        listener = null;
        listener = onInstalledStateListener;
        // The unregister-then-register pair lets startUpdateCheck be called again without separate
        // cleanup.
        unregisterListener(this);
        appUpdateManager.registerListener(this);
        completeWhenDownloaded = completeWhenDownload;
        FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Gson gson = new Gson();
                String fetchedConfig = remoteConfig.getString("update_version");
                // update_version must hold a JSON array of UpdateVersion objects; malformed JSON
                // throws inside this callback, so no availability check runs and the listener
                // hears nothing.
                List<UpdateVersion> updateVersion = gson.fromJson(fetchedConfig, new TypeToken<List<? extends UpdateVersion>>() {
                }.getType());
                checkUpdateAvailability(activity, updateVersion);
            } else {
                InAppUpdateListener inAppUpdateListener = listener;
                if (inAppUpdateListener != null) {
                    inAppUpdateListener.onUpdateNotAvailable();
                }
            }
        }).addOnFailureListener(e -> {
            // A failed fetch reaches both this listener and the unsuccessful branch above, so
            // onUpdateNotAvailable is called twice for it.
            InAppUpdateListener inAppUpdateListener = listener;
            if (inAppUpdateListener != null) {
                inAppUpdateListener.onUpdateNotAvailable();
            }
        });
    }

    public final void completeUpdate() {
        appUpdateManager.completeUpdate();

    }

    private final void checkUpdateAvailability(final Activity activity, final List<UpdateVersion> updateVersions) {
        final Task<AppUpdateInfo> appUpdateInfo = appUpdateManager.getAppUpdateInfo();
        appUpdateInfo.addOnSuccessListener(executor, (OnSuccessListener<AppUpdateInfo>) info -> {
            if (info.updateAvailability() == 2) {
                Unit result = null;
                // The first entry whose versionCode equals availableVersionCode decides the type:
                // priority above 3 gives type 1, priority above 0 up to 3 gives type 0, and any
                // lower priority starts nothing. For example, an entry with code 42 and priority
                // 5, with 42 offered, starts type 1. A null list or no match leaves result null,
                // which triggers the type 0 fallback.
                if (updateVersions != null) {
                    // Look up the remote config entry for the available version code
                    Iterator<UpdateVersion> iterator = updateVersions.iterator();
                    UpdateVersion updateVersion = null;
                    while (iterator.hasNext()) {
                        UpdateVersion candidate = iterator.next();
                        if (candidate.getVersionCode() == info.availableVersionCode()) {
                            updateVersion = candidate;
                            break;
                        }
                    }
                    if (updateVersion != null) {
                        if (updateVersion.getLevelPriority() > 3) {
                            startUpdateFlow(activity, info, 1);
                        } else if (updateVersion.getLevelPriority() > 0) {
                            startUpdateFlow(activity, info, 0);
                        }
                        // Any match, including one whose priority starts no flow, sets result and
                        // so suppresses the fallback.
                        result = Unit.INSTANCE;
                    }
                }
                if (result == null) {
                    startUpdateFlow(activity, info, 0);
                }
            } else if (info.updateAvailability() == 3) {
                // Availability 3 always resumes with type 1, whatever the remote config says.
                startUpdateFlow(activity, info, 1);
            } else {
                InAppUpdateListener inAppUpdateListener = listener;
                if (inAppUpdateListener != null) {
                    inAppUpdateListener.onUpdateNotAvailable();
                }
            }
        });
        appUpdateInfo.addOnFailureListener(e -> {
            InAppUpdateListener inAppUpdateListener = listener;
            if (inAppUpdateListener != null) {
                inAppUpdateListener.onUpdateNotAvailable();
            }
        });
    }

    private final void startUpdateFlow(Activity activity, AppUpdateInfo updateVersion, int updateType) {
        try {
            // The request code is 240 for type 1 and 241 for any other type, which lets the
            // activity tell in its result handling which flow returned.
            appUpdateManager
                    .startUpdateFlowForResult(updateVersion, updateType, activity, updateType == 1 ? 240 : 241);
        } catch (Throwable throwable) {
            // startUpdateFlowForResult declares a checked IntentSender.SendIntentException, which
            // is rethrown unchanged instead of wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }


    private final void unregisterListener(InstallStateUpdatedListener listener) {
        appUpdateManager.unregisterListener(listener);
    }

    /**
     * Nulling the listener silences the later callbacks, including checkDownloadedUpdate, until
     * startUpdateCheck sets a new one.
     */
    private final void unregisterAndReset(InstallStateUpdatedListener listener) {
        appUpdateManager.unregisterListener(listener);
        this.listener = null;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
