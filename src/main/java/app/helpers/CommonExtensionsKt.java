/*
 * Static helpers for views, intents, text and resource lookups. Each method stands alone and keeps
 * no state. Resource ids come from the app's R class, and the integer-to-resource mappers return 0
 * for unmatched input.
 */
package app.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import kotlin.Unit;

import com.velledex.walletcodes.b2c.ui.activities.LandingPageActivity;
import com.velledex.walletcodes.b2c.us.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

public final class CommonExtensionsKt {
  public static final int dpToPx(final int $this$dpToPx) {
    // Uses the system display density rather than a Context. Adding 0.5 before the int cast rounds
    // to the nearest value, so 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
    return (int)((float)$this$dpToPx * Resources.getSystem().getDisplayMetrics().density + 0.5F);
  }

  public static final Intent getLandingPageIntent(final String $this$getLandingPageIntent,
      final Context context) {
    Intrinsics.checkNotNullParameter($this$getLandingPageIntent, "<this>");
    Intrinsics.checkNotNullParameter(context, "context");
    // The substring match is case-sensitive. Any other string yields null, so callers must handle
    // a missing intent.
    return StringsKt.contains($this$getLandingPageIntent, "/profile/register", false) ||
        StringsKt.contains($this$getLandingPageIntent, "/profile/login", false) ? new
        Intent(context, LandingPageActivity.class) : null;
  }

  public static final String sanitizeText(final String $this$sanitizeText) {
    Intrinsics.checkNotNullParameter($this$sanitizeText, "<this>");
    // Order matters: the two-character backslash-n sequence is removed before single backslashes,
    // or a stray n would remain. Example: a, backslash, n, b, plus, quote, c, quote becomes ab,
    // quote, c, quote, and then "ab c " with each quote turned into a space.
    return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace($this$sanitizeText, "\\n",
        "", false), "\\", "", false), "+",
        "", false), "\"", " ", false);
  }

  public static final void setOnSafeClickListener(final View $this$setOnSafeClickListener,
      final Function0<Unit> clicked) {
    Intrinsics.checkNotNullParameter($this$setOnSafeClickListener, "<this>");
    Intrinsics.checkNotNullParameter(clicked, "clicked");
    $this$setOnSafeClickListener.setOnClickListener(view ->
        onSafeClick($this$setOnSafeClickListener, clicked, view));
  }

  // Blocks further clicks while handling one and re-enables the view after one second.
  private static final void onSafeClick(final View $this_setOnSafeClickListener,
      final Function0 $clicked, final View view) {
    Intrinsics.checkNotNullParameter($this_setOnSafeClickListener, "$this_setOnSafeClickListener");
    Intrinsics.checkNotNullParameter($clicked, "$clicked");
    // The view is made unclickable before the callback runs and is re-enabled only by the posted
    // task. If clicked throws, that task is never scheduled.
    $this_setOnSafeClickListener.setClickable(false);
    $clicked.invoke();
    $this_setOnSafeClickListener.postDelayed(() -> restoreClickable($this_setOnSafeClickListener),
        1000L);
  }

  private static final void restoreClickable(final View $this_setOnSafeClickListener) {
    Intrinsics.checkNotNullParameter($this_setOnSafeClickListener, "$this_setOnSafeClickListener");
    $this_setOnSafeClickListener.setClickable(true);
  }

  public static final Intent withNewTaskFlags(final Intent $this$withNewTaskFlags) {
    Intrinsics.checkNotNullParameter($this$withNewTaskFlags, "<this>");
    // setFlags replaces any flags already on the intent rather than adding to them. The same
    // intent object is returned.
    $this$withNewTaskFlags.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
    return $this$withNewTaskFlags;
  }

  public static final long bytesToMegabytes(final long $this$bytesToMegabytes) {
    // Integer division by 1048576 (1024 × 1024) truncates, so 1572864 bytes gives 1. Zero or
    // negative input gives 0.
    return $this$bytesToMegabytes > 0L ? $this$bytesToMegabytes / 1048576L : 0L;
  }

  public static final int getCaptchaErrorMessage(final int errorCode) {
    // Codes 7 and 15 get their own messages, and every other code falls back to the general
    // captcha error.
    switch (errorCode) {
      case 7:
        return R.string.error_no_internet;
      case 15:
        return R.string.error_captcha_timeout;
      default:
        return R.string.error_captcha_general;
    }
  }

  public static final int getStatusColor(final int type) {
    switch (type) {
      case 1:
        return R.color.yellow;
      case 2:
        return R.color.color_primary;
      case 3:
        return R.color.green;
      default:
        // 0 is not a valid resource id, so callers must check for it here and in getPointIconRes
        // before using the result.
        return 0;
    }
  }

  public static final int getPointIconRes(final int type) {
    switch (type) {
      case 1:
        return R.drawable.ic_point_redeem;
      case 2:
        return R.drawable.ic_point_purchase;
      case 3:
        return R.drawable.ic_point_reward;
      default:
        return 0;
    }
  }
}
