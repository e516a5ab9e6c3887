package app.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public interface AppUpdateManager {
  public abstract Task<AppUpdateInfo> getAppUpdateInfo();

  public abstract Task<Void> completeUpdate();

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
  public void registerListener(InstallStateUpdatedListener listener);
}
