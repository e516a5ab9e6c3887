/*
 * Gives typed access to one item_user_info_selection row, whose root is a MaterialCardView holding
 * a single required text view. Because the root is the card, bind casts it rather than searching
 * for it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.card.MaterialCardView;

public final class UserInfoSelectionItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * cardView and rootView are the same object, since bind passes the one cast root for both.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView infoText;

  private UserInfoSelectionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.infoText = infoText;
  }

  @NonNull
  public MaterialCardView getRootView() {
    return rootView;
  }

  @NonNull
  public static UserInfoSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_info_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoSelectionItemBinding bind(@NonNull View rootView) {
    // The root view is the card itself.
    MaterialCardView cardView = (MaterialCardView) rootView;

    // findChildViewById searches only the card's descendants, which is why the card itself is
    // taken by cast and only text_view_info is looked up.
    int id;
    missingId: {
      id = R.id.text_view_info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      return new UserInfoSelectionItemBinding((MaterialCardView) rootView, cardView, infoText);
    }
    // With text_view_info absent, id still holds it and the message ends with
    // package:id/text_view_info; a root that is not a card fails earlier, at the cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
