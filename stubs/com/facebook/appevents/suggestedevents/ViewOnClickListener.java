// Plain stand-in for the Facebook SDK (no tracking, no network).
package com.facebook.appevents.suggestedevents;

import android.view.View;

public final class ViewOnClickListener {
    private ViewOnClickListener() {}

    /** Attaches nothing: clicks are not logged. */
    public static void attachListener(View hostView, View rootView, String activityName) {
    }
}
