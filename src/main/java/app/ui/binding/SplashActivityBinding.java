/*
 * Gives typed access to the splash layout's views: an error button, group and text, and a loading
 * group, indicator and text. Inflating activity_splash, or passing an existing root to bind,
 * yields a binding whose six view fields are all found. Otherwise bind throws, naming the first
 * absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.button.MaterialButton;

public final class SplashActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton errorButton;

  /**
   * errorGroup and loadingGroup are ConstraintLayout Groups, so a visibility change on either
   * reaches every view that group references.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextView loadingText;

  private SplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton errorButton, @NonNull Group errorGroup, @NonNull TextView errorText,
      @NonNull Group loadingGroup, @NonNull ProgressBar loadingIndicator,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.errorGroup = errorGroup;
    this.errorText = errorText;
    this.loadingGroup = loadingGroup;
    this.loadingIndicator = loadingIndicator;
    this.loadingText = loadingText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root, not the parent; attaching happens
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    // Lookups check the error views first and then the loading views; the first miss ends the
    // search, so a missing error_tv is reported even if loading views are also absent.
    missingId: {
      id = R.id.error_btn;
      MaterialButton errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // All six children were found, so only the cast remains; a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new SplashActivityBinding((ConstraintLayout) rootView, errorButton, errorGroup,
          errorText, loadingGroup, loadingIndicator, loadingText);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
