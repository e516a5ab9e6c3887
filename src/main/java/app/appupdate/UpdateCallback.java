/*
 * Shared base for the two update callbacks, holding the service, a logger named by the subclass
 * and the completion source that the subclass finishes. Subclasses override f for info answers and
 * i for completion answers. They call super first, so connection.s and the logging run before the
 * outcome is reported.
 */
package app.appupdate;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.internal.i_2;
import com.google.android.play.core.tasks.k_2;

/**
 * Base service callback: each response notifies the service connection and is
 * logged before subclasses complete the task.
 */
class UpdateCallback<T> extends i_2 {
  final AppUpdateService manager;
  final vd.a_2 logger;
  final k_2<T> taskCompletionSource;

  UpdateCallback(
      AppUpdateService appUpdateManager,
      vd.a_2 logger,
      k_2<T> appUpdateInfoCompletionSource
  ) {
    this.manager = appUpdateManager;
    this.logger = logger;
    this.taskCompletionSource = appUpdateInfoCompletionSource;
  }

  @Override
  public void f(Bundle bundle) throws RemoteException {
    this.manager.connection.s();
    this.logger.d("onRequestInfo");
  }

  @Override
  public void i(Bundle bundle) throws RemoteException {
    this.manager.connection.s();
    this.logger.d("onCompleteUpdate");
  }
}
