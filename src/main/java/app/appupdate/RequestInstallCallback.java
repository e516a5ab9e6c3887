/*
 * Finishes a requestUpdateInfo request once the service answers. After the base step, an error
 * code of 0 has AppUpdateService.toAppUpdateInfo build an AppUpdateInfo from the bundle and the
 * stored package name, and that info is passed to e. Any other code passes d an InstallException
 * with that code.
 */
package app.appupdate;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.tasks.k_2;

final class RequestInstallCallback extends UpdateCallback<AppUpdateInfo> {
  final AppUpdateService updateService;
  private final String packageName;

  RequestInstallCallback(
      AppUpdateService appUpdateManager,
      k_2<AppUpdateInfo> appUpdateInfoCompletionSource,
      String packageNameInstallPermission
  ) {
    super(appUpdateManager, new vd.a_2("OnRequestInstallCallback"), appUpdateInfoCompletionSource);
    this.updateService = appUpdateManager;
    this.packageName = packageNameInstallPermission;
  }

  @Override
  public final void f(Bundle bundle) throws RemoteException {
    super.f(bundle);
    if (AppUpdateService.errorCode(bundle) == 0) {
      taskCompletionSource.e(AppUpdateService.toAppUpdateInfo(updateService, bundle, packageName));
    } else {
      taskCompletionSource.d(new InstallException(AppUpdateService.errorCode(bundle)));
    }
  }
}
