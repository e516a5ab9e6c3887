/*
 * Binds the point-help layout and exposes its root and two buttons. inflate builds the tree and
 * hands it to bind. bind checks five views in order and throws on the first one missing. Only the
 * buttons, the root and an alias of the root are kept as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.button.MaterialButton;

public final class PointHelpBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout rootLayout;

  public final MaterialButton buttonLogin;

  public final MaterialButton learnMoreBtn;

  /**
   * The animation view and the two texts are required by bind but not stored, so removing any of
   * them from the layout makes binding fail.
   */
  private PointHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton buttonLogin, @NonNull LottieAnimationView imageViewRewardPoint,
      @NonNull MaterialButton learnMoreBtn, @NonNull TextView textViewPointDescription,
      @NonNull TextView textViewQuestionPoint) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.buttonLogin = buttonLogin;
    this.learnMoreBtn = learnMoreBtn;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true. The root is inflated
   * against parent without attaching, then added manually, so this method returns the root itself.
   */
  @NonNull
  public static PointHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_point_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointHelpBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // rootView must be a ConstraintLayout, or this cast throws ClassCastException before any
      // lookup runs. rootLayout and rootView end up as the same object.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Views are searched below rootView's children in this fixed order. For example, if both
      // button_login and learn_more_btn are missing, only button_login is named in the error.
      id = R.id.button_login;
      MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.image_view_reward_point;
      LottieAnimationView imageViewRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRewardPoint == null) {
        break missingId;
      }

      id = R.id.learn_more_btn;
      MaterialButton learnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreBtn == null) {
        break missingId;
      }

      id = R.id.text_view_point_description;
      TextView textViewPointDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointDescription == null) {
        break missingId;
      }

      id = R.id.text_view_question_point;
      TextView textViewQuestionPoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestionPoint == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new PointHelpBinding((ConstraintLayout) rootView, rootLayout, buttonLogin,
          imageViewRewardPoint, learnMoreBtn, textViewPointDescription, textViewQuestionPoint);
    }
    // getResourceName expands the failing id into the full package:type/entry name for the
    // message. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
