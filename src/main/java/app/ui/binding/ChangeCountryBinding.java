/*
 * Binds the activity_change_country layout. The inflate overloads create the view tree, and bind
 * requires a RecyclerView list_country and a toolbar beneath the ConstraintLayout root, throwing
 * with the first missing id's resource name. The one-argument inflate passes no parent, so the
 * root is neither attached nor given container layout params.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ChangeCountryBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView listCountry;

  public final MaterialToolbar toolbar;

  private ChangeCountryBinding(ConstraintLayout rootView,
      RecyclerView listCountry, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.listCountry = listCountry;
    this.toolbar = toolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChangeCountryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChangeCountryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is the returned view; addView then attaches it only on
    // request, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_change_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChangeCountryBinding bind(View rootView) {
    int i;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      i = R.id.list_country;
      RecyclerView listCountry = ViewBindings.findChildViewById(rootView, R.id.list_country);
      if (listCountry == null) {
        break missingId;
      }
      // The toolbar id comes from a dependency's R class, and i holds the same constant for the
      // error message.
      i = com.paypal.pyplcheckout.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.paypal.pyplcheckout.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      return new ChangeCountryBinding((ConstraintLayout) rootView, listCountry, toolbar);
    }
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
