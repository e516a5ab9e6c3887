package app.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import yd.d_2;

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
  public final d_2<Void> completeUpdate() {
    return appUpdateService.completeUpdate(context.getPackageName());
  }

  @Override
  public final synchronized void registerListener(td.a_2 listener) {
    installer.registerListener(listener);
  }

  @Override
  public final d_2<AppUpdateInfo> getAppUpdateInfo() {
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
    if (appUpdateInfo == null
        || intentSenderStarter == null
        || appUpdateOptions == null
        || !appUpdateInfo.isUpdateTypeAllowed(appUpdateOptions)
        || appUpdateInfo.isUpdateStarted()) {

      return false;
    }
    appUpdateInfo.markUpdateStarted();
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
