/*
 * Runs a completeUpdate request: a() calls U0 on the connection with the calling package, the
 * completion arguments and a CompleteUpdateCallback. That callback later finishes the shared
 * completion source.
 */
package app.appupdate;

import android.os.RemoteException;

import com.google.android.play.core.tasks.k_2;

final class CompleteUpdateTask extends vd.b_2 {
  final AppUpdateService manager;
  final k_2<Void> taskCompletionSource;
  final String packageName;

  CompleteUpdateTask(
      AppUpdateService appUpdateManager,
      k_2 parentCompletionSource,
      k_2<Void> completionSource,
      String packageName
  ) {
    super(parentCompletionSource);
    this.manager = appUpdateManager;
    this.taskCompletionSource = completionSource;
    this.packageName = packageName;
  }

  @Override
  protected final void a() {
    try {
      manager.connection.e().U0(
          AppUpdateService.getCallingPackage(manager),
          AppUpdateService.buildCompleteArgs(),
          new CompleteUpdateCallback(manager, this.taskCompletionSource)
      );
    } catch (RemoteException ex) {
      // When the remote call throws, the task itself logs the error with the package name and
      // passes it to d wrapped in a RuntimeException.
      AppUpdateService.logger().c(ex, "completeUpdate(%s)", packageName);
      taskCompletionSource.d(new RuntimeException(ex));
    }
  }
}
