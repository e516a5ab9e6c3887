// Plain stand-in for the Facebook SDK (no tracking, no network).
package com.facebook.appevents.codeless.internal;

import android.view.View;
import android.widget.TextView;

public final class ViewHierarchy {
    private ViewHierarchy() {}

    /** A TextView's text, else "". */
    public static String getTextOfView(View view) {
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        return text == null ? "" : text.toString();
    }
}
