/*
 * Inflates a product card for the home list and exposes the card root, product image and name
 * text. bind requires image_view_product and text_view_name in that order and throws naming the
 * first missing one; on success the root is cast to MaterialCardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.card.MaterialCardView;

public final class ProductItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView nameText;

  private ProductItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView productImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.nameText = nameText;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_view_product;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // The search is confined to rootView's descendants, so this ID only has to be unique within
      // this card's tree.
      id = R.id.text_view_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, after both lookups
      // have succeeded.
      return new ProductItemBinding((MaterialCardView) rootView, productImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
