/*
 * Binds the views of a top-selling product list item layout to typed fields. bind checks, in
 * order, that the card, the image and the two text views exist, and only then builds the instance.
 * inflate creates the layout and hands its root to bind.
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
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The `TopSellingProductItemBinding` class is a view binding for the
 * topselling_product_item.xml layout.  The class contains references to the views
 * in the layout file,  and it makes it easy to access and manipulate those views 
 * without having to use findViewById calls.
 */
public final class TopSellingProductItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSold;

  /**
   * bind passes in textViewSold3 and cardImage, but no field keeps them. textViewSold3 is the same
   * object as rootView.
   */
  private TopSellingProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardImage, @NonNull ImageView imageItem,
      @NonNull TextView textViewName, @NonNull TextView textViewSold,
      @NonNull ConstraintLayout textViewSold3) {
    this.rootView = rootView;
    this.imageItem = imageItem;
    this.textViewName = textViewName;
    this.textViewSold = textViewSold;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopSellingProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, so passing true for attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.topselling_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopSellingProductItemBinding bind(@NonNull View rootView) {
    int id;
    // The first absent id breaks out of this block and leaves id set to that view's resource for
    // the error message. The card is checked first, even though only its presence matters.
    missingId: {
      id = R.id.card_image;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.image_item;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_sold;
      TextView textViewSold = ViewBindings.findChildViewById(rootView, id);
      if (textViewSold == null) {
        break missingId;
      }

      // The root itself is passed a second time under this name. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout textViewSold3 = (ConstraintLayout) rootView;

      return new TopSellingProductItemBinding((ConstraintLayout) rootView, cardImage, imageItem,
          textViewName, textViewSold, textViewSold3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
