/*
 * Binds the verification screen layout. inflate builds the tree from the layout resource and hands
 * its root to bind. bind checks twelve descendant ids in order and throws a NullPointerException
 * naming the first one missing. Once all twelve are found, the root view itself is exposed twice:
 * as the private root behind getRoot and as the public rootLayout field. The three Group fields
 * each set the visibility of the views they reference.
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

public final class VerifyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names here do not mirror the ids. groupLoading comes from loading_group, groupMain from
   * main_group, groupMessage from message_group, imageMessage from message_iv, textMessage from
   * message_tv, buttonOkay from okay_btn and textResend from resend_tv.
   */
  @NonNull
  public final Group groupLoading;

  @NonNull
  public final Group groupMain;

  @NonNull
  public final Group groupMessage;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton buttonOkay;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textResend;

  /**
   * The parameter order must match the call at the end of bind. Several TextView parameters sit
   * next to each other, so swapping two of them would compile and would bind the wrong views.
   */
  private VerifyBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupLoading,
      @NonNull TextView loadingTv, @NonNull Group groupMain, @NonNull Group groupMessage,
      @NonNull ImageView imageMessage, @NonNull TextView textMessage,
      @NonNull MaterialButton buttonOkay, @NonNull ProgressBar progressIndicator,
      @NonNull TextView textResend, @NonNull MaterialToolbar toolbar,
      @NonNull TextView verifyMsgBody, @NonNull TextView verifyMsgHeadline,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.groupLoading = groupLoading;
    this.groupMain = groupMain;
    this.groupMessage = groupMessage;
    this.imageMessage = imageMessage;
    this.textMessage = textMessage;
    this.buttonOkay = buttonOkay;
    this.textResend = textResend;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent's type.
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly. If bind later throws, the root stays attached.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Each break leaves id at the lookup that failed. Only reaching the cast below means all
    // twelve lookups succeeded.
    missingId: {
      id = R.id.loading_group;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.main_group;
      Group groupMain = ViewBindings.findChildViewById(rootView, id);
      if (groupMain == null) {
        break missingId;
      }

      id = R.id.message_group;
      Group groupMessage = ViewBindings.findChildViewById(rootView, id);
      if (groupMessage == null) {
        break missingId;
      }

      id = R.id.message_iv;
      ImageView imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.okay_btn;
      MaterialButton buttonOkay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkay == null) {
        break missingId;
      }

      // A plain ProgressBar type, which also accepts Material progress indicators because they
      // extend it. A view of an unrelated class with this id throws a ClassCastException at this
      // assignment.
      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.resend_tv;
      TextView textResend = ViewBindings.findChildViewById(rootView, id);
      if (textResend == null) {
        break missingId;
      }

      // Looked up through the checkout library's R class, like the toolbar on the transaction
      // details screen. The layout must give the toolbar that same id.
      id = com.paypal.pyplcheckout.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verify_msg_body;
      TextView verifyMsgBody = ViewBindings.findChildViewById(rootView, id);
      if (verifyMsgBody == null) {
        break missingId;
      }

      id = R.id.verify_msg_headline;
      TextView verifyMsgHeadline = ViewBindings.findChildViewById(rootView, id);
      if (verifyMsgHeadline == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, because findChildViewById searches
      // only descendants and would never return the root. As a result, rootLayout and getRoot()
      // are the same object.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new VerifyBinding((ConstraintLayout) rootView, groupLoading, loadingTv, groupMain,
          groupMessage, imageMessage, textMessage, buttonOkay, progressIndicator, textResend,
          toolbar, verifyMsgBody, verifyMsgHeadline, rootLayout);
    }
    // Reached only through a break, with id holding the failing lookup. For example, a layout
    // lacking both okay_btn and resend_tv reports okay_btn, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
