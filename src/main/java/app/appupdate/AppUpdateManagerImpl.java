/*
 * Implements AppUpdateManager by sending info and completion requests to AppUpdateService under
 * this app's package name, and listener registration to Installer. startUpdateFlow turns the type
 * into options, wraps the activity and calls launchUpdateFlow. launchUpdateFlow validates the
 * AppUpdateInfo, marks it started and sends the chosen PendingIntent's IntentSender.
 */
package app.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.InstallStateUpdatedListener;

final class AppUpdateManagerImpl implements AppUpdateManager {
  private final Context context;
  private final AppUpdateService appUpdateService;
  private final Installer installer;

  AppUpdateManagerImpl(
      AppUpdateService appUpdateService,
      Installer installer,
      Context context
  ) {
    new Handler(Looper.getMainLooper());
    this.appUpdateService = appUpdateService;
    this.installer = installer;
    this.context = context;
  }

  @Override
  public final Task<Void> completeUpdate() {
    return appUpdateService.completeUpdate(context.getPackageName());
  }

  @Override
  public final synchronized void registerListener(InstallStateUpdatedListener listener) {
    installer.registerListener(listener);
  }

  @Override
  public final Task<AppUpdateInfo> getAppUpdateInfo() {
    return appUpdateService.requestUpdateInfo(context.getPackageName());
  }

  @Override
  public final boolean startUpdateFlow(
      AppUpdateInfo appUpdateInfo,
      int appUpdateType,
      Activity activity,
      int requestCode
  ) throws IntentSender.SendIntentException {
    AppUpdateOptions updateOptions= AppUpdateOptions.ofType(appUpdateType);
    return (activity == null) ? false : launchUpdateFlow(
        appUpdateInfo,
        new ActivityIntentSenderStarter(this, activity),
        updateOptions,
        requestCode
    );
  }

  public final boolean launchUpdateFlow(
      AppUpdateInfo appUpdateInfo,
      com.google.android.play.core.common.a_2 intentSenderStarter,
      AppUpdateOptions appUpdateOptions,
      int requestCode
  ) throws IntentSender.SendIntentException {
    // Null arguments, options with no matching intent, or an info already used all return false,
    // so each AppUpdateInfo launches at most one flow.
    if (appUpdateInfo == null
        || intentSenderStarter == null
        || appUpdateOptions == null
        || !appUpdateInfo.isUpdateTypeAllowed(appUpdateOptions)
        || appUpdateInfo.isUpdateStarted()) {

      return false;
    }
    // Marked before sending, so if the send throws SendIntentException the info still counts as
    // started and a retry needs a fresh AppUpdateInfo.
    appUpdateInfo.markUpdateStarted();
    // The intent is non-null because isUpdateTypeAllowed made the same choice above. The null
    // fill-in intent, zero flags and null options send it unchanged.
    intentSenderStarter.a(
        appUpdateInfo.getPendingIntent(appUpdateOptions).getIntentSender(),
        requestCode,
        null,
        0,
        0,
        0,
        null);
    return true;
  }
}
