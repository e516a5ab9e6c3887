// Plain stand-in for the Facebook SDK (no tracking, no network).
package com.facebook.appevents.internal;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class AppEventUtility {
    private AppEventUtility() {}

    /** The root of the activity's window, or null without one. */
    public static View getRootView(Activity activity) {
        Window window = activity == null ? null : activity.getWindow();
        return window == null ? null : window.getDecorView().getRootView();
    }
}
