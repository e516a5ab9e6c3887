/*
 * Wraps the views of the fragment_home layout so callers reach them through typed fields instead
 * of repeated id lookups. A caller either lets inflate build the hierarchy from the layout or
 * hands an existing root to bind, and inflate ends by calling bind itself. bind resolves each
 * required id under the root in a fixed order and throws on the first one it cannot find, naming
 * that id's resource. A returned instance therefore exists only when every required lookup
 * succeeded. The root exposed by getRoot must be a NestedScrollView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances are immutable: every field is final and set once in the private constructor, which
 * only bind calls.
 */
public final class FragmentHomeBinding {
  /**
   * Root of the hierarchy. bind casts the view it was given to NestedScrollView to fill this
   * field, and getRoot returns it unchanged.
   */
  private final NestedScrollView rootScrollView;

  /**
   * This and the next two fields are layout containers (LinearLayout and RelativeLayout), looked
   * up under the button_click_* ids.
   */
  public final LinearLayout clickHistoryPoint;

  public final RelativeLayout clickLogin;

  public final LinearLayout clickRedeemPoint;

  /**
   * Refresh buttons, one per section (banner, product and recent purchase), each found under its
   * own button_error_*_refresh id.
   */
  public final MaterialButton errorBannerRefreshButton;

  public final MaterialButton errorProductRefreshButton;

  public final MaterialButton errorRecentPurchaseRefreshButton;

  /**
   * Containers for the banner, denomination, point and product areas, each looked up under the
   * constraint_* id with the same suffix.
   */
  public final ConstraintLayout constraintBanner;

  public final ConstraintLayout constraintDenomination;

  public final ConstraintLayout constraintPoint;

  public final ConstraintLayout constraintProduct;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references. Toggling
   * groupBannerError, groupBannerLoading or groupBannerMain therefore shows or hides that whole
   * set at once. The product and recent-purchase groups below follow the same error, loading and
   * main triple.
   */
  public final Group groupBannerError;

  public final Group groupBannerLoading;

  public final Group groupBannerMain;

  public final Group groupProductError;

  public final Group groupProductLoading;

  public final Group groupProductMain;

  public final Group groupRecentPurchaseError;

  public final Group groupRecentPurchaseLoading;

  public final Group groupRecentPurchaseMain;

  /**
   * Held from the view found under R.id.pager_banner. The binding does not link it to
   * tabIndicatorBanner; any pairing of the two must be done by the caller.
   */
  public final ViewPager bannerPager;

  public final TextView pointBalanceLabel;

  public final TextView pointBalanceValue;

  public final LinearLayout pointLoginLayout;

  /**
   * bind attaches no adapter to this RecyclerView or to recentPurchaseRecyclerView, so each shows
   * no items until the caller supplies one.
   */
  public final RecyclerView productRecyclerView;

  public final RecyclerView recentPurchaseRecyclerView;

  public final TabLayout tabIndicatorBanner;

  public final TextView pointBalanceAmount;

  public final TextView bannerErrorText;

  public final TextView pointHistoryLabel;

  public final View registerEarnPointLabel;

  /**
   * Takes a view for every id that bind looks up, in bind's lookup order, including
   * topsellingRoot, which may be null. After a successful bind, every public field refers to a
   * view that passed its null check.
   */
  private FragmentHomeBinding(NestedScrollView rootView, LinearLayout clickHistoryPoint,
      RelativeLayout clickLogin, LinearLayout clickRedeemPoint,
      MaterialButton errorBannerRefreshButton, MaterialButton errorProductRefreshButton,
      MaterialButton errorRecentPurchaseRefreshButton, MaterialCardView cardPoint,
      ConstraintLayout constraintBanner, ConstraintLayout constraintDenomination,
      ConstraintLayout constraintPoint, ConstraintLayout constraintProduct,
      ConstraintLayout constraintRoot, Group groupBannerError, Group groupBannerLoading,
      Group groupBannerMain, Group groupProductError, Group groupProductLoading,
      Group groupProductMain, Group groupRecentPurchaseError, Group groupRecentPurchaseLoading,
      Group groupRecentPurchaseMain, ImageView imageViewArrowNavigation,
      ImageView imageViewHeaderBackground, ImageView imageViewPointHistory,
      ImageView imageViewRedeem, ImageView imageViewUserPicture,
      CircularProgressIndicator loadingBanner, CircularProgressIndicator loadingProduct,
      CircularProgressIndicator loadingRecentPurchase, ViewPager pagerBanner,
      TextView pointBalanceLabel, TextView pointBalanceValue, LinearLayout pointLoginLayout,
      RecyclerView recyclerviewProduct, RecyclerView recyclerviewRecentPurchase,
      TabLayout tabIndicatorBanner, TextView textViewErrorBanner, TextView textViewErrorProduct,
      TextView textViewErrorRecentPurchase, TextView textViewPointHistoryLabel,
      TextView textViewProductLabel, TextView textViewRecentPurchaseLabel,
      TextView textViewRedeemLabel, TextView textViewRegisterEarnPointLabel,
      TextView textViewUserName, TextView textViewWelcome, LinearLayout topsellingRoot,
      View viewLine1, View viewLine2, View viewLine3, View viewLine4) {
    // rootView is stored as given. bind has already cast it, so a root of the wrong type fails
    // before this constructor runs.
    this.rootScrollView = rootView;
    this.clickHistoryPoint = clickHistoryPoint;
    this.clickLogin = clickLogin;
    this.clickRedeemPoint = clickRedeemPoint;
    this.errorBannerRefreshButton = errorBannerRefreshButton;
    this.errorProductRefreshButton = errorProductRefreshButton;
    this.errorRecentPurchaseRefreshButton = errorRecentPurchaseRefreshButton;
    this.constraintBanner = constraintBanner;
    this.constraintDenomination = constraintDenomination;
    this.constraintPoint = constraintPoint;
    this.constraintProduct = constraintProduct;
    this.groupBannerError = groupBannerError;
    this.groupBannerLoading = groupBannerLoading;
    this.groupBannerMain = groupBannerMain;
    this.groupProductError = groupProductError;
    this.groupProductLoading = groupProductLoading;
    this.groupProductMain = groupProductMain;
    this.groupRecentPurchaseError = groupRecentPurchaseError;
    this.groupRecentPurchaseLoading = groupRecentPurchaseLoading;
    this.groupRecentPurchaseMain = groupRecentPurchaseMain;
    this.bannerPager = pagerBanner;
    this.pointBalanceLabel = pointBalanceLabel;
    this.pointBalanceValue = pointBalanceValue;
    this.pointLoginLayout = pointLoginLayout;
    this.productRecyclerView = recyclerviewProduct;
    this.recentPurchaseRecyclerView = recyclerviewRecentPurchase;
    this.tabIndicatorBanner = tabIndicatorBanner;
    this.pointBalanceAmount = textViewErrorRecentPurchase;
    this.bannerErrorText = textViewRecentPurchaseLabel;
    this.pointHistoryLabel = textViewUserName;
    this.registerEarnPointLabel = viewLine3;
  }

  /**
   * For instances built by inflate, this is the freshly inflated layout root. It is attached to
   * parent only when attachToParent was true.
   */
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Passes parent to the inflater with attachToRoot false, which lets the inflater build layout
   * params for the root from parent without adding it yet. parent may be null only when
   * attachToParent is false; otherwise addView is called on null.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Adding the root here rather than through inflate's own attach flag keeps root as the
      // inflated view in both cases. inflate with attachToRoot true would return parent instead.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. If a required view is missing, the root has
    // already been added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of fragment_home, or of a hierarchy with the same ids. Each
   * view is found with ViewBindings.findChildViewById, which searches beneath rootView rather than
   * matching rootView itself. The caller keeps ownership of the hierarchy; bind only looks views
   * up.
   */
  public static FragmentHomeBinding bind(View rootView) {
    // Holds the id of the lookup in progress. Each step stores its id before searching, so after a
    // break this value names the view that was not found.
    int id;
    // Any break in this labelled block jumps past the return inside it. The code after the block
    // therefore runs only when a lookup failed.
    missingId: {
      id = R.id.button_click_history_point;
      // The generic lookup is cast to the declared local type, so if the layout puts a different
      // view class under this id, bind fails here with ClassCastException rather than returning.
      LinearLayout clickHistoryPoint = ViewBindings.findChildViewById(rootView, id);
      if (clickHistoryPoint == null) {
        break missingId;
      }

      id = R.id.button_click_login;
      RelativeLayout clickLogin = ViewBindings.findChildViewById(rootView, id);
      if (clickLogin == null) {
        break missingId;
      }

      id = R.id.button_click_redeem_point;
      LinearLayout clickRedeemPoint = ViewBindings.findChildViewById(rootView, id);
      if (clickRedeemPoint == null) {
        break missingId;
      }

      id = R.id.button_error_banner_refresh;
      MaterialButton errorBannerRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (errorBannerRefreshButton == null) {
        break missingId;
      }

      id = R.id.button_error_product_refresh;
      MaterialButton errorProductRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (errorProductRefreshButton == null) {
        break missingId;
      }

      id = R.id.button_error_recent_purchase_refresh;
      MaterialButton errorRecentPurchaseRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRecentPurchaseRefreshButton == null) {
        break missingId;
      }

      id = R.id.card_point;
      MaterialCardView cardPoint = ViewBindings.findChildViewById(rootView, id);
      if (cardPoint == null) {
        break missingId;
      }

      id = R.id.constraint_banner;
      ConstraintLayout constraintBanner = ViewBindings.findChildViewById(rootView, id);
      if (constraintBanner == null) {
        break missingId;
      }

      id = R.id.constraint_denomination;
      ConstraintLayout constraintDenomination = ViewBindings.findChildViewById(rootView, id);
      if (constraintDenomination == null) {
        break missingId;
      }

      id = R.id.constraint_point;
      ConstraintLayout constraintPoint = ViewBindings.findChildViewById(rootView, id);
      if (constraintPoint == null) {
        break missingId;
      }

      id = R.id.constraint_product;
      ConstraintLayout constraintProduct = ViewBindings.findChildViewById(rootView, id);
      if (constraintProduct == null) {
        break missingId;
      }

      id = R.id.constraint_root;
      ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      // A Group is itself a View, so it is found like any other. It must be declared in the layout
      // under each of these group_* ids or bind fails.
      id = R.id.group_banner_error;
      Group groupBannerError = ViewBindings.findChildViewById(rootView, id);
      if (groupBannerError == null) {
        break missingId;
      }

      id = R.id.group_banner_loading;
      Group groupBannerLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupBannerLoading == null) {
        break missingId;
      }

      id = R.id.group_banner_main;
      Group groupBannerMain = ViewBindings.findChildViewById(rootView, id);
      if (groupBannerMain == null) {
        break missingId;
      }

      id = R.id.group_product_error;
      Group groupProductError = ViewBindings.findChildViewById(rootView, id);
      if (groupProductError == null) {
        break missingId;
      }

      id = R.id.group_product_loading;
      Group groupProductLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupProductLoading == null) {
        break missingId;
      }

      id = R.id.group_product_main;
      Group groupProductMain = ViewBindings.findChildViewById(rootView, id);
      if (groupProductMain == null) {
        break missingId;
      }

      id = R.id.group_recent_purchase_error;
      Group groupRecentPurchaseError = ViewBindings.findChildViewById(rootView, id);
      if (groupRecentPurchaseError == null) {
        break missingId;
      }

      id = R.id.group_recent_purchase_loading;
      Group groupRecentPurchaseLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupRecentPurchaseLoading == null) {
        break missingId;
      }

      id = R.id.group_recent_purchase_main;
      Group groupRecentPurchaseMain = ViewBindings.findChildViewById(rootView, id);
      if (groupRecentPurchaseMain == null) {
        break missingId;
      }

      // Image views are required in the same way as the interactive views: if any one is missing,
      // bind throws.
      id = R.id.image_view_arrow_navigation;
      ImageView imageViewArrowNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowNavigation == null) {
        break missingId;
      }

      id = R.id.image_view_header_background;
      ImageView imageViewHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeaderBackground == null) {
        break missingId;
      }

      id = R.id.image_view_point_history;
      ImageView imageViewPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPointHistory == null) {
        break missingId;
      }

      id = R.id.image_view_redeem;
      ImageView imageViewRedeem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRedeem == null) {
        break missingId;
      }

      id = R.id.image_view_user_picture;
      ImageView imageViewUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserPicture == null) {
        break missingId;
      }

      // The three progress indicators are required as well; a layout variant without them cannot
      // be bound.
      id = R.id.loading_banner;
      CircularProgressIndicator loadingBanner = ViewBindings.findChildViewById(rootView, id);
      if (loadingBanner == null) {
        break missingId;
      }

      id = R.id.loading_product;
      CircularProgressIndicator loadingProduct = ViewBindings.findChildViewById(rootView, id);
      if (loadingProduct == null) {
        break missingId;
      }

      id = R.id.loading_recent_purchase;
      CircularProgressIndicator loadingRecentPurchase = ViewBindings.findChildViewById(rootView, id);
      if (loadingRecentPurchase == null) {
        break missingId;
      }

      id = R.id.pager_banner;
      ViewPager pagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (pagerBanner == null) {
        break missingId;
      }

      // Worked case: if the layout lacked point_balance_label, the break here would leave id set
      // to R.id.point_balance_label. bind would then throw with a message ending in
      // :id/point_balance_label, and no lookup after this one would be attempted.
      id = R.id.point_balance_label;
      TextView pointBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointBalanceLabel == null) {
        break missingId;
      }

      id = R.id.point_balance_value;
      TextView pointBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (pointBalanceValue == null) {
        break missingId;
      }

      id = R.id.point_login_layout;
      LinearLayout pointLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLoginLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_product;
      RecyclerView recyclerviewProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewProduct == null) {
        break missingId;
      }

      id = R.id.recyclerview_recent_purchase;
      RecyclerView recyclerviewRecentPurchase = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRecentPurchase == null) {
        break missingId;
      }

      id = R.id.tab_indicator_banner;
      TabLayout tabIndicatorBanner = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorBanner == null) {
        break missingId;
      }

      id = R.id.text_view_error_banner;
      TextView textViewErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorBanner == null) {
        break missingId;
      }

      id = R.id.text_view_error_product;
      TextView textViewErrorProduct = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorProduct == null) {
        break missingId;
      }

      id = R.id.text_view_error_recent_purchase;
      TextView textViewErrorRecentPurchase = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorRecentPurchase == null) {
        break missingId;
      }

      id = R.id.text_view_point_history_label;
      TextView textViewPointHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointHistoryLabel == null) {
        break missingId;
      }

      id = R.id.text_view_product_label;
      TextView textViewProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductLabel == null) {
        break missingId;
      }

      id = R.id.text_view_recent_purchase_label;
      TextView textViewRecentPurchaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecentPurchaseLabel == null) {
        break missingId;
      }

      id = R.id.text_view_redeem_label;
      TextView textViewRedeemLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRedeemLabel == null) {
        break missingId;
      }

      id = R.id.text_view_register_earn_point_label;
      TextView textViewRegisterEarnPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegisterEarnPointLabel == null) {
        break missingId;
      }

      id = R.id.text_view_user_name;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.text_view_welcome;
      TextView textViewWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textViewWelcome == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      LinearLayout topsellingRoot = ViewBindings.findChildViewById(rootView, R.id.topselling_root);

      // From here on the view_line_* ids are required again. Only topselling_root, just above, may
      // be missing; it is passed on as null.
      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line_4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The cast throws ClassCastException if
      // rootView is not a NestedScrollView, for example when bind is handed another layout's root
      // that happens to contain these ids.
      return new FragmentHomeBinding((NestedScrollView) rootView, clickHistoryPoint, clickLogin,
          clickRedeemPoint, errorBannerRefreshButton, errorProductRefreshButton, errorRecentPurchaseRefreshButton, cardPoint,
          constraintBanner, constraintDenomination, constraintPoint, constraintProduct, constraintRoot,
          groupBannerError, groupBannerLoading, groupBannerMain, groupProductError,
          groupProductLoading, groupProductMain, groupRecentPurchaseError, groupRecentPurchaseLoading, groupRecentPurchaseMain,
          imageViewArrowNavigation, imageViewHeaderBackground, imageViewPointHistory, imageViewRedeem,
          imageViewUserPicture, loadingBanner, loadingProduct, loadingRecentPurchase, pagerBanner,
          pointBalanceLabel, pointBalanceValue, pointLoginLayout, recyclerviewProduct, recyclerviewRecentPurchase,
          tabIndicatorBanner, textViewErrorBanner, textViewErrorProduct, textViewErrorRecentPurchase, textViewPointHistoryLabel,
          textViewProductLabel, textViewRecentPurchaseLabel, textViewRedeemLabel, textViewRegisterEarnPointLabel,
          textViewUserName, textViewWelcome, topsellingRoot, viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // getResourceName returns the qualified form package:type/entry, for example
    // <package>:id/card_point, so the message names the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so callers that want to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
