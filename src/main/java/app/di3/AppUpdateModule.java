/*
 * Holds the in-app update construction steps as a stateless singleton reached through INSTANCE: an
 * AppUpdateManager made from a Context, the main-thread Executor, and an InAppUpdateManager that
 * combines those two.
 */
package app.di3;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import app.update.InAppUpdateManager;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class AppUpdateModule {
  public static final AppUpdateModule INSTANCE = new AppUpdateModule();

  private AppUpdateModule() {
  }

  public AppUpdateManager createAppUpdateManager(Context context) {
    AppUpdateManager create = AppUpdateManagerFactory.create(context);
    return create;
  }

  public Executor provideMainExecutor() {
    // Work submitted to TaskExecutors.MAIN_THREAD runs on the Android main thread.
    Executor executor = TaskExecutors.MAIN_THREAD;
    return executor;
  }

  public InAppUpdateManager provideAppUpdateService(AppUpdateManager appUpdateManager,
      Executor executor) {
    return new InAppUpdateManager(appUpdateManager, executor);
  }
}
