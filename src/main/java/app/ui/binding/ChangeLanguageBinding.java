/*
 * Binds the activity_change_language layout: a RecyclerView list_language and a toolbar under a
 * ConstraintLayout root. bind finds both below the root and throws a NullPointerException naming
 * the first one absent. The inflate overloads create the tree from the layout and delegate to
 * bind.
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

public final class ChangeLanguageBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView listLanguage;

  public final MaterialToolbar toolbar;

  private ChangeLanguageBinding(ConstraintLayout rootView,
      RecyclerView listLanguage, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.listLanguage = listLanguage;
    this.toolbar = toolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the inflated root has no container layout params and stays unattached.
   */
  public static ChangeLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChangeLanguageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChangeLanguageBinding bind(View rootView) {
    int i;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      i = R.id.list_language;
      RecyclerView listLanguage = ViewBindings.findChildViewById(rootView, R.id.list_language);
      if (listLanguage == null) {
        break missingId;
      }
      // The toolbar id constant is taken from a dependency's R class; the failure message is built
      // from whatever id i holds.
      i = com.paypal.pyplcheckout.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.paypal.pyplcheckout.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were found.
      return new ChangeLanguageBinding((ConstraintLayout) rootView, listLanguage, toolbar);
    }
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
