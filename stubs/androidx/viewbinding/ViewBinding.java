// Plain stand-in for androidx.viewbinding (no tracking, no network).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
