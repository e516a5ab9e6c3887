/*
 * Inflates the list footer and exposes its load-more button, circular progress indicator, loading
 * text and no-more-data text alongside the root ConstraintLayout. inflate always inflates without
 * attaching, optionally adds the root to parent, then calls bind. bind checks the four children
 * one after another and stops at the first missing one, so a returned binding has every field
 * non-null and a failure message names exactly one ID. Fields are final and set once in the
 * private constructor, so the references never change after bind returns.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FooterItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton loadMoreButton;

  @NonNull
  public final CircularProgressIndicator loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView noMoreDataText;

  private FooterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton loadMoreButton, @NonNull CircularProgressIndicator loadingProgress,
      @NonNull TextView loadingText, @NonNull TextView noMoreDataText) {
    this.rootView = rootView;
    this.loadMoreButton = loadMoreButton;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.noMoreDataText = noMoreDataText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_footer, parent, false);
    // When attachToParent is true parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookup order is button, progress, loading text, no-more-data text; if both progress_loading
    // and text_view_no_more_data are missing, only progress_loading is reported because the block
    // is left at the first gap.
    missingId: {
      id = R.id.button_load_more;
      MaterialButton loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      CircularProgressIndicator loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.text_view_loading;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.text_view_no_more_data;
      TextView noMoreDataText = ViewBindings.findChildViewById(rootView, id);
      if (noMoreDataText == null) {
        break missingId;
      }

      return new FooterItemBinding((ConstraintLayout) rootView, loadMoreButton, loadingProgress,
          loadingText, noMoreDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
