/*
 * Binds the views of the support screen layout to typed fields so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate methods, which
 * end in bind, or passes an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order and builds the instance only when all of them are found. The first
 * missing id stops the lookup and is reported by its resource name. The fields are final and set
 * once in the private constructor, so an instance always points at one inflated hierarchy.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * The `ActivitySupportBinding` class is a view binding for the
 * activity_support.xml layout.  The class contains references to the views
 * in the layout file,  and it makes it easy to access and manipulate those views 
 * without having to use findViewById calls.
 */
public final class ActivitySupportBinding {
  /**
   * Root of the inflated hierarchy. bind casts the passed view to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final Group mainGroup;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final RecyclerView supportFileRecycler;

  @NonNull
  public final RecyclerView supportRecycler;

  @NonNull
  public final ScrollView supportScrollView;

  @NonNull
  public final TextView supportText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only reached from bind after every lookup has succeeded, so each argument is non-null. The
   * image view, error text and title are checked in bind, but this constructor keeps no field for
   * them.
   */
  private ActivitySupportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView errorIv,
      @NonNull TextView errorTv, @NonNull Group errorGroup, @NonNull Group mainGroup,
      @NonNull TextView noDataText, @NonNull MaterialButton retryButton,
      @NonNull NestedScrollView mainScrollView, @NonNull RecyclerView supportFileRecycler,
      @NonNull RecyclerView supportRecycler, @NonNull ScrollView supportScrollView,
      @NonNull TextView supportTitle, @NonNull TextView supportText,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.errorGroup = errorGroup;
    this.mainGroup = mainGroup;
    this.noDataText = noDataText;
    this.retryButton = retryButton;
    this.mainScrollView = mainScrollView;
    this.supportFileRecycler = supportFileRecycler;
    this.supportRecycler = supportRecycler;
    this.supportScrollView = supportScrollView;
    this.supportText = supportText;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and adds the view with addView afterwards. A
    // true attachToParent therefore needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Labelled block used as a single exit. Any null lookup breaks out to the error path, and the
    // return is reached only when all thirteen views were found.
    missingId: {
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

      id = R.id.group_error;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.main_group;
      Group mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.scroll_main;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.support_file_rv;
      RecyclerView supportFileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (supportFileRecycler == null) {
        break missingId;
      }

      id = R.id.support_rv;
      RecyclerView supportRecycler = ViewBindings.findChildViewById(rootView, id);
      if (supportRecycler == null) {
        break missingId;
      }

      id = R.id.support_scrollview;
      ScrollView supportScrollView = ViewBindings.findChildViewById(rootView, id);
      if (supportScrollView == null) {
        break missingId;
      }

      id = R.id.support_title;
      TextView supportTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportTitle == null) {
        break missingId;
      }

      id = R.id.support_tv;
      TextView supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      // The toolbar id comes from another package's generated R class rather than this app's, so
      // the lookup matches whatever id value that class defines.
      id = com.paypal.pyplcheckout.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySupportBinding((ConstraintLayout) rootView, errorIv, errorTv, errorGroup,
          mainGroup, noDataText, retryButton, mainScrollView, supportFileRecycler, supportRecycler,
          supportScrollView, supportTitle, supportText, toolbar);
    }
    // Example: if retry_btn is absent, id still equals R.id.retry_btn here, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
