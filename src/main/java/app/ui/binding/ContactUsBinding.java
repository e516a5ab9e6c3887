/*
 * Wraps the contact form layout in one object, so callers reach its text fields, dropdowns,
 * buttons and state groups without looking anything up by id. Callers start from inflate, which
 * builds the view tree from the layout resource, or from bind when the tree already exists. Both
 * paths end in bind, which looks up each required view in a fixed order and stops at the first one
 * that is absent. Only when every lookup succeeds does bind run the private constructor. The
 * resulting object holds the root and the views a screen needs to read or toggle, and keeps no
 * other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are created only through bind, so once a caller holds one, every public field is
 * non-null. The fields are final and point at the same views for as long as the binding exists.
 */
public final class ContactUsBinding {
  /**
   * The view that was inflated or passed to bind. getRoot returns it.
   */
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the given root, cast to
   * ConstraintLayout, for both constructor arguments.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Each edit field pairs with the TextInputLayout that wraps it, for example countryEdit with
   * countryEditLayout. Text is read from the edit, while the layout is where a TextInputLayout
   * shows its hint and error text.
   */
  public final TextInputEditText countryEdit;

  public final TextInputLayout countryEditLayout;

  public final TextInputEditText emailEdit;

  public final TextInputLayout emailLayout;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once. errorGroup,
   * loadingGroup, mainGroup and successGroup therefore each switch a whole set of views with one
   * call.
   */
  public final Group errorGroup;

  public final ImageView errorIv;

  public final TextView errorTv;

  public final TextInputEditText firstNameEdit;

  public final TextInputLayout firstNameLayout;

  /**
   * inquiryItem, issueItem and providerItem are the text parts of dropdown fields. The layouts
   * around issueItem and providerItem are exposed as issueDropdown and providerDropdown. The
   * layout around inquiryItem is looked up in bind but has no field here.
   */
  public final AutoCompleteTextView inquiryItem;

  public final TextInputLayout issueDropdown;

  public final AutoCompleteTextView issueItem;

  public final TextInputEditText lastNameEdit;

  public final TextInputLayout lastNameLayout;

  public final Group loadingGroup;

  public final Group mainGroup;

  public final TextInputEditText messageEdit;

  public final TextInputLayout messageLayout;

  public final TextInputEditText phoneEdit;

  public final TextInputLayout phoneLayout;

  public final TextInputLayout providerDropdown;

  public final AutoCompleteTextView providerItem;

  /**
   * Nothing here attaches listeners to retryBtn or sendButton; the caller has to set them.
   */
  public final MaterialButton retryBtn;

  public final MaterialButton sendButton;

  public final Group successGroup;

  /**
   * Found under an id taken from another package's R class rather than the app's own R.
   */
  public final MaterialToolbar toolbar;

  /**
   * Receives every view that bind found, including ones with no matching field, such as the scroll
   * view, guideline, progress bar and the success image and texts. Those views are only required
   * to exist, so removing one from the layout still makes bind fail.
   */
  private ContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ScrollView contactUsScrollview,
      @NonNull ImageView contactUsSuccessIv, @NonNull TextView contactUsSuccessMsgBody,
      @NonNull TextView contactUsSuccessMsgTitle, @NonNull TextInputEditText countryEdit,
      @NonNull TextInputLayout countryEditLayout, @NonNull TextInputEditText emailEdit,
      @NonNull TextInputLayout emailLayout, @NonNull Group errorGroup,
      @NonNull ImageView errorIv, @NonNull TextView errorTv,
      @NonNull TextInputEditText firstNameEdit, @NonNull TextInputLayout firstNameLayout,
      @NonNull Guideline guideline, @NonNull AutoCompleteTextView inquiryItem,
      @NonNull TextInputLayout inquiryLayout, @NonNull TextInputLayout issueDropdown,
      @NonNull AutoCompleteTextView issueItem, @NonNull TextInputEditText lastNameEdit,
      @NonNull TextInputLayout lastNameLayout, @NonNull Group loadingGroup,
      @NonNull TextView loadingTv, @NonNull Group mainGroup, @NonNull TextInputEditText messageEdit,
      @NonNull TextInputLayout messageLayout, @NonNull TextInputEditText phoneEdit,
      @NonNull TextInputLayout phoneLayout, @NonNull ProgressBar progressIndicator,
      @NonNull TextInputLayout providerDropdown, @NonNull AutoCompleteTextView providerItem,
      @NonNull MaterialButton retryBtn, @NonNull MaterialButton sendButton,
      @NonNull Group successGroup, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.countryEdit = countryEdit;
    this.countryEditLayout = countryEditLayout;
    this.emailEdit = emailEdit;
    this.emailLayout = emailLayout;
    this.errorGroup = errorGroup;
    this.errorIv = errorIv;
    this.errorTv = errorTv;
    this.firstNameEdit = firstNameEdit;
    this.firstNameLayout = firstNameLayout;
    this.inquiryItem = inquiryItem;
    this.issueDropdown = issueDropdown;
    this.issueItem = issueItem;
    this.lastNameEdit = lastNameEdit;
    this.lastNameLayout = lastNameLayout;
    this.loadingGroup = loadingGroup;
    this.mainGroup = mainGroup;
    this.messageEdit = messageEdit;
    this.messageLayout = messageLayout;
    this.phoneEdit = phoneEdit;
    this.phoneLayout = phoneLayout;
    this.providerDropdown = providerDropdown;
    this.providerItem = providerItem;
    this.retryBtn = retryBtn;
    this.sendButton = sendButton;
    this.successGroup = successGroup;
    this.toolbar = toolbar;
  }

  /**
   * Returns the top of the view tree. When inflate ran with attachToParent false, this is the view
   * the caller must place into a window or container.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater ignores the root's layout attributes that need a
   * container and attaches the root nowhere.
   */
  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view yet. The code adds the view itself afterwards so that this
    // method still returns the inflated root; inflating with attachToRoot true would return parent
    // instead.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true and bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Views are searched among the descendants of rootView's children, not in rootView itself. A
   * view that exists but has a different type fails with ClassCastException at its assignment
   * instead of the missing-view message.
   */
  @NonNull
  public static ContactUsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every failed check jumps here with a single break. The block ends in a return, so the code
    // after it runs only when a view is missing.
    missingId: {
      // Precondition: rootView must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException before any lookup runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, if both email_edit and phone_edit are absent, id stops at
      // email_edit and the message names that view.
      id = R.id.contact_us_scrollview;
      ScrollView contactUsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (contactUsScrollview == null) {
        break missingId;
      }

      id = R.id.contact_us_success_iv;
      ImageView contactUsSuccessIv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsSuccessIv == null) {
        break missingId;
      }

      id = R.id.contact_us_success_msg_body;
      TextView contactUsSuccessMsgBody = ViewBindings.findChildViewById(rootView, id);
      if (contactUsSuccessMsgBody == null) {
        break missingId;
      }

      id = R.id.contact_us_success_msg_title;
      TextView contactUsSuccessMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactUsSuccessMsgTitle == null) {
        break missingId;
      }

      id = R.id.country_edit;
      TextInputEditText countryEdit = ViewBindings.findChildViewById(rootView, id);
      if (countryEdit == null) {
        break missingId;
      }

      id = R.id.country_edit_layout;
      TextInputLayout countryEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryEditLayout == null) {
        break missingId;
      }

      id = R.id.email_edit;
      TextInputEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.error_iv;
      ImageView errorIv = ViewBindings.findChildViewById(rootView, id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.first_name_edit;
      TextInputEditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      // The lookup succeeds only if a view in the tree carries this id value from the other
      // package's R class.
      id = com.paypal.pyplcheckout.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.inquiry_item;
      AutoCompleteTextView inquiryItem = ViewBindings.findChildViewById(rootView, id);
      if (inquiryItem == null) {
        break missingId;
      }

      id = R.id.inquiry_layout;
      TextInputLayout inquiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (inquiryLayout == null) {
        break missingId;
      }

      id = R.id.issue_dropdown;
      TextInputLayout issueDropdown = ViewBindings.findChildViewById(rootView, id);
      if (issueDropdown == null) {
        break missingId;
      }

      id = R.id.issue_item;
      AutoCompleteTextView issueItem = ViewBindings.findChildViewById(rootView, id);
      if (issueItem == null) {
        break missingId;
      }

      id = R.id.last_name_edit;
      TextInputEditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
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

      id = R.id.main_group;
      Group mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.message_edit;
      TextInputEditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.message_layout;
      TextInputLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      TextInputEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.provider_dropdown;
      TextInputLayout providerDropdown = ViewBindings.findChildViewById(rootView, id);
      if (providerDropdown == null) {
        break missingId;
      }

      id = R.id.provider_item;
      AutoCompleteTextView providerItem = ViewBindings.findChildViewById(rootView, id);
      if (providerItem == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      MaterialButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.send_button;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.success_group;
      Group successGroup = ViewBindings.findChildViewById(rootView, id);
      if (successGroup == null) {
        break missingId;
      }

      // Same rule as guideline: the toolbar must carry the id from the other package's R class, or
      // bind reports it missing.
      id = com.paypal.pyplcheckout.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, so swapping two TextInputLayouts would still compile but would
      // put the wrong view in each field.
      return new ContactUsBinding((ConstraintLayout) rootView, rootLayout, contactUsScrollview,
          contactUsSuccessIv, contactUsSuccessMsgBody, contactUsSuccessMsgTitle, countryEdit,
          countryEditLayout, emailEdit, emailLayout, errorGroup, errorIv, errorTv, firstNameEdit,
          firstNameLayout, guideline, inquiryItem, inquiryLayout, issueDropdown, issueItem,
          lastNameEdit, lastNameLayout, loadingGroup, loadingTv, mainGroup, messageEdit,
          messageLayout, phoneEdit, phoneLayout, progressIndicator, providerDropdown, providerItem,
          retryBtn, sendButton, successGroup, toolbar);
    }
    // id still holds the value of the lookup that failed. getResourceName turns it into the full
    // package:type/entry name, so the message ends with something like ":id/email_edit". If these
    // resources do not know the id, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException whose message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
