/*
 * Gives typed access to the two image views of the fragment_home_popup layout, whose root must be
 * a ConstraintLayout; inflate builds the layout and passes its root to bind, which throws with the
 * resource name of the first required id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.us.R;

public final class FragmentHomePopupBinding {
  private final ConstraintLayout rootLayout;

  public final ImageView cancelButton;

  public final ImageView popupImage;

  /**
   * Only bind calls this, after both lookups passed their null checks, so cancelButton and
   * popupImage are never null on a returned instance.
   */
  private FragmentHomePopupBinding(ConstraintLayout rootView, ImageView cancelBtn,
      ImageView popupImage) {
    this.rootLayout = rootView;
    this.cancelButton = cancelBtn;
    this.popupImage = popupImage;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static FragmentHomePopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cancel_btn, then popup_image. If both are absent, the error names cancel_btn, because
   * the first break leaves id at that value.
   */
  public static FragmentHomePopupBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.popup_image;
      ImageView popupImage = ViewBindings.findChildViewById(rootView, id);
      if (popupImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentHomePopupBinding((ConstraintLayout) rootView, cancelBtn, popupImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
