/*
 * Inflates a content page screen whose root is a LinearLayout and binds its toolbar,
 * swipe-to-refresh container, content text, retry button and inner ConstraintLayout into fields.
 * bind looks up seventeen child IDs covering data, loading, no-connection and no-data groups plus
 * their icons and titles; each is required, so a layout missing any of them fails binding with the
 * first missing name. The constructor keeps only five child views and the root; the loading, error
 * and empty-state views are checked for presence but not exposed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class PageBinding {
  /**
   * The root is a LinearLayout, while constraintRoot is a ConstraintLayout found inside it, so the
   * two are separate views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView pageContentText;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * SwipeRefreshLayout only reports the pull gesture to a listener; its refreshing indicator stays
   * visible until setRefreshing(false) is called on this field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The group, scroll view, icon and title parameters are not assigned to fields, so after
   * construction they are reachable only by searching the root view.
   */
  private PageBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout constraintRoot,
      @NonNull Group dataGroup, @NonNull ScrollView dataSv, @NonNull ImageView errorIv,
      @NonNull TextView errorTv, @NonNull Group loadingGroup,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull TextView loadingTitle,
      @NonNull Group noConnectionGroup, @NonNull Group noDataGroup, @NonNull ImageView noDataIcon,
      @NonNull TextView noDataTitle, @NonNull TextView pageContentText,
      @NonNull MaterialButton retryButton, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.pageContentText = pageContentText;
    this.retryButton = retryButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters; a non-null parent is needed when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run in alphabetical order of ID names, so with several views missing the reported
    // one is the alphabetically first, for example data_group before retry_btn.
    missingId: {
      id = R.id.constraint_root;
      ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.data_group;
      Group dataGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataGroup == null) {
        break missingId;
      }

      id = R.id.data_sv;
      ScrollView dataSv = ViewBindings.findChildViewById(rootView, id);
      if (dataSv == null) {
        break missingId;
      }

      id = R.id.error_iv;
      ImageView errorIv = ViewBindings.findChildViewById(rootView, id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loading_title;
      TextView loadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      id = R.id.no_connection_group;
      Group noConnectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionGroup == null) {
        break missingId;
      }

      id = R.id.no_data_group;
      Group noDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (noDataGroup == null) {
        break missingId;
      }

      id = R.id.no_data_icon;
      ImageView noDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = R.id.no_data_title;
      TextView noDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitle == null) {
        break missingId;
      }

      id = R.id.page_content_tv;
      TextView pageContentText = ViewBindings.findChildViewById(rootView, id);
      if (pageContentText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = com.paypal.pyplcheckout.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor, which has several adjacent parameters of the
      // same type (Group, TextView, ImageView) where a swap would still compile.
      return new PageBinding((LinearLayout) rootView, constraintRoot, dataGroup, dataSv, errorIv,
          errorTv, loadingGroup, loadingIndicator, loadingTitle, noConnectionGroup, noDataGroup,
          noDataIcon, noDataTitle, pageContentText, retryButton, swipeRefreshLayout, toolbar,
          toolbarTitle);
    }
    // Reached only through a break, so id is the ID whose lookup returned null; the
    // NullPointerException is thrown directly, without any null having been dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
