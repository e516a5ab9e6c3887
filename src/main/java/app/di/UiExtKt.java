/*
 * Small Activity and Context helpers: one starts an activity for a given class, the other shows a
 * short toast.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import kotlin.jvm.functions.Function0;

public final class UiExtKt {
    public static final void startActivity(Activity $this$startActivity, Class<?> destination) {
        $this$startActivity.startActivity(new Intent($this$startActivity, destination));
    }

    public static final void showToast(Context $this$showToast, Function0<String> value) {
        // The message is produced by invoking value at call time, and the toast uses
        // Toast.LENGTH_SHORT.
        Toast.makeText($this$showToast, value.invoke(), Toast.LENGTH_SHORT).show();
    }
}
