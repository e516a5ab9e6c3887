/*
 * Lets the update flow start an IntentSender from an Activity. The single override forwards all
 * seven arguments unchanged to Activity.startIntentSenderForResult, so the result comes back to
 * that activity's onActivityResult under the given request code.
 */
package app.appupdate;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.play.core.common.a_2;

final class ActivityIntentSenderStarter implements a_2 {

  final Activity activity;

  ActivityIntentSenderStarter(AppUpdateManagerImpl appUpdateManagerImpl, Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(
      IntentSender intentSender,
      int requestCode,
      Intent intent,
      int flagsMask,
      int flagsValues,
      int extraFlags,
      Bundle options
  ) throws IntentSender.SendIntentException {
    activity.startIntentSenderForResult(
        intentSender,
        requestCode,
        intent,
        flagsMask,
        flagsValues,
        extraFlags,
        options);
  }
}
