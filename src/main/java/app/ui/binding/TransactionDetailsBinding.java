/*
 * Binds the transaction details screen layout to typed view references. inflate builds the tree
 * from the layout resource and hands its root to bind. bind looks up each required descendant by
 * id in a fixed order, stops at the first one that is absent, and throws a NullPointerException
 * naming that id. When every lookup succeeds, bind casts the root to ConstraintLayout and passes
 * all found views to the private constructor, which stores the ones exposed as public fields.
 * Callers read those fields directly and get the root from getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class TransactionDetailsBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to ConstraintLayout, so a layout
   * whose root has another type throws a ClassCastException instead of building a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once in the constructor. Its value comes from a
   * lookup in bind that was checked for null, so callers can use every field without null checks
   * for as long as they hold the binding.
   */
  @NonNull
  public final MaterialButton buttonPointHelp;

  @NonNull
  public final MaterialButton buttonRedeem;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final MaterialButton buttonShopMore;

  @NonNull
  public final MaterialButton buttonShopMorePending;

  @NonNull
  public final MaterialButton buttonSupport;

  @NonNull
  public final MaterialButton buttonSupportPending;

  @NonNull
  public final MaterialButton buttonViewCode;

  /**
   * A descendant found by id, so it is a different object from rootView. findChildViewById
   * searches the root's descendants and never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * The Group fields are ConstraintLayout helpers. Setting a Group's visibility applies it to
   * every view the Group references, so one call shows or hides a whole set of views. A view
   * referenced by two Groups ends up with whichever visibility was set last.
   */
  @NonNull
  public final Group groupError;

  @NonNull
  public final Group groupFooter;

  @NonNull
  public final Group groupInformation;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final Group groupMain;

  @NonNull
  public final Group groupPending;

  @NonNull
  public final Group groupReward;

  @NonNull
  public final Group groupStateTitle;

  @NonNull
  public final ConstraintLayout holderCode;

  /**
   * Bound from image_view_copy_payment_account. The field name does not mirror that id, so trace
   * it by the id when searching layouts.
   */
  @NonNull
  public final ImageView imageCopyPaymentAccount;

  @NonNull
  public final ImageView imageLogoProduct;

  /**
   * Reward animation view. bind also requires a second Lottie view, lottie_reward_point_icon, to
   * be present, and fails if it is missing.
   */
  @NonNull
  public final LottieAnimationView lottieRewardPoint;

  @NonNull
  public final ConstraintLayout paymentAccountHolder;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView stateTitle;

  @NonNull
  public final TextView textCaptionPointEarned;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textPaymentMethod;

  @NonNull
  public final TextView textPaymentPrice;

  @NonNull
  public final TextView textTransactionId;

  @NonNull
  public final TextView textTransactionName;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final TextView textViewDescriptionPending;

  @NonNull
  public final TextView textViewPaymentAccount;

  @NonNull
  public final TextView textViewPaymentAccountLabel;

  @NonNull
  public final TextView textViewPointReward;

  @NonNull
  public final TextView textViewValidUntil;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView transactionLabel;

  @NonNull
  public final View viewSeparatorHiddenPaymentAccount;

  /**
   * Receives every view bind located, in the exact order of the call at the end of bind. Many
   * neighbouring parameters share a type, such as TextView, Group or View. A swapped pair would
   * still compile and would quietly wire a field to the wrong view, so edit the parameter list and
   * the call together.
   */
  private TransactionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton buttonPointHelp,
      @NonNull MaterialButton buttonRedeem, @NonNull MaterialButton buttonRetry,
      @NonNull MaterialButton buttonShopMore, @NonNull MaterialButton buttonShopMorePending,
      @NonNull MaterialButton buttonSupport, @NonNull MaterialButton buttonSupportPending,
      @NonNull MaterialButton buttonViewCode, @NonNull Barrier cardBarrier,
      @NonNull MaterialCardView cardViewTransactionInformation,
      @NonNull ConstraintLayout constraintRoot, @NonNull CoordinatorLayout coordinator,
      @NonNull Barrier footerBarrier, @NonNull Group groupCard, @NonNull Group groupError,
      @NonNull Group groupFooter, @NonNull Group groupInformation, @NonNull Group groupLoading,
      @NonNull Group groupMain, @NonNull Group groupPending, @NonNull Group groupReward,
      @NonNull Group groupStateTitle, @NonNull ConstraintLayout holderCode,
      @NonNull ImageView imageLogoProduct, @NonNull ImageView imageCopyPaymentAccount,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull TextView loadingTv,
      @NonNull LottieAnimationView lottieRewardPoint,
      @NonNull LottieAnimationView lottieRewardPointIcon,
      @NonNull ConstraintLayout paymentAccountHolder, @NonNull NestedScrollView scrollContainer,
      @NonNull ImageView stateImage, @NonNull TextView stateTitle,
      @NonNull TextView textCaptionPointEarned, @NonNull TextView textDate,
      @NonNull TextView textPaymentMethod, @NonNull TextView textPaymentPrice,
      @NonNull TextView textTransactionId, @NonNull TextView textTransactionName,
      @NonNull TextView textViewCode, @NonNull TextView textViewDescriptionFailed,
      @NonNull TextView textViewDescriptionPending, @NonNull TextView textViewPaymentAccount,
      @NonNull TextView textViewPaymentAccountLabel, @NonNull TextView textViewPointReward,
      @NonNull TextView textViewValidUntil, @NonNull TextView textViewYeay,
      @NonNull TextView textViewYouGot, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView transactionLabel,
      @NonNull View viewLineBottom, @NonNull View viewLineMiddle, @NonNull View viewLineSeparator,
      @NonNull View viewLineTop, @NonNull View viewSeparatorHiddenPaymentAccount) {
    this.rootView = rootView;
    this.buttonPointHelp = buttonPointHelp;
    this.buttonRedeem = buttonRedeem;
    this.buttonRetry = buttonRetry;
    this.buttonShopMore = buttonShopMore;
    this.buttonShopMorePending = buttonShopMorePending;
    this.buttonSupport = buttonSupport;
    this.buttonSupportPending = buttonSupportPending;
    this.buttonViewCode = buttonViewCode;
    this.constraintRoot = constraintRoot;
    this.coordinator = coordinator;
    this.groupError = groupError;
    this.groupFooter = groupFooter;
    this.groupInformation = groupInformation;
    this.groupLoading = groupLoading;
    this.groupMain = groupMain;
    this.groupPending = groupPending;
    this.groupReward = groupReward;
    this.groupStateTitle = groupStateTitle;
    this.holderCode = holderCode;
    this.imageLogoProduct = imageLogoProduct;
    this.imageCopyPaymentAccount = imageCopyPaymentAccount;
    this.lottieRewardPoint = lottieRewardPoint;
    this.paymentAccountHolder = paymentAccountHolder;
    this.stateImage = stateImage;
    this.stateTitle = stateTitle;
    this.textCaptionPointEarned = textCaptionPointEarned;
    this.textDate = textDate;
    this.textPaymentMethod = textPaymentMethod;
    this.textPaymentPrice = textPaymentPrice;
    this.textTransactionId = textTransactionId;
    this.textTransactionName = textTransactionName;
    this.textViewCode = textViewCode;
    this.textViewDescriptionPending = textViewDescriptionPending;
    this.textViewPaymentAccount = textViewPaymentAccount;
    this.textViewPaymentAccountLabel = textViewPaymentAccountLabel;
    this.textViewPointReward = textViewPointReward;
    this.textViewValidUntil = textViewValidUntil;
    this.toolbarTitle = toolbarTitle;
    this.transactionLabel = transactionLabel;
    this.viewSeparatorHiddenPaymentAccount = viewSeparatorHiddenPaymentAccount;
  }

  /**
   * Returns the same instance on every call: the view that was passed to bind.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes then produce no layout params until the
   * root is added to some container.
   */
  @NonNull
  public static TransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type, while the attach step stays in the lines below. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If it throws for a missing view, the root has already been added
    // to parent and stays there.
    return bind(root);
  }

  @NonNull
  public static TransactionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The labeled block stands in for nested ifs: every failed lookup breaks straight to the error
    // path, leaving id at that lookup. Example: if both button_retry and group_main are absent,
    // the exception names button_retry, because its lookup comes earlier.
    missingId: {
      // app_bar is required like every other id in this block. A layout without it makes bind
      // throw before any later view is checked.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Eight button lookups follow, each typed as MaterialButton. The result of findChildViewById
      // is generic, so a view with the right id but a different class fails at the assignment with
      // a ClassCastException, not with the missing-view exception.
      id = R.id.button_point_help;
      MaterialButton buttonPointHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonPointHelp == null) {
        break missingId;
      }

      id = R.id.button_redeem;
      MaterialButton buttonRedeem = ViewBindings.findChildViewById(rootView, id);
      if (buttonRedeem == null) {
        break missingId;
      }

      id = R.id.button_retry;
      MaterialButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.button_shop_more;
      MaterialButton buttonShopMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonShopMore == null) {
        break missingId;
      }

      id = R.id.button_shop_more_pending;
      MaterialButton buttonShopMorePending = ViewBindings.findChildViewById(rootView, id);
      if (buttonShopMorePending == null) {
        break missingId;
      }

      id = R.id.button_support;
      MaterialButton buttonSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupport == null) {
        break missingId;
      }

      id = R.id.button_support_pending;
      MaterialButton buttonSupportPending = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupportPending == null) {
        break missingId;
      }

      id = R.id.button_view_code;
      MaterialButton buttonViewCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewCode == null) {
        break missingId;
      }

      // Barriers are ConstraintLayout helpers placed at the furthest edge of the views they
      // reference. They draw nothing but are still required here, like ordinary views.
      id = R.id.card_barrier;
      Barrier cardBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cardBarrier == null) {
        break missingId;
      }

      // The card view must exist under this id, even though callers reach its contents only
      // through other fields.
      id = R.id.card_view_transaction_information;
      MaterialCardView cardViewTransactionInformation = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTransactionInformation == null) {
        break missingId;
      }

      id = R.id.constraint_root;
      ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      // This id and the toolbar id further down come from the checkout library's R class rather
      // than the app's. The lookup matches only if the layout gives the view that same id.
      id = com.paypal.pyplcheckout.R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.footer_barrier;
      Barrier footerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (footerBarrier == null) {
        break missingId;
      }

      // group_card is checked before the other Groups. Removing it from the layout makes bind
      // throw even when all later Groups are present.
      id = R.id.group_card;
      Group groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      // Eight consecutive Group lookups. Their order here fixes which one is named if several are
      // absent.
      id = R.id.group_error;
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.group_footer;
      Group groupFooter = ViewBindings.findChildViewById(rootView, id);
      if (groupFooter == null) {
        break missingId;
      }

      id = R.id.group_information;
      Group groupInformation = ViewBindings.findChildViewById(rootView, id);
      if (groupInformation == null) {
        break missingId;
      }

      id = R.id.group_loading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.group_main;
      Group groupMain = ViewBindings.findChildViewById(rootView, id);
      if (groupMain == null) {
        break missingId;
      }

      id = R.id.group_pending;
      Group groupPending = ViewBindings.findChildViewById(rootView, id);
      if (groupPending == null) {
        break missingId;
      }

      id = R.id.group_reward;
      Group groupReward = ViewBindings.findChildViewById(rootView, id);
      if (groupReward == null) {
        break missingId;
      }

      id = R.id.group_state_title;
      Group groupStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupStateTitle == null) {
        break missingId;
      }

      // A nested ConstraintLayout found by id, distinct from both rootView and constraintRoot.
      id = R.id.holder_code;
      ConstraintLayout holderCode = ViewBindings.findChildViewById(rootView, id);
      if (holderCode == null) {
        break missingId;
      }

      id = R.id.image_logo_product;
      ImageView imageLogoProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoProduct == null) {
        break missingId;
      }

      id = R.id.image_view_copy_payment_account;
      ImageView imageCopyPaymentAccount = ViewBindings.findChildViewById(rootView, id);
      if (imageCopyPaymentAccount == null) {
        break missingId;
      }

      // Must be a CircularProgressIndicator, the Material subclass. A plain ProgressBar with this
      // id would throw a ClassCastException at this assignment.
      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      // Two Lottie views are required in sequence: lottie_reward_point, then
      // lottie_reward_point_icon.
      id = R.id.lottie_reward_point;
      LottieAnimationView lottieRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (lottieRewardPoint == null) {
        break missingId;
      }

      id = R.id.lottie_reward_point_icon;
      LottieAnimationView lottieRewardPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (lottieRewardPointIcon == null) {
        break missingId;
      }

      // A ConstraintLayout holder for the payment account row. It is required even when that row
      // is not meant to be shown.
      id = R.id.payment_account_holder;
      ConstraintLayout paymentAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (paymentAccountHolder == null) {
        break missingId;
      }

      // The scroll container must be a NestedScrollView, or the assignment throws a
      // ClassCastException.
      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.state_image;
      ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.state_title;
      TextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      // Thirteen TextView lookups follow. Any view class that extends TextView satisfies the typed
      // assignment, so a layout can use a subclass under these ids.
      id = R.id.text_caption_point_earned;
      TextView textCaptionPointEarned = ViewBindings.findChildViewById(rootView, id);
      if (textCaptionPointEarned == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_payment_method;
      TextView textPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentMethod == null) {
        break missingId;
      }

      id = R.id.text_payment_price;
      TextView textPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentPrice == null) {
        break missingId;
      }

      id = R.id.text_transaction_id;
      TextView textTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionId == null) {
        break missingId;
      }

      id = R.id.text_transaction_name;
      TextView textTransactionName = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionName == null) {
        break missingId;
      }

      id = R.id.text_view_code;
      TextView textViewCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCode == null) {
        break missingId;
      }

      // The failed and pending descriptions are separate views with separate ids, and bind
      // requires both regardless of the transaction's state.
      id = R.id.text_view_description_failed;
      TextView textViewDescriptionFailed = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionFailed == null) {
        break missingId;
      }

      id = R.id.text_view_description_pending;
      TextView textViewDescriptionPending = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionPending == null) {
        break missingId;
      }

      id = R.id.text_view_payment_account;
      TextView textViewPaymentAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentAccount == null) {
        break missingId;
      }

      id = R.id.text_view_payment_account_label;
      TextView textViewPaymentAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentAccountLabel == null) {
        break missingId;
      }

      id = R.id.text_view_point_reward;
      TextView textViewPointReward = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointReward == null) {
        break missingId;
      }

      id = R.id.text_view_valid_until;
      TextView textViewValidUntil = ViewBindings.findChildViewById(rootView, id);
      if (textViewValidUntil == null) {
        break missingId;
      }

      // text_view_yeay and text_view_you_got must both exist for bind to succeed.
      id = R.id.text_view_yeay;
      TextView textViewYeay = ViewBindings.findChildViewById(rootView, id);
      if (textViewYeay == null) {
        break missingId;
      }

      id = R.id.text_view_you_got;
      TextView textViewYouGot = ViewBindings.findChildViewById(rootView, id);
      if (textViewYouGot == null) {
        break missingId;
      }

      // Looked up through the same checkout library R class as coordinator. VerifyBinding finds
      // its toolbar through this same id.
      id = com.paypal.pyplcheckout.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbar_title comes from the app's own R class, unlike the toolbar id just above.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.transaction_label;
      TextView transactionLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionLabel == null) {
        break missingId;
      }

      // These lookups are typed as plain View, so any view class works. The line and separator ids
      // only need to exist, whatever kind of view carries them.
      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_middle;
      View viewLineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMiddle == null) {
        break missingId;
      }

      id = R.id.view_line_separator;
      View viewLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparator == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The last lookup. Only after it succeeds does control reach the cast and the constructor
      // call.
      id = R.id.view_separator_hidden_payment_account;
      View viewSeparatorHiddenPaymentAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorHiddenPaymentAccount == null) {
        break missingId;
      }

      // The root is cast only after every id has been found, so a wrong root type surfaces after a
      // complete, successful lookup pass. Arguments are passed in the constructor's exact
      // parameter order.
      return new TransactionDetailsBinding((ConstraintLayout) rootView, appBar, buttonPointHelp,
          buttonRedeem, buttonRetry, buttonShopMore, buttonShopMorePending, buttonSupport,
          buttonSupportPending, buttonViewCode, cardBarrier, cardViewTransactionInformation,
          constraintRoot, coordinator, footerBarrier, groupCard, groupError, groupFooter,
          groupInformation, groupLoading, groupMain, groupPending, groupReward, groupStateTitle,
          holderCode, imageLogoProduct, imageCopyPaymentAccount, loadingIndicator, loadingTv,
          lottieRewardPoint, lottieRewardPointIcon, paymentAccountHolder, scrollContainer,
          stateImage, stateTitle, textCaptionPointEarned, textDate, textPaymentMethod,
          textPaymentPrice, textTransactionId, textTransactionName, textViewCode,
          textViewDescriptionFailed, textViewDescriptionPending, textViewPaymentAccount,
          textViewPaymentAccountLabel, textViewPointReward, textViewValidUntil, textViewYeay,
          textViewYouGot, toolbar, toolbarTitle, transactionLabel, viewLineBottom, viewLineMiddle,
          viewLineSeparator, viewLineTop, viewSeparatorHiddenPaymentAccount);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // form for the message, and throws Resources.NotFoundException if the id has no resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
