/*
 * Binds the fragment_bottom_sheet_view_code layout, whose root is a LinearLayout, and requires a
 * code text view and a title text view beneath it. Only the code text view is kept as a field
 * besides the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.us.R;

public final class BottomSheetViewCodeBinding {
  private final LinearLayout rootView;

  public final TextView textViewCode;

  private BottomSheetViewCodeBinding(LinearLayout rootView,
      LinearLayout bottomSheetViewCode, TextView textViewCode,
      TextView textViewTitle) {
    this.rootView = rootView;
    this.textViewCode = textViewCode;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetViewCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_view_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetViewCodeBinding bind(View rootView) {
    // The root is cast before the lookups, so a root of another type fails with ClassCastException
    // before any child is checked.
    LinearLayout bottomSheetViewCode = (LinearLayout) rootView;
    int i;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      // text_view_code is checked before text_view_title, so when both are absent the error names
      // text_view_code.
      i = R.id.text_view_code;
      TextView textViewCode = ViewBindings.findChildViewById(rootView, R.id.text_view_code);
      if (textViewCode == null) {
        break missingId;
      }
      i = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.text_view_title);
      if (textViewTitle == null) {
        break missingId;
      }
      // The root is passed twice, as rootView and as bottomSheetViewCode.
      return new BottomSheetViewCodeBinding(bottomSheetViewCode,
          bottomSheetViewCode, textViewCode, textViewTitle);
    }
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
