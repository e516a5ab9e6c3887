package app.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import td.a_2;

import yd.d_2;

public interface AppUpdateManager {
  public abstract d_2<AppUpdateInfo> getAppUpdateInfo();

  public abstract d_2<Void> completeUpdate();

  /**
   * @return true if the update flow was started, false otherwise
   */
  public abstract boolean startUpdateFlow(
      AppUpdateInfo appUpdateInfo,
      int appUpdateType,
      Activity activity,
      int requestCode
  ) throws IntentSender.SendIntentException;

  /**
   * Registers a listener of install status updates.
   */
  public void registerListener(a_2 listener);
}
