/*
 * Inflates the login screen and binds its input fields, buttons, status groups, reward views and
 * toolbar into typed fields. inflate(inflater) is shorthand for inflating with no parent and no
 * attachment; the three-argument form inflates, optionally attaches, then calls bind. bind
 * resolves twenty-four child IDs in a fixed order and treats each as required, throwing with the
 * resource name of the first one missing. The constructor receives every resolved view but keeps
 * only a subset as public fields; the rest are checked for presence by bind but are not reachable
 * through the binding afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to every view it references, so one
   * call shows or hides a whole set of views together.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final MaterialButton forgetPasswordButton;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group mainGroup;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final Group rewardGroup;

  /**
   * Holds a Lottie animation view found under the ID reward_iv.
   */
  @NonNull
  public final LottieAnimationView rewardIcon;

  @NonNull
  public final TextView rewardSubtitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters without a matching field, such as dontHaveAccountTitle, loadingTv, the greeting
   * texts, progressIndicator, rewardDescription and rewardTitle, are dropped here; only the
   * assignments below survive past construction.
   */
  private LoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dontHaveAccountTitle,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailInputLayout,
      @NonNull Group errorGroup, @NonNull ImageView errorIcon, @NonNull TextView errorText,
      @NonNull MaterialButton forgetPasswordButton, @NonNull Group loadingGroup,
      @NonNull TextView loadingTv, @NonNull TextView loginBodyGreeting,
      @NonNull MaterialButton loginButton, @NonNull TextView loginHeadlineGreeting,
      @NonNull ConstraintLayout rootLayout2, @NonNull Group mainGroup,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordInputLayout,
      @NonNull ProgressBar progressIndicator, @NonNull TextView registerText,
      @NonNull MaterialButton retryButton, @NonNull TextView rewardDescription,
      @NonNull Group rewardGroup, @NonNull LottieAnimationView rewardIv,
      @NonNull TextView rewardSubtitle, @NonNull TextView rewardTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.errorGroup = errorGroup;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.forgetPasswordButton = forgetPasswordButton;
    this.loadingGroup = loadingGroup;
    this.loginButton = loginButton;
    // bind passes the cast root as rootLayout2, so rootLayout and getRoot() return the same
    // object.
    this.rootLayout = rootLayout2;
    this.mainGroup = mainGroup;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.registerText = registerText;
    this.retryButton = retryButton;
    this.rewardGroup = rewardGroup;
    this.rewardIcon = rewardIv;
    this.rewardSubtitle = rewardSubtitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so
    // root-level layout attributes of the layout are not turned into LayoutParams until the caller
    // places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachment would make the inflater return the parent instead of the new root,
    // so the root is inflated detached and added separately, keeping bind working on the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // The labeled block lets every failed lookup exit to the same throw with id still set; because
    // lookups run in the listed order, a layout missing both error_tv and retry_btn reports
    // error_tv.
    missingId: {
      id = R.id.dont_have_account_title;
      TextView dontHaveAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveAccountTitle == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.error_iv;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.forget_password_btn;
      MaterialButton forgetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordButton == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.login_body_greeting;
      TextView loginBodyGreeting = ViewBindings.findChildViewById(rootView, id);
      if (loginBodyGreeting == null) {
        break missingId;
      }

      id = R.id.login_btn;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_headline_greeting;
      TextView loginHeadlineGreeting = ViewBindings.findChildViewById(rootView, id);
      if (loginHeadlineGreeting == null) {
        break missingId;
      }

      // The root itself is taken as rootLayout2 instead of being looked up; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than a missing-ID error, unless one
      // of the earlier lookups already failed.
      ConstraintLayout rootLayout2 = (ConstraintLayout) rootView;

      id = R.id.main_group;
      Group mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.register_tv;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.reward_description;
      TextView rewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardDescription == null) {
        break missingId;
      }

      id = R.id.reward_group;
      Group rewardGroup = ViewBindings.findChildViewById(rootView, id);
      if (rewardGroup == null) {
        break missingId;
      }

      id = R.id.reward_iv;
      LottieAnimationView rewardIv = ViewBindings.findChildViewById(rootView, id);
      if (rewardIv == null) {
        break missingId;
      }

      id = R.id.reward_subtitle;
      TextView rewardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardSubtitle == null) {
        break missingId;
      }

      id = R.id.reward_title;
      TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      id = com.paypal.pyplcheckout.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every argument here is non-null because each lookup above breaks out on null; the
      // arguments must stay in the constructor's parameter order, since many adjacent parameters
      // share a type such as TextView and a swap would still compile.
      return new LoginBinding((ConstraintLayout) rootView, dontHaveAccountTitle, emailInput,
          emailInputLayout, errorGroup, errorIcon, errorText, forgetPasswordButton, loadingGroup,
          loadingTv, loginBodyGreeting, loginButton, loginHeadlineGreeting, rootLayout2, mainGroup,
          passwordInput, passwordInputLayout, progressIndicator, registerText, retryButton,
          rewardDescription, rewardGroup, rewardIv, rewardSubtitle, rewardTitle, toolbar);
    }
    // Turns the numeric ID into a readable name of the form package:id/entry, e.g.
    // com.velledex.walletcodes.b2c.us:id/email_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
