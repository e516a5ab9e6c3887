/*
 * Finishes a completeUpdate request once the service answers. After the base step, an error code
 * of 0 in the bundle passes null to the completion source's e, and any other code passes d an
 * InstallException carrying that code.
 */
package app.appupdate;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.tasks.k_2;

final class CompleteUpdateCallback extends UpdateCallback<Void> {
  CompleteUpdateCallback(AppUpdateService appUpdateManager, k_2<Void> completionSource) {
    super(appUpdateManager, new vd.a_2("OnCompleteUpdateCallback"), completionSource);
  }

  @Override
  public final void i(Bundle bundle) throws RemoteException {
    super.i(bundle);
    if (AppUpdateService.errorCode(bundle) == 0) {
      taskCompletionSource.e(null);
    } else {
      taskCompletionSource.d(new InstallException(AppUpdateService.errorCode(bundle)));
    }
  }
}
