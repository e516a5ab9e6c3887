/*
 * Gives typed access to the views of the registration screen layout. Either inflate overload
 * inflates activity_register and hands the new root to bind. bind looks up each required child id
 * in a fixed order and passes all of them to the private constructor. bind can also wrap a root
 * that was inflated elsewhere. The constructor keeps the root and a subset of the views as public
 * final fields, and nothing changes after construction. If any required id is absent, bind throws
 * instead of returning a partly filled binding.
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

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, which returns one only after every lookup succeeds, so every
 * field is non-null for the life of the binding.
 */
public final class RegisterActivityBinding {
  /**
   * The layout's top-level view; bind casts the given root to ConstraintLayout, so a root of
   * another type fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * loadingGroup, mainGroup, messageGroup and verifyGroup are ConstraintLayout Groups, so a
   * visibility change on one is applied to every view that group references in the layout.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final Group mainGroup;

  @NonNull
  public final Group messageGroup;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final MaterialButton registerButton;

  /**
   * Holds the view with id register_tnc_tv, and registerHeadlineText holds resend_tv; go by those
   * ids in bind rather than by the field names when changing the layout.
   */
  @NonNull
  public final TextView registerBodyText;

  @NonNull
  public final TextView registerHeadlineText;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Its id comes from another package's R class, so the lookup matches only if the layout's
   * toolbar carries that same id value.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Group verifyGroup;

  /**
   * Receives every view bind found, in lookup order; loadingText, progressIndicator, the two
   * greeting views and the two message views are taken but not stored, so the layout must still
   * contain them while callers reach them only through the root.
   */
  private RegisterActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton doneButton, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailInputLayout, @NonNull Group loadingGroup,
      @NonNull TextView loadingText, @NonNull Group mainGroup, @NonNull Group messageGroup,
      @NonNull ImageView messageImage, @NonNull TextView messageText,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameInputLayout,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordInputLayout,
      @NonNull ProgressBar progressIndicator, @NonNull TextView registerBodyGreeting,
      @NonNull MaterialButton registerButton, @NonNull TextView registerHeadlineGreeting,
      @NonNull TextView registerMsgBody, @NonNull TextView registerMsgHeadline,
      @NonNull TextView registerBodyText, @NonNull TextView registerHeadlineText,
      @NonNull MaterialButton retryButton, @NonNull MaterialToolbar toolbar,
      @NonNull Group verifyGroup) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.loadingGroup = loadingGroup;
    this.mainGroup = mainGroup;
    this.messageGroup = messageGroup;
    this.messageImage = messageImage;
    this.messageText = messageText;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.registerButton = registerButton;
    this.registerBodyText = registerBodyText;
    this.registerHeadlineText = registerHeadlineText;
    this.retryButton = retryButton;
    this.toolbar = toolbar;
    this.verifyGroup = verifyGroup;
  }

  /**
   * Returns the inflated root, the single view a caller hands to whatever displays this layout.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and inflate then
    // returns the layout root itself rather than the parent it would return when attaching.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first miss, so an error names only the earliest
   * absent view even when several are missing.
   */
  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    // findChildViewById searches the root's descendants, not the root itself, so a required id
    // placed on the root view would be reported as missing.
    missingId: {
      id = R.id.done_btn;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.main_group;
      Group mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.message_group;
      Group messageGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageGroup == null) {
        break missingId;
      }

      id = R.id.message_iv;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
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

      id = R.id.register_body_greeting;
      TextView registerBodyGreeting = ViewBindings.findChildViewById(rootView, id);
      if (registerBodyGreeting == null) {
        break missingId;
      }

      id = R.id.register_btn;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.register_headline_greeting;
      TextView registerHeadlineGreeting = ViewBindings.findChildViewById(rootView, id);
      if (registerHeadlineGreeting == null) {
        break missingId;
      }

      id = R.id.register_msg_body;
      TextView registerMsgBody = ViewBindings.findChildViewById(rootView, id);
      if (registerMsgBody == null) {
        break missingId;
      }

      id = R.id.register_msg_headline;
      TextView registerMsgHeadline = ViewBindings.findChildViewById(rootView, id);
      if (registerMsgHeadline == null) {
        break missingId;
      }

      id = R.id.register_tnc_tv;
      TextView registerBodyText = ViewBindings.findChildViewById(rootView, id);
      if (registerBodyText == null) {
        break missingId;
      }

      id = R.id.resend_tv;
      TextView registerHeadlineText = ViewBindings.findChildViewById(rootView, id);
      if (registerHeadlineText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = com.paypal.pyplcheckout.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verify_group;
      Group verifyGroup = ViewBindings.findChildViewById(rootView, id);
      if (verifyGroup == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast is the last point where bind
      // can still fail.
      return new RegisterActivityBinding((ConstraintLayout) rootView, doneButton, emailEditText,
          emailInputLayout, loadingGroup, loadingText, mainGroup, messageGroup, messageImage,
          messageText, nameEditText, nameInputLayout, passwordEditText, passwordInputLayout,
          progressIndicator, registerBodyGreeting, registerButton, registerHeadlineGreeting,
          registerMsgBody, registerMsgHeadline, registerBodyText, registerHeadlineText, retryButton,
          toolbar, verifyGroup);
    }
    // Example: if email_input_layout is absent, done_btn and email_input were already found, id
    // still holds email_input_layout, and the message ends with the name in
    // package:id/email_input_layout form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so a failed bind leaves no partly built object behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
