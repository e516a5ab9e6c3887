// Plain stand-in for the Facebook SDK (no tracking, no network).
package com.facebook.appevents.suggestedevents;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public final class SuggestedEventViewHierarchy {
    private SuggestedEventViewHierarchy() {}

    /** The clickable views of the tree under view, view itself included, depth first. */
    public static List<View> getAllClickableViews(View view) {
        List<View> views = new ArrayList<>();
        if (view.isClickable()) views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) views.addAll(getAllClickableViews(group.getChildAt(i)));
        }
        return views;
    }
}
