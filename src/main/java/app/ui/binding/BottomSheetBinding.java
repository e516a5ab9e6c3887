/*
 * Binds the fragment_bottom_sheet layout, which offers only the three-argument inflate, so callers
 * must supply the parent and the attach flag. bind requires a child with id bottom_sheet_layout, a
 * title text view and a RecyclerView, and throws naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.us.R;

public final class BottomSheetBinding {
  private final ConstraintLayout rootView;

  // The root layout itself.
  public final ConstraintLayout bottomSheetLayout;

  public final TextView bsTitle;

  public final RecyclerView listOptionRv;

  private BottomSheetBinding(ConstraintLayout rootView,
      ConstraintLayout innerLayout, ConstraintLayout bottomSheetLayout,
      TextView bsTitle, RecyclerView listOptionRv) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.bsTitle = bsTitle;
    this.listOptionRv = listOptionRv;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetBinding bind(View rootView) {
    int i;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      // This lookup finds a descendant carrying bottom_sheet_layout, which must exist; the public
      // bottomSheetLayout field is not this view but the root cast below.
      i = R.id.bottom_sheet_layout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_layout);
      if (innerLayout == null) {
        break missingId;
      }
      ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;
      i = R.id.bs_title;
      TextView bsTitle = ViewBindings.findChildViewById(rootView, R.id.bs_title);
      if (bsTitle == null) {
        break missingId;
      }
      i = R.id.list_option_rv;
      RecyclerView listOptionRv = ViewBindings.findChildViewById(rootView, R.id.list_option_rv);
      if (listOptionRv == null) {
        break missingId;
      }
      // The root is passed twice, as rootView and as bottomSheetLayout, so getRoot() and
      // bottomSheetLayout refer to the same view.
      return new BottomSheetBinding(bottomSheetLayout, innerLayout, bottomSheetLayout,
          bsTitle, listOptionRv);
    }
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
