/*
 * Gives typed access to one transaction history row from item_transaction_history, whose root is a
 * FrameLayout. Only the three-argument inflate exists, so inflating always names a parent, which
 * may still be null. inflate and bind check thirteen child ids in order. Ten views are kept, all
 * except the three view_line views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.button.MaterialButton;

public final class TransactionHistoryItemBinding {
  /**
   * The row root; bind casts the given view to FrameLayout, so a root of another type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton contactSupportButton;

  @NonNull
  public final MaterialButton reorderButton;

  @NonNull
  public final MaterialButton viewCodeButton;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView transactionDateText;

  @NonNull
  public final TextView transactionIdText;

  @NonNull
  public final TextView transactionNameText;

  /**
   * viewLine1 to viewLine3 are received here but not stored; bind still requires them, so removing
   * one from the layout makes bind throw.
   */
  private TransactionHistoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton contactSupportButton, @NonNull MaterialButton reorderButton,
      @NonNull MaterialButton viewCodeButton, @NonNull ImageView productImage,
      @NonNull TextView paymentMethodText, @NonNull TextView priceText,
      @NonNull TextView statusText, @NonNull TextView transactionDateText,
      @NonNull TextView transactionIdText, @NonNull TextView transactionNameText,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.contactSupportButton = contactSupportButton;
    this.reorderButton = reorderButton;
    this.viewCodeButton = viewCodeButton;
    this.productImage = productImage;
    this.paymentMethodText = paymentMethodText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.transactionDateText = transactionDateText;
    this.transactionIdText = transactionIdText;
    this.transactionNameText = transactionNameText;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  /**
   * With a parent and attachToParent false, the row gets the parent's layout params but is not
   * added, leaving attachment to the caller; with true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static TransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the row root instead of the parent, which bind needs as its
    // argument.
    View root = inflater.inflate(R.layout.item_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionHistoryItemBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    // Lookups follow the constructor's parameter order; the first null stops the search, so other
    // absent views are not reported in the same error.
    missingId: {
      id = R.id.button_contact_support;
      MaterialButton contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.button_reorder;
      MaterialButton reorderButton = ViewBindings.findChildViewById(rootView, id);
      if (reorderButton == null) {
        break missingId;
      }

      id = R.id.button_view_code;
      MaterialButton viewCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeButton == null) {
        break missingId;
      }

      id = R.id.image_view_product;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.text_view_payment_method;
      TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      id = R.id.text_view_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.text_view_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.text_view_transaction_date;
      TextView transactionDateText = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateText == null) {
        break missingId;
      }

      id = R.id.text_view_transaction_id;
      TextView transactionIdText = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdText == null) {
        break missingId;
      }

      id = R.id.text_view_transaction_name;
      TextView transactionNameText = ViewBindings.findChildViewById(rootView, id);
      if (transactionNameText == null) {
        break missingId;
      }

      // The view_line lookups ask only for View, so any view class carrying these ids satisfies
      // them.
      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only when all thirteen ids were found; the FrameLayout cast is the last step that
      // can fail.
      return new TransactionHistoryItemBinding((FrameLayout) rootView, contactSupportButton,
          reorderButton, viewCodeButton, productImage, paymentMethodText, priceText, statusText,
          transactionDateText, transactionIdText, transactionNameText, viewLine1, viewLine2,
          viewLine3);
    }
    // Example: if text_view_status is absent, the six lookups before it succeeded, id still holds
    // it, and the message ends with package:id/text_view_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
