/*
 * Binds the activity_app_info layout. bind requires an app image, a version text view, a guideline
 * and a toolbar under the root, then exposes only the version text view and the toolbar alongside
 * the ConstraintLayout root. The inflate overloads create the tree and delegate to bind, which
 * throws naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class AppInfoBinding {
  private final ConstraintLayout rootView;

  public final TextView appVersionTv;

  public final MaterialToolbar toolbar;

  private AppInfoBinding(ConstraintLayout rootView, ImageView appImg,
      TextView appVersionTv, ConstraintLayout constraintLayout7,
      Guideline guideline, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appVersionTv = appVersionTv;
    this.toolbar = toolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AppInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned; it is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppInfoBinding bind(View rootView) {
    int i;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      i = R.id.app_img;
      ImageView appImg = ViewBindings.findChildViewById(rootView, R.id.app_img);
      if (appImg == null) {
        break missingId;
      }
      i = R.id.app_version_tv;
      TextView appVersionTv = ViewBindings.findChildViewById(rootView, R.id.app_version_tv);
      if (appVersionTv == null) {
        break missingId;
      }
      // The root is cast, not searched for, and is passed both as the root and as
      // constraintLayout7; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout constraintLayout7 = (ConstraintLayout) rootView;
      // The guideline and toolbar ids come from a dependency's R class; since i takes the same
      // constant, an error message names that resource.
      i = com.paypal.pyplcheckout.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, com.paypal.pyplcheckout.R.id.guideline);
      if (guideline == null) {
        break missingId;
      }
      i = com.paypal.pyplcheckout.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.paypal.pyplcheckout.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      return new AppInfoBinding(constraintLayout7, appImg, appVersionTv, constraintLayout7,
          guideline, toolbar);
    }
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
