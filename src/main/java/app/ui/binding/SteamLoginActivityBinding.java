/*
 * Gives typed access to a login layout holding a web view, an email entry form and a reward area.
 * Inflating activity_steam_login, or calling bind on an existing root, checks fifteen child ids in
 * order. The binding is built only when all fifteen are present. Eight of those views are kept as
 * public fields, and the root is kept privately. A root that is not a ConstraintLayout fails at
 * the cast with a ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SteamLoginActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with id button_register.
   */
  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final TextView congrats2Text;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final Group emailGroup;

  /**
   * Holds the Lottie animation view with id p_point_iv.
   */
  @NonNull
  public final LottieAnimationView pPointAnimation;

  /**
   * emailGroup and rewardGroup are ConstraintLayout Groups; setting visibility on either applies
   * to every view it references.
   */
  @NonNull
  public final Group rewardGroup;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * Holds the web view with id web_view_steam_login; bind only locates it and configures nothing
   * on it.
   */
  @NonNull
  public final WebView steamLoginWebView;

  /**
   * Receives all fifteen found views; congrats1Text, congrats3Text, constraintEmail, coordinator,
   * textLabelEmailInput, textViewHeader and toolbar are not stored, so they must exist in the
   * layout but are reachable only through the root.
   */
  private SteamLoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton registerButton, @NonNull TextView congrats1Text,
      @NonNull TextView congrats2Text, @NonNull TextView congrats3Text,
      @NonNull ConstraintLayout constraintEmail, @NonNull CoordinatorLayout coordinator,
      @NonNull TextInputEditText emailEditText, @NonNull Group emailGroup,
      @NonNull LottieAnimationView pPointAnimation, @NonNull Group rewardGroup,
      @NonNull TextInputLayout emailInputLayout, @NonNull TextView textLabelEmailInput,
      @NonNull TextView textViewHeader, @NonNull MaterialToolbar toolbar,
      @NonNull WebView steamLoginWebView) {
    this.rootView = rootView;
    this.registerButton = registerButton;
    this.congrats2Text = congrats2Text;
    this.emailEditText = emailEditText;
    this.emailGroup = emailGroup;
    this.pPointAnimation = pPointAnimation;
    this.rewardGroup = rewardGroup;
    this.emailInputLayout = emailInputLayout;
    this.steamLoginWebView = steamLoginWebView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SteamLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SteamLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_steam_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SteamLoginActivityBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.button_register;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.congrats_1_tv;
      TextView congrats1Text = ViewBindings.findChildViewById(rootView, id);
      if (congrats1Text == null) {
        break missingId;
      }

      id = R.id.congrats_2_tv;
      TextView congrats2Text = ViewBindings.findChildViewById(rootView, id);
      if (congrats2Text == null) {
        break missingId;
      }

      id = R.id.congrats_3_tv;
      TextView congrats3Text = ViewBindings.findChildViewById(rootView, id);
      if (congrats3Text == null) {
        break missingId;
      }

      // constraint_email is itself a ConstraintLayout nested under the root, and the search covers
      // all descendants, so its depth in the hierarchy does not matter.
      id = R.id.constraint_email;
      ConstraintLayout constraintEmail = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmail == null) {
        break missingId;
      }

      // The coordinator and toolbar ids come from another package's R class rather than this
      // app's, and match only if the layout's views carry those same id values.
      id = com.paypal.pyplcheckout.R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_group;
      Group emailGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailGroup == null) {
        break missingId;
      }

      id = R.id.p_point_iv;
      LottieAnimationView pPointAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pPointAnimation == null) {
        break missingId;
      }

      id = R.id.reward_group;
      Group rewardGroup = ViewBindings.findChildViewById(rootView, id);
      if (rewardGroup == null) {
        break missingId;
      }

      id = R.id.text_input_email;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.text_label_email_input;
      TextView textLabelEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (textLabelEmailInput == null) {
        break missingId;
      }

      id = R.id.text_view_header;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = com.paypal.pyplcheckout.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view_steam_login;
      WebView steamLoginWebView = ViewBindings.findChildViewById(rootView, id);
      if (steamLoginWebView == null) {
        break missingId;
      }

      return new SteamLoginActivityBinding((ConstraintLayout) rootView, registerButton,
          congrats1Text, congrats2Text, congrats3Text, constraintEmail, coordinator, emailEditText,
          emailGroup, pPointAnimation, rewardGroup, emailInputLayout, textLabelEmailInput,
          textViewHeader, toolbar, steamLoginWebView);
    }
    // Example: if edit_text_email is the first absent id, the six lookups before it succeeded, and
    // the message ends with package:id/edit_text_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
