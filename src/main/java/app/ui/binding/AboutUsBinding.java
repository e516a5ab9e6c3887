/*
 * Holds typed references to the views of the activity_about_us layout so callers can use them
 * without their own id lookups. The inflate overloads build the view tree from that layout and
 * hand its root to bind. bind searches for every required child by id in a fixed order, throws at
 * the first one it cannot find, and otherwise passes all of them to the private constructor. A
 * binding therefore exists only when every listed view was found, and its root is always a
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Final with a private constructor, so instances come only from bind, either directly or through
 * an inflate overload.
 */
public final class AboutUsBinding {
  private final ConstraintLayout rootView;

  /**
   * One of sixteen description text views; bind requires all of them and checks them in the order
   * declared here, so when several are absent the earliest in this sequence is the one reported.
   */
  public final TextView aboutUsDesc1a1;

  public final TextView aboutUsDesc1a2;

  public final TextView aboutUsDesc1b1;

  public final TextView aboutUsDesc1b2;

  public final TextView aboutUsDesc1c1;

  public final TextView aboutUsDesc1c2;

  public final TextView aboutUsDesc2a1;

  public final TextView aboutUsDesc2a2;

  public final TextView aboutUsDesc2b1;

  public final TextView aboutUsDesc2b2;

  public final TextView aboutUsDesc2c1;

  public final TextView aboutUsDesc2c2;

  public final TextView aboutUsDesc3a1;

  public final TextView aboutUsDesc3a2;

  public final TextView aboutUsDesc3b1;

  public final TextView aboutUsDesc3b2;

  public final TextView aboutUsHelmet;

  // The root layout itself.
  public final ConstraintLayout aboutUsLayout;

  public final TextView aboutUsSub2;

  public final TextView aboutUsSub3;

  public final TextView aboutUsSubtitle1;

  /**
   * A SwipeRefreshLayout found as a child, like the text views; bind fails if the layout lacks it.
   */
  public final SwipeRefreshLayout aboutUsSwipe;

  public final TextView aboutUsTitle;

  public final ConstraintLayout constraintMain;

  /**
   * A ConstraintLayout Group changes the visibility of all its referenced views together; bind
   * also requires error, loading and main groups, but this is the only group kept as a field.
   */
  public final Group groupNoConnection;

  /**
   * Bound from the layout id retry_btn, so the field name and the id differ.
   */
  public final MaterialButton retryButton;

  public final MaterialToolbar toolbar;

  /**
   * Receives every view bind found, in bind's lookup order after the root, and stores those
   * exposed as fields.
   */
  private AboutUsBinding(ConstraintLayout rootView, TextView aboutUsDesc1a1,
      TextView aboutUsDesc1a2, TextView aboutUsDesc1b1,
      TextView aboutUsDesc1b2, TextView aboutUsDesc1c1,
      TextView aboutUsDesc1c2, TextView aboutUsDesc2a1,
      TextView aboutUsDesc2a2, TextView aboutUsDesc2b1,
      TextView aboutUsDesc2b2, TextView aboutUsDesc2c1,
      TextView aboutUsDesc2c2, TextView aboutUsDesc3a1,
      TextView aboutUsDesc3a2, TextView aboutUsDesc3b1,
      TextView aboutUsDesc3b2, TextView aboutUsHelmet,
      ConstraintLayout aboutUsLayout, TextView aboutUsSub2,
      TextView aboutUsSub3, TextView aboutUsSubtitle1,
      SwipeRefreshLayout aboutUsSwipe, TextView aboutUsTitle,
      ConstraintLayout constraintMain, ScrollView contentLayout,
      Group errorGroup, ImageView errorIv, TextView errorTv,
      Group groupNoConnection, Group loadingGroup,
      CircularProgressIndicator loadingIndicator, TextView loadingTitle,
      Group mainGroup, ImageView noDataIcon, TextView noDataTitle,
      MaterialButton retryButton, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.aboutUsDesc1a1 = aboutUsDesc1a1;
    this.aboutUsDesc1a2 = aboutUsDesc1a2;
    this.aboutUsDesc1b1 = aboutUsDesc1b1;
    this.aboutUsDesc1b2 = aboutUsDesc1b2;
    this.aboutUsDesc1c1 = aboutUsDesc1c1;
    this.aboutUsDesc1c2 = aboutUsDesc1c2;
    this.aboutUsDesc2a1 = aboutUsDesc2a1;
    this.aboutUsDesc2a2 = aboutUsDesc2a2;
    this.aboutUsDesc2b1 = aboutUsDesc2b1;
    this.aboutUsDesc2b2 = aboutUsDesc2b2;
    this.aboutUsDesc2c1 = aboutUsDesc2c1;
    this.aboutUsDesc2c2 = aboutUsDesc2c2;
    this.aboutUsDesc3a1 = aboutUsDesc3a1;
    this.aboutUsDesc3a2 = aboutUsDesc3a2;
    this.aboutUsDesc3b1 = aboutUsDesc3b1;
    this.aboutUsDesc3b2 = aboutUsDesc3b2;
    this.aboutUsHelmet = aboutUsHelmet;
    // bind passes the root here as well, so aboutUsLayout and getRoot() return the same object.
    this.aboutUsLayout = aboutUsLayout;
    this.aboutUsSub2 = aboutUsSub2;
    this.aboutUsSub3 = aboutUsSub3;
    this.aboutUsSubtitle1 = aboutUsSubtitle1;
    this.aboutUsSwipe = aboutUsSwipe;
    this.aboutUsTitle = aboutUsTitle;
    this.constraintMain = constraintMain;
    this.groupNoConnection = groupNoConnection;
    this.retryButton = retryButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns the top view of the bound tree, which is the same view that was passed to bind.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static AboutUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AboutUsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and the
    // returned view is the layout's root. The addView below does the attaching, and it fails if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; its children are found by id, and the root itself is
   * cast to ConstraintLayout.
   */
  public static AboutUsBinding bind(View rootView) {
    // Set to each id just before its lookup, so after a break it still names the view that failed.
    int i;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      // For example, with both about_us_desc1b1 and about_us_title absent, only about_us_desc1b1
      // is reported, because the block exits at its check.
      i = R.id.about_us_desc1a1;
      // findChildViewById searches beneath rootView, not rootView itself, so the root can never
      // match one of these ids.
      TextView aboutUsDesc1a1 = ViewBindings.findChildViewById(rootView, R.id.about_us_desc1a1);
      if (aboutUsDesc1a1 == null) {
        break missingId;
      }
      i = R.id.about_us_desc1a2;
      TextView aboutUsDesc1a2 = ViewBindings.findChildViewById(rootView, R.id.about_us_desc1a2);
      if (aboutUsDesc1a2 == null) {
        break missingId;
      }
      i = R.id.about_us_desc1b1;
      TextView aboutUsDesc1b1 = ViewBindings.findChildViewById(rootView, R.id.about_us_desc1b1);
      if (aboutUsDesc1b1 == null) {
        break missingId;
      }
      i = R.id.about_us_desc1b2;
      TextView aboutUsDesc1b2 = ViewBindings.findChildViewById(rootView, R.id.about_us_desc1b2);
      if (aboutUsDesc1b2 == null) {
        break missingId;
      }
      i = R.id.about_us_desc1c1;
      TextView aboutUsDesc1c1 = ViewBindings.findChildViewById(rootView, R.id.about_us_desc1c1);
      if (aboutUsDesc1c1 == null) {
        break missingId;
      }
      i = R.id.about_us_desc1c2;
      TextView aboutUsDesc1c2 = ViewBindings.findChildViewById(rootView, R.id.about_us_desc1c2);
      if (aboutUsDesc1c2 == null) {
        break missingId;
      }
      i = R.id.about_us_desc2a1;
      TextView aboutUsDesc2a1 = ViewBindings.findChildViewById(rootView, R.id.about_us_desc2a1);
      if (aboutUsDesc2a1 == null) {
        break missingId;
      }
      i = R.id.about_us_desc2a2;
      TextView aboutUsDesc2a2 = ViewBindings.findChildViewById(rootView, R.id.about_us_desc2a2);
      if (aboutUsDesc2a2 == null) {
        break missingId;
      }
      i = R.id.about_us_desc2b1;
      TextView aboutUsDesc2b1 = ViewBindings.findChildViewById(rootView, R.id.about_us_desc2b1);
      if (aboutUsDesc2b1 == null) {
        break missingId;
      }
      i = R.id.about_us_desc2b2;
      TextView aboutUsDesc2b2 = ViewBindings.findChildViewById(rootView, R.id.about_us_desc2b2);
      if (aboutUsDesc2b2 == null) {
        break missingId;
      }
      i = R.id.about_us_desc2c1;
      TextView aboutUsDesc2c1 = ViewBindings.findChildViewById(rootView, R.id.about_us_desc2c1);
      if (aboutUsDesc2c1 == null) {
        break missingId;
      }
      i = R.id.about_us_desc2c2;
      TextView aboutUsDesc2c2 = ViewBindings.findChildViewById(rootView, R.id.about_us_desc2c2);
      if (aboutUsDesc2c2 == null) {
        break missingId;
      }
      i = R.id.about_us_desc3a1;
      TextView aboutUsDesc3a1 = ViewBindings.findChildViewById(rootView, R.id.about_us_desc3a1);
      if (aboutUsDesc3a1 == null) {
        break missingId;
      }
      i = R.id.about_us_desc3a2;
      TextView aboutUsDesc3a2 = ViewBindings.findChildViewById(rootView, R.id.about_us_desc3a2);
      if (aboutUsDesc3a2 == null) {
        break missingId;
      }
      i = R.id.about_us_desc3b1;
      TextView aboutUsDesc3b1 = ViewBindings.findChildViewById(rootView, R.id.about_us_desc3b1);
      if (aboutUsDesc3b1 == null) {
        break missingId;
      }
      i = R.id.about_us_desc3b2;
      TextView aboutUsDesc3b2 = ViewBindings.findChildViewById(rootView, R.id.about_us_desc3b2);
      if (aboutUsDesc3b2 == null) {
        break missingId;
      }
      i = R.id.about_us_helmet;
      TextView aboutUsHelmet = ViewBindings.findChildViewById(rootView, R.id.about_us_helmet);
      if (aboutUsHelmet == null) {
        break missingId;
      }
      // The root needs only the cast; it throws ClassCastException if the layout's top element is
      // not a ConstraintLayout, before any later child is checked.
      ConstraintLayout aboutUsLayout = (ConstraintLayout) rootView;
      i = R.id.about_us_sub2;
      TextView aboutUsSub2 = ViewBindings.findChildViewById(rootView, R.id.about_us_sub2);
      if (aboutUsSub2 == null) {
        break missingId;
      }
      i = R.id.about_us_sub3;
      TextView aboutUsSub3 = ViewBindings.findChildViewById(rootView, R.id.about_us_sub3);
      if (aboutUsSub3 == null) {
        break missingId;
      }
      i = R.id.about_us_subtitle1;
      TextView aboutUsSubtitle1 = ViewBindings.findChildViewById(rootView, R.id.about_us_subtitle1);
      if (aboutUsSubtitle1 == null) {
        break missingId;
      }
      i = R.id.about_us_swipe;
      // findChildViewById is generic, so its result is cast to the declared type at assignment; a
      // view of another class under this id would throw ClassCastException.
      SwipeRefreshLayout aboutUsSwipe = ViewBindings.findChildViewById(rootView, R.id.about_us_swipe);
      if (aboutUsSwipe == null) {
        break missingId;
      }
      i = R.id.about_us_title;
      TextView aboutUsTitle = ViewBindings.findChildViewById(rootView, R.id.about_us_title);
      if (aboutUsTitle == null) {
        break missingId;
      }
      i = R.id.constraint_main;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, R.id.constraint_main);
      if (constraintMain == null) {
        break missingId;
      }
      // The content layout and the error, loading, no-data and main-group views are all required
      // here, so the layout must contain them although the binding exposes none of them.
      i = R.id.content_layout;
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }
      i = R.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, R.id.error_group);
      if (errorGroup == null) {
        break missingId;
      }
      i = R.id.error_iv;
      ImageView errorIv = ViewBindings.findChildViewById(rootView, R.id.error_iv);
      if (errorIv == null) {
        break missingId;
      }
      i = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, R.id.error_tv);
      if (errorTv == null) {
        break missingId;
      }
      i = R.id.group_no_connection;
      Group groupNoConnection = ViewBindings.findChildViewById(rootView, R.id.group_no_connection);
      if (groupNoConnection == null) {
        break missingId;
      }
      i = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, R.id.loading_group);
      if (loadingGroup == null) {
        break missingId;
      }
      i = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, R.id.loading_indicator);
      if (loadingIndicator == null) {
        break missingId;
      }
      i = R.id.loading_title;
      TextView loadingTitle = ViewBindings.findChildViewById(rootView, R.id.loading_title);
      if (loadingTitle == null) {
        break missingId;
      }
      i = R.id.main_group;
      Group mainGroup = ViewBindings.findChildViewById(rootView, R.id.main_group);
      if (mainGroup == null) {
        break missingId;
      }
      i = R.id.no_data_icon;
      ImageView noDataIcon = ViewBindings.findChildViewById(rootView, R.id.no_data_icon);
      if (noDataIcon == null) {
        break missingId;
      }
      i = R.id.no_data_title;
      TextView noDataTitle = ViewBindings.findChildViewById(rootView, R.id.no_data_title);
      if (noDataTitle == null) {
        break missingId;
      }
      i = R.id.retry_btn;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, R.id.retry_btn);
      if (retryButton == null) {
        break missingId;
      }
      // The toolbar id constant comes from a dependency's R class; i takes the same constant, so a
      // failure names that resource.
      i = com.paypal.pyplcheckout.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.paypal.pyplcheckout.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded; the root is passed twice, as rootView and as
      // aboutUsLayout.
      return new AboutUsBinding(aboutUsLayout, aboutUsDesc1a1, aboutUsDesc1a2,
          aboutUsDesc1b1, aboutUsDesc1b2, aboutUsDesc1c1, aboutUsDesc1c2,
          aboutUsDesc2a1, aboutUsDesc2a2, aboutUsDesc2b1, aboutUsDesc2b2, aboutUsDesc2c1,
          aboutUsDesc2c2, aboutUsDesc3a1, aboutUsDesc3a2, aboutUsDesc3b1, aboutUsDesc3b2,
          aboutUsHelmet, aboutUsLayout, aboutUsSub2, aboutUsSub3, aboutUsSubtitle1, aboutUsSwipe,
          aboutUsTitle, constraintMain, contentLayout, errorGroup, errorIv, errorTv,
          groupNoConnection, loadingGroup, loadingIndicator, loadingTitle, mainGroup, noDataIcon,
          noDataTitle, retryButton, toolbar);
    }
    // Reached only via a break. getResourceName turns the numeric id into its package:type/entry
    // name, and throws Resources.NotFoundException instead if the id is unknown.
    String resourceName = rootView.getResources().getResourceName(i);
    // A missing view surfaces here at bind time as a NullPointerException with that name, rather
    // than later when code first touches the view.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
