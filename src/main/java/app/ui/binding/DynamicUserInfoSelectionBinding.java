/*
 * Binds the fragment_dynamic_user_info_selection layout, whose root is a LinearLayout holding a
 * RecyclerView list and a title text view. Only the three-argument inflate exists. It creates the
 * tree and calls bind, which checks list before title and throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.us.R;

public final class DynamicUserInfoSelectionBinding {
  private final LinearLayout rootView;

  public final RecyclerView list;

  public final TextView title;

  private DynamicUserInfoSelectionBinding(LinearLayout rootView,
      LinearLayout dynamicUserInfoSelection, RecyclerView list,
      TextView title) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DynamicUserInfoSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dynamic_user_info_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DynamicUserInfoSelectionBinding bind(View rootView) {
    // Cast before any lookup; the same root is passed as both rootView and
    // dynamicUserInfoSelection.
    LinearLayout dynamicUserInfoSelection = (LinearLayout) rootView;
    int i;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      i = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        break missingId;
      }
      // title uses an id from a dependency's R class, while list uses the app's own R class.
      i = com.paypal.pyplcheckout.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, com.paypal.pyplcheckout.R.id.title);
      if (title == null) {
        break missingId;
      }
      return new DynamicUserInfoSelectionBinding(dynamicUserInfoSelection,
          dynamicUserInfoSelection, list, title);
    }
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
