/*
 * Gives typed access to the sheet_user_exists layout: a button and two text views under a
 * ConstraintLayout root. bind requires btn_go_home, txt_message and txt_title in that order. It
 * keeps the button and the title, while the message text must exist but is reachable only through
 * the root.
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

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.button.MaterialButton;

public final class UserExistsSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton goHomeButton;

  @NonNull
  public final TextView titleText;

  private UserExistsSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton goHomeButton, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.goHomeButton = goHomeButton;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * The only inflate overload; inflation never attaches, and with attachToParent true the root is
   * added afterwards, so parent must be non-null then.
   */
  @NonNull
  public static UserExistsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_user_exists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserExistsSheetBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_go_home;
      MaterialButton goHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (goHomeButton == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new UserExistsSheetBinding((ConstraintLayout) rootView, goHomeButton, messageText,
          titleText);
    }
    // Example: if only txt_title is missing, the two earlier lookups succeed and the message ends
    // with package:id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
