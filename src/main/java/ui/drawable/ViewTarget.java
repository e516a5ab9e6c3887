/*
 * Extends Coil's ViewTarget for a View subtype with one extra reset operation.
 */
package ui.drawable;

import android.view.View;

public interface ViewTarget<T extends View> extends coil.target.ViewTarget<T> {
    void reset();
}
