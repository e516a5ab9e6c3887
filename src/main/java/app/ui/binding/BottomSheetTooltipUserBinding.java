/*
 * Binds the fragment_bottom_sheet_tooltip_user layout. bind looks up a close button, a barrier, an
 * image and a no-data text view in that order, and throws naming the first missing id. Otherwise
 * it wraps them with the root cast to ConstraintLayout. Only the button, the image and the text
 * view are exposed as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetTooltipUserBinding {
  private final ConstraintLayout rootView;

  /**
   * Bound from the id button_close, so the field name and the layout id differ in word order.
   */
  public final MaterialButton closeButton;

  public final ImageView toolTipImage;

  public final TextView toolTipNoData;

  private BottomSheetTooltipUserBinding(ConstraintLayout rootView,
      MaterialButton closeButton, Barrier toolTipBarrier,
      ImageView toolTipImage, TextView toolTipNoData) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.toolTipImage = toolTipImage;
    this.toolTipNoData = toolTipNoData;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetTooltipUserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A detached inflate followed by an optional addView keeps parent's layout params while
    // returning the layout's own root.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_tooltip_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetTooltipUserBinding bind(View rootView) {
    int i;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      i = R.id.button_close;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, R.id.button_close);
      if (closeButton == null) {
        break missingId;
      }
      i = R.id.tool_tip_barrier;
      // A Barrier positions other views from the edges of the views it references; bind requires
      // it to be present even though the binding keeps no field for it.
      Barrier toolTipBarrier = ViewBindings.findChildViewById(rootView, R.id.tool_tip_barrier);
      if (toolTipBarrier == null) {
        break missingId;
      }
      i = R.id.tool_tip_image;
      ImageView toolTipImage = ViewBindings.findChildViewById(rootView, R.id.tool_tip_image);
      if (toolTipImage == null) {
        break missingId;
      }
      i = R.id.tool_tip_no_data;
      TextView toolTipNoData = ViewBindings.findChildViewById(rootView, R.id.tool_tip_no_data);
      if (toolTipNoData == null) {
        break missingId;
      }
      // The root is cast inline here, so a root that is not a ConstraintLayout fails only after
      // all four children were found.
      return new BottomSheetTooltipUserBinding((ConstraintLayout) rootView, closeButton, toolTipBarrier,
          toolTipImage, toolTipNoData);
    }
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
