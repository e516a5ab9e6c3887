/*
 * Runs a requestUpdateInfo request: a() calls A on the connection with the calling package,
 * arguments built for this package name, and a RequestInstallCallback holding the same completion
 * source and name. The answer is finished in that callback.
 */
package app.appupdate;

import android.os.RemoteException;

import com.google.android.play.core.tasks.k_2;

final class RequestUpdateInfoTask extends vd.b_2 {
  final AppUpdateService manager;
  final String packageName;
  final k_2<AppUpdateInfo> taskCompletionSource;

  RequestUpdateInfoTask(
      AppUpdateService appUpdateManager,
      k_2 parentCompletionSource,
      String packageNameInstallPermission,
      k_2<AppUpdateInfo> installInfoCompletionSource
  ) {
    super(parentCompletionSource);
    this.manager = appUpdateManager;
    this.packageName = packageNameInstallPermission;
    this.taskCompletionSource = installInfoCompletionSource;
  }

  @Override
  protected final void a() {
    try {
      manager.connection.e().A(
          AppUpdateService.getCallingPackage(manager),
          AppUpdateService.buildRequestArgs(manager, this.packageName),
          new RequestInstallCallback(manager, taskCompletionSource, this.packageName)
      );
    } catch (RemoteException ex) {
      // When the remote call throws, the task logs it with the package name and passes it to d
      // wrapped in a RuntimeException.
      AppUpdateService.logger().c(ex, "requestUpdateInfo(%s)", packageName);
      taskCompletionSource.d(new RuntimeException(ex));
    }
  }
}
