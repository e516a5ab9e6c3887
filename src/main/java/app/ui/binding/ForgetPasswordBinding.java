/*
 * Wraps the password-reset layout in one object that exposes its input fields, buttons and six
 * visibility groups. Callers either inflate the layout resource or bind an existing tree. Both
 * paths look up each required view in a fixed order and throw as soon as one is absent. A caller
 * switches the screen's visible section by toggling the Group fields, reads the two inputs, and
 * attaches listeners to the five buttons. Nothing here holds any state beyond the view references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances exist only through bind, which constructs one only after every lookup has returned a
 * view. Every field is therefore non-null, as its annotation states.
 */
public final class ForgetPasswordBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmEmailBtn;

  @NonNull
  public final MaterialButton confirmPasswordBtn;

  /**
   * emailGroup, emailSentGroup, errorGroup, loadingGroup, passwordGroup and successGroup are
   * ConstraintLayout Groups. Setting a group's visibility changes every view it references.
   * Showing one section without hiding the others leaves both sections visible.
   */
  @NonNull
  public final Group emailGroup;

  /**
   * Pairs with emailInputLayout, which is where TextInputLayout shows hint and error text for this
   * field. passwordInput and passwordInputLayout pair the same way.
   */
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final MaterialButton emailSentBtn;

  @NonNull
  public final Group emailSentGroup;

  @NonNull
  public final MaterialButton errorBtn;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final Group passwordGroup;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final MaterialButton successBtn;

  @NonNull
  public final Group successGroup;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes every view bind found, but only those exposed as fields are kept. The titles, subtitles,
   * icons and loading indicator are required to exist but are not reachable afterwards.
   */
  private ForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmEmailBtn, @NonNull MaterialButton confirmPasswordBtn,
      @NonNull Group emailGroup, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailInputLayout, @NonNull MaterialButton emailSentBtn,
      @NonNull Group emailSentGroup, @NonNull TextView emailSentSubtitle,
      @NonNull TextView emailSentTitle, @NonNull TextView emailSubtitle,
      @NonNull TextView emailTitle, @NonNull MaterialButton errorBtn, @NonNull Group errorGroup,
      @NonNull ImageView errorIcon, @NonNull TextView errorTitle, @NonNull Group loadingGroup,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull TextView loadingTitle,
      @NonNull Group passwordGroup, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputLayout passwordInputLayout, @NonNull TextView passwordSubtitle,
      @NonNull TextView passwordTitle, @NonNull MaterialButton successBtn,
      @NonNull Group successGroup, @NonNull ImageView successIcon, @NonNull TextView successTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.confirmEmailBtn = confirmEmailBtn;
    this.confirmPasswordBtn = confirmPasswordBtn;
    this.emailGroup = emailGroup;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.emailSentBtn = emailSentBtn;
    this.emailSentGroup = emailSentGroup;
    this.errorBtn = errorBtn;
    this.errorGroup = errorGroup;
    this.errorTitle = errorTitle;
    this.loadingGroup = loadingGroup;
    this.passwordGroup = passwordGroup;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.successBtn = successBtn;
    this.successGroup = successGroup;
    this.toolbar = toolbar;
  }

  /**
   * Returns the top of the view tree. When inflate ran with attachToParent false, the caller must
   * place this view into a window or container.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-specific layout params and is attached
   * nowhere.
   */
  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater apply the root's layout
    // attributes for that parent. Adding the view manually afterwards makes this method return the
    // root rather than parent.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true and bind throws, the root is already in parent.
    return bind(root);
  }

  /**
   * Unlike a binding that casts its root first, this method casts rootView to ConstraintLayout
   * only when building the instance. A root of another type therefore passes every lookup and then
   * fails with ClassCastException.
   */
  @NonNull
  public static ForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block's final statement is a return, so the code after the block runs only when a lookup
    // breaks out.
    missingId: {
      // Lookups follow this fixed order, so when several views are missing only the earliest is
      // reported. For example, if both error_btn and success_btn are absent, the message names
      // error_btn.
      id = R.id.confirm_email_btn;
      MaterialButton confirmEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailBtn == null) {
        break missingId;
      }

      id = R.id.confirm_password_btn;
      MaterialButton confirmPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordBtn == null) {
        break missingId;
      }

      id = R.id.email_group;
      Group emailGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailGroup == null) {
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

      id = R.id.email_sent_btn;
      MaterialButton emailSentBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailSentBtn == null) {
        break missingId;
      }

      id = R.id.email_sent_group;
      Group emailSentGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailSentGroup == null) {
        break missingId;
      }

      id = R.id.email_sent_subtitle;
      TextView emailSentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emailSentSubtitle == null) {
        break missingId;
      }

      id = R.id.email_sent_title;
      TextView emailSentTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailSentTitle == null) {
        break missingId;
      }

      id = R.id.email_subtitle;
      TextView emailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emailSubtitle == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.error_btn;
      MaterialButton errorBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorBtn == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loading_title;
      TextView loadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      id = R.id.password_group;
      Group passwordGroup = ViewBindings.findChildViewById(rootView, id);
      if (passwordGroup == null) {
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

      id = R.id.password_subtitle;
      TextView passwordSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordSubtitle == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.success_btn;
      MaterialButton successBtn = ViewBindings.findChildViewById(rootView, id);
      if (successBtn == null) {
        break missingId;
      }

      id = R.id.success_group;
      Group successGroup = ViewBindings.findChildViewById(rootView, id);
      if (successGroup == null) {
        break missingId;
      }

      id = R.id.success_icon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.success_title;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // Resolved through another package's R class, so the toolbar in the tree must carry that id
      // value for the lookup to succeed.
      id = com.paypal.pyplcheckout.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Neighbouring parameters such as
      // the TextView titles and subtitles share types, so a swap would compile but bind the wrong
      // views.
      return new ForgetPasswordBinding((ConstraintLayout) rootView, confirmEmailBtn,
          confirmPasswordBtn, emailGroup, emailInput, emailInputLayout, emailSentBtn, emailSentGroup,
          emailSentSubtitle, emailSentTitle, emailSubtitle, emailTitle, errorBtn, errorGroup,
          errorIcon, errorTitle, loadingGroup, loadingIndicator, loadingTitle, passwordGroup,
          passwordInput, passwordInputLayout, passwordSubtitle, passwordTitle, successBtn,
          successGroup, successIcon, successTitle, toolbar);
    }
    // id still holds the failing lookup's value, which getResourceName expands to the full
    // package:type/entry name. If the resources do not know the id, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the fixed prefix and the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
