/*
 * Empties the text of an AutoCompleteTextView or a TextInputEditText in place by clearing its
 * Editable rather than assigning new text.
 */
package app.di;

import android.text.Editable;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Extension functions for TextView and its subclasses
 */

public final class TextViewExtKt {
    public static final void clearText(AutoCompleteTextView $this$clearText) {
        $this$clearText.getText().clear();
    }

    public static final void clearEditText(TextInputEditText $this$clearEditText) {
        Editable text = $this$clearEditText.getText();
        // TextInputEditText's text is checked for null before clearing.
        if (text != null) {
            text.clear();
        }
    }
}
