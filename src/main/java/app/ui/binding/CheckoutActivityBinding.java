/*
 * Binds the checkout screen's inflated layout to typed view references, so callers can use its
 * widgets without doing their own id lookups. A caller either passes a LayoutInflater to inflate,
 * which builds the activity_checkout layout and hands its root to bind, or calls bind directly on
 * a root view it already has. bind looks up each required child by id in a fixed order. On the
 * first absent one it throws a NullPointerException naming that id's resource; if all are found it
 * builds one instance. The instance exposes a subset of the found views as public final fields,
 * plus the root through getRoot, and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velledex.walletcodes.b2c.us.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.paypal.checkout.paymentbutton.PayPalButton;

/**
 * Instances only come from bind, because the constructor is private. Every instance has therefore
 * passed the full set of id checks, and each field holds a non-null view found under the same
 * root.
 */
public final class CheckoutActivityBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot. bind casts the given
   * view to ConstraintLayout, so a root of any other type never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under button_go_to_home. Like every public field here it is final and set once in the
   * constructor, so replacing the view in the hierarchy later does not update this reference.
   */
  @NonNull
  public final MaterialButton buttonGoToHome;

  @NonNull
  public final MaterialButton buttonRequestPayment;

  @NonNull
  public final MaterialButton buttonVerifyUserInfo;

  @NonNull
  public final MaterialCardView cardBottom;

  @NonNull
  public final CheckBox checkBoxDefaultPaymentMethod;

  @NonNull
  public final CheckBox checkBoxSendAsGift;

  /**
   * This container and the loading, login and summary containers below are separate
   * ConstraintLayouts found under their constraint_ ids. The binding changes none of their
   * visibility; it only holds the references.
   */
  @NonNull
  public final ConstraintLayout constraintEmptyData;

  @NonNull
  public final ConstraintLayout constraintLoading;

  @NonNull
  public final ConstraintLayout constraintLogin;

  @NonNull
  public final ConstraintLayout constraintSummary;

  /**
   * LinearLayout found under container_denomination_dynamic_field. The binding only holds it, so
   * views added to it at runtime get no field of their own here.
   */
  @NonNull
  public final LinearLayout containerDenominationDynamicField;

  @NonNull
  public final LinearLayout containerPaymentMethodDynamicField;

  @NonNull
  public final LinearLayout containerUserInfo;

  /**
   * ConstraintLayout Group found under group_billing_information. Setting a Group's visibility
   * applies it to every view the layout lists as a member, so toggling this field changes several
   * widgets at once.
   */
  @NonNull
  public final Group groupBillingInformation;

  @NonNull
  public final Group groupLogin;

  @NonNull
  public final Group groupSummaryExpand;

  @NonNull
  public final Group groupUserInfo;

  /**
   * The holder_ ConstraintLayouts are exposed, but holder_bottom is not: bind checks that it
   * exists and then drops it.
   */
  @NonNull
  public final ConstraintLayout holderInputBillingInformation;

  @NonNull
  public final ConstraintLayout holderInputUserInformation;

  @NonNull
  public final ConstraintLayout holderSelectDenomination;

  @NonNull
  public final ConstraintLayout holderSelectPaymentMethod;

  @NonNull
  public final ImageView imageLogoBanner;

  @NonNull
  public final ImageView imageViewExpandDenomination;

  @NonNull
  public final ImageView imageViewExpandGameId;

  @NonNull
  public final ImageView imageViewExpandPayment;

  @NonNull
  public final ImageView imageViewExpandSummary;

  @NonNull
  public final ImageView imageViewExpandUserInformation;

  /**
   * Exposed as groupMain, although bind finds it under main_group and passes it in as mainGroup.
   * Searching the layout for this field name will not find the id.
   */
  @NonNull
  public final Group groupMain;

  /**
   * Checkout library button found under the id payPalButton. It is required like every other view,
   * so a layout without it makes bind throw.
   */
  @NonNull
  public final PayPalButton payPalButton;

  /**
   * Found under recyclerview_denomination. The id has no underscore inside recyclerview, unlike
   * the camel-case field name.
   */
  @NonNull
  public final RecyclerView recyclerViewDenomination;

  @NonNull
  public final RecyclerView recyclerViewPayment;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Stored as denominationName but found under text_denomination_name, and passed to the
   * constructor as textDenominationName.
   */
  @NonNull
  public final TextView denominationName;

  /**
   * Found under text_input_edit_text_recipient_email. The field name drops the text_input prefix
   * of the id, as recipientEmailLayout does for text_input_layout_recipient_email.
   */
  @NonNull
  public final TextInputEditText recipientEmailEditText;

  @NonNull
  public final TextInputLayout recipientEmailLayout;

  /**
   * Found under text_price_original. This field and the two price fields after it drop the text_
   * prefix of their ids.
   */
  @NonNull
  public final TextView priceOriginal;

  @NonNull
  public final TextView priceTotal;

  @NonNull
  public final TextView totalPayment;

  /**
   * Found under text_view_login_description_label. The text_view_ prefix is also dropped for the
   * order, point, payment method, product, quantity and status fields that follow.
   */
  @NonNull
  public final TextView loginDescriptionLabel;

  @NonNull
  public final TextView orderFour;

  @NonNull
  public final TextView orderOne;

  @NonNull
  public final TextView orderThree;

  @NonNull
  public final TextView orderTwo;

  @NonNull
  public final TextView pPointValue;

  @NonNull
  public final TextView paymentMethodValue;

  @NonNull
  public final TextView pointReward;

  @NonNull
  public final TextView productNameValue;

  @NonNull
  public final TextView qtyValue;

  @NonNull
  public final TextView statusMessageUserInfo;

  /**
   * The only field whose id comes from the checkout library's R class rather than the app's. The
   * layout's toolbar must carry that library id for bind to succeed.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Receives every view bind found, in bind's lookup order, but stores only the root and the views
   * that have a public field. The others, such as appBar and the separators, are checked for
   * presence in bind and are then reachable only through the root. Many neighbouring parameters
   * share a type, so reordering them without matching the call in bind would still compile and
   * bind the wrong views.
   */
  private CheckoutActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton buttonGoToHome, @NonNull MaterialButton buttonRequestPayment,
      @NonNull MaterialButton buttonVerifyUserInfo, @NonNull MaterialCardView cardBottom,
      @NonNull MaterialCardView cardImageLogo,
      @NonNull CheckBox checkBoxDefaultPaymentMethod, @NonNull CheckBox checkBoxSendAsGift,
      @NonNull ConstraintLayout constraintEmptyData, @NonNull ConstraintLayout constraintField,
      @NonNull ConstraintLayout constraintLoading,
      @NonNull ConstraintLayout constraintLogin, @NonNull ConstraintLayout constraintSendAsGift,
      @NonNull ConstraintLayout constraintSummary, @NonNull ConstraintLayout constraintTop,
      @NonNull LinearLayout containerDenominationDynamicField,
      @NonNull LinearLayout containerPaymentMethodDynamicField,
      @NonNull LinearLayout containerUserInfo, @NonNull TextView emptyDenomTitle,
      @NonNull Group groupBillingInformation, @NonNull Group groupLogin,
      @NonNull Group groupSummaryExpand, @NonNull Group groupUserInfo,
      @NonNull ConstraintLayout holderBottom,
      @NonNull ConstraintLayout holderInputBillingInformation,
      @NonNull ConstraintLayout holderInputUserInformation,
      @NonNull ConstraintLayout holderSelectDenomination,
      @NonNull ConstraintLayout holderSelectPaymentMethod,
      @NonNull ImageView imageLogoBanner, @NonNull ImageView imageViewArrowRightLogin,
      @NonNull ImageView imageViewExpandDenomination,
      @NonNull ImageView imageViewExpandGameId, @NonNull ImageView imageViewExpandPayment,
      @NonNull ImageView imageViewExpandSummary,
      @NonNull ImageView imageViewExpandUserInformation,
      @NonNull ConstraintLayout layoutForm, @NonNull View lineVerticalOne,
      @NonNull View lineVerticalThree, @NonNull View lineVerticalTwo,
      @NonNull TextView loadingTv, @NonNull Group mainGroup, @NonNull PayPalButton payPalButton,
      @NonNull Guideline paymentGuideline, @NonNull TextView pointBalanceLabel,
      @NonNull ProgressBar progressIndicator,
      @NonNull RecyclerView recyclerViewDenomination,
      @NonNull RecyclerView recyclerViewPayment, @NonNull NestedScrollView scrollContainer,
      @NonNull TextView textCaptionTotalPayment, @NonNull TextView textDenominationName,
      @NonNull TextInputEditText recipientEmailEditText,
      @NonNull TextInputLayout recipientEmailLayout, @NonNull TextView priceOriginal,
      @NonNull TextView priceTotal, @NonNull TextView totalPayment,
      @NonNull TextView textViewCheckDescriptionSendAsGift,
      @NonNull TextView textViewEmptyDenominationCaption,
      @NonNull TextView loginDescriptionLabel, @NonNull TextView orderFour,
      @NonNull TextView orderOne, @NonNull TextView orderThree, @NonNull TextView orderTwo,
      @NonNull TextView pPointHintLabel, @NonNull TextView pPointValue,
      @NonNull TextView paymentMethodLabel, @NonNull TextView paymentMethodValue,
      @NonNull TextView pointReward, @NonNull TextView productNameLabel,
      @NonNull TextView productNameValue, @NonNull TextView qtyLabel, @NonNull TextView qtyValue,
      @NonNull TextView sendAsGiftTitle, @NonNull TextView statusMessageUserInfo,
      @NonNull TextView summaryTitle, @NonNull TextView titleBillingId,
      @NonNull TextView titleSelectDenomination, @NonNull TextView titleSelectPayment,
      @NonNull TextView titleUserInformation, @NonNull MaterialToolbar toolbar,
      @NonNull View viewLineSeparator, @NonNull View viewLineSeparator2,
      @NonNull View viewLineSeparator3, @NonNull View viewLineSeparator4) {
    // Plain reference assignments, so each field points at the very view object that sits in the
    // hierarchy under the root.
    this.rootView = rootView;
    this.buttonGoToHome = buttonGoToHome;
    this.buttonRequestPayment = buttonRequestPayment;
    this.buttonVerifyUserInfo = buttonVerifyUserInfo;
    this.cardBottom = cardBottom;
    this.checkBoxDefaultPaymentMethod = checkBoxDefaultPaymentMethod;
    this.checkBoxSendAsGift = checkBoxSendAsGift;
    this.constraintEmptyData = constraintEmptyData;
    this.constraintLoading = constraintLoading;
    this.constraintLogin = constraintLogin;
    this.constraintSummary = constraintSummary;
    this.containerDenominationDynamicField = containerDenominationDynamicField;
    this.containerPaymentMethodDynamicField = containerPaymentMethodDynamicField;
    this.containerUserInfo = containerUserInfo;
    this.groupBillingInformation = groupBillingInformation;
    this.groupLogin = groupLogin;
    this.groupSummaryExpand = groupSummaryExpand;
    this.groupUserInfo = groupUserInfo;
    this.holderInputBillingInformation = holderInputBillingInformation;
    this.holderInputUserInformation = holderInputUserInformation;
    this.holderSelectDenomination = holderSelectDenomination;
    this.holderSelectPaymentMethod = holderSelectPaymentMethod;
    this.imageLogoBanner = imageLogoBanner;
    this.imageViewExpandDenomination = imageViewExpandDenomination;
    this.imageViewExpandGameId = imageViewExpandGameId;
    this.imageViewExpandPayment = imageViewExpandPayment;
    this.imageViewExpandSummary = imageViewExpandSummary;
    this.imageViewExpandUserInformation = imageViewExpandUserInformation;
    // The mainGroup parameter lands in the groupMain field.
    this.groupMain = mainGroup;
    this.payPalButton = payPalButton;
    this.recyclerViewDenomination = recyclerViewDenomination;
    this.recyclerViewPayment = recyclerViewPayment;
    this.scrollContainer = scrollContainer;
    // The textDenominationName parameter lands in the denominationName field.
    this.denominationName = textDenominationName;
    this.recipientEmailEditText = recipientEmailEditText;
    this.recipientEmailLayout = recipientEmailLayout;
    this.priceOriginal = priceOriginal;
    this.priceTotal = priceTotal;
    this.totalPayment = totalPayment;
    this.loginDescriptionLabel = loginDescriptionLabel;
    this.orderFour = orderFour;
    this.orderOne = orderOne;
    this.orderThree = orderThree;
    this.orderTwo = orderTwo;
    this.pPointValue = pPointValue;
    this.paymentMethodValue = paymentMethodValue;
    this.pointReward = pointReward;
    this.productNameValue = productNameValue;
    this.qtyValue = qtyValue;
    this.statusMessageUserInfo = statusMessageUserInfo;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view that bind was given, cast to ConstraintLayout; every field's view was found
   * beneath it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The layout root gets no LayoutParams from a parent and is attached
   * nowhere, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false matters here: with a null parent, true would reach parent.addView in the other
    // overload.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_checkout, optionally attaches the result to parent, then binds. Any missing
   * view surfaces as the NullPointerException from bind.
   */
  @NonNull
  public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants attachment. parent then only supplies
    // LayoutParams, and the call returns the layout root itself rather than parent, which is the
    // view bind must search and cast.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    // When attachToParent is true, parent must be non-null; this parameter is marked @Nullable but
    // is dereferenced here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if bind throws, the inflated views have already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere, as long as it is a ConstraintLayout that holds every
   * required id. Each call returns a new instance, so two calls on the same root give two bindings
   * over the same views.
   */
  @NonNull
  public static CheckoutActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name below.
    int id;
    // id is reassigned before each lookup and never after a failed one, so when control reaches
    // the code after this labeled block it holds exactly the id that was not found. The only way
    // to skip that code is the return inside the block.
    missingId: {
      // Lookup order decides which name is reported. If both app_bar and card_bottom were absent,
      // the break here fires first and the message names app_bar.
      id = R.id.app_bar;
      // findChildViewById returns null rather than throwing when it finds no view with this id,
      // which is why a null check follows each lookup. A view that has the right id but a
      // different class fails this assignment with a ClassCastException instead of taking the
      // break.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_go_to_home;
      MaterialButton buttonGoToHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToHome == null) {
        break missingId;
      }

      id = R.id.button_request_payment;
      MaterialButton buttonRequestPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestPayment == null) {
        break missingId;
      }

      id = R.id.button_verify_user_info;
      MaterialButton buttonVerifyUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifyUserInfo == null) {
        break missingId;
      }

      id = R.id.card_bottom;
      MaterialCardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      // No field is kept for this card, yet it is still required. Removing it from the layout
      // makes bind throw just as for an exposed view.
      id = R.id.card_image_logo;
      MaterialCardView cardImageLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardImageLogo == null) {
        break missingId;
      }

      id = R.id.check_box_default_payment_method;
      CheckBox checkBoxDefaultPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDefaultPaymentMethod == null) {
        break missingId;
      }

      id = R.id.check_box_send_as_gift;
      CheckBox checkBoxSendAsGift = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSendAsGift == null) {
        break missingId;
      }

      id = R.id.constraint_empty_data;
      ConstraintLayout constraintEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmptyData == null) {
        break missingId;
      }

      id = R.id.constraint_field;
      ConstraintLayout constraintField = ViewBindings.findChildViewById(rootView, id);
      if (constraintField == null) {
        break missingId;
      }

      id = R.id.constraint_loading;
      ConstraintLayout constraintLoading = ViewBindings.findChildViewById(rootView, id);
      if (constraintLoading == null) {
        break missingId;
      }

      id = R.id.constraint_login;
      ConstraintLayout constraintLogin = ViewBindings.findChildViewById(rootView, id);
      if (constraintLogin == null) {
        break missingId;
      }

      id = R.id.constraint_send_as_gift;
      ConstraintLayout constraintSendAsGift = ViewBindings.findChildViewById(rootView, id);
      if (constraintSendAsGift == null) {
        break missingId;
      }

      id = R.id.constraint_summary;
      ConstraintLayout constraintSummary = ViewBindings.findChildViewById(rootView, id);
      if (constraintSummary == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.container_denomination_dynamic_field;
      LinearLayout containerDenominationDynamicField = ViewBindings.findChildViewById(rootView, id);
      if (containerDenominationDynamicField == null) {
        break missingId;
      }

      id = R.id.container_payment_method_dynamic_field;
      LinearLayout containerPaymentMethodDynamicField = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentMethodDynamicField == null) {
        break missingId;
      }

      id = R.id.container_user_info;
      LinearLayout containerUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerUserInfo == null) {
        break missingId;
      }

      id = R.id.empty_denom_title;
      TextView emptyDenomTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyDenomTitle == null) {
        break missingId;
      }

      id = R.id.group_billing_information;
      Group groupBillingInformation = ViewBindings.findChildViewById(rootView, id);
      if (groupBillingInformation == null) {
        break missingId;
      }

      id = R.id.group_login;
      Group groupLogin = ViewBindings.findChildViewById(rootView, id);
      if (groupLogin == null) {
        break missingId;
      }

      id = R.id.group_summary_expand;
      Group groupSummaryExpand = ViewBindings.findChildViewById(rootView, id);
      if (groupSummaryExpand == null) {
        break missingId;
      }

      id = R.id.group_user_info;
      Group groupUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupUserInfo == null) {
        break missingId;
      }

      id = R.id.holder_bottom;
      ConstraintLayout holderBottom = ViewBindings.findChildViewById(rootView, id);
      if (holderBottom == null) {
        break missingId;
      }

      id = R.id.holder_input_billing_information;
      ConstraintLayout holderInputBillingInformation = ViewBindings.findChildViewById(rootView, id);
      if (holderInputBillingInformation == null) {
        break missingId;
      }

      id = R.id.holder_input_user_information;
      ConstraintLayout holderInputUserInformation = ViewBindings.findChildViewById(rootView, id);
      if (holderInputUserInformation == null) {
        break missingId;
      }

      id = R.id.holder_select_denomination;
      ConstraintLayout holderSelectDenomination = ViewBindings.findChildViewById(rootView, id);
      if (holderSelectDenomination == null) {
        break missingId;
      }

      id = R.id.holder_select_payment_method;
      ConstraintLayout holderSelectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (holderSelectPaymentMethod == null) {
        break missingId;
      }

      id = R.id.image_logo_banner;
      ImageView imageLogoBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoBanner == null) {
        break missingId;
      }

      id = R.id.image_view_arrow_right_login;
      ImageView imageViewArrowRightLogin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowRightLogin == null) {
        break missingId;
      }

      id = R.id.image_view_expand_denomination;
      ImageView imageViewExpandDenomination = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpandDenomination == null) {
        break missingId;
      }

      id = R.id.image_view_expand_game_id;
      ImageView imageViewExpandGameId = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpandGameId == null) {
        break missingId;
      }

      id = R.id.image_view_expand_payment;
      ImageView imageViewExpandPayment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpandPayment == null) {
        break missingId;
      }

      id = R.id.image_view_expand_summary;
      ImageView imageViewExpandSummary = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpandSummary == null) {
        break missingId;
      }

      id = R.id.image_view_expand_user_information;
      ImageView imageViewExpandUserInformation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpandUserInformation == null) {
        break missingId;
      }

      id = R.id.layout_form;
      ConstraintLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.line_vertical_one;
      View lineVerticalOne = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalOne == null) {
        break missingId;
      }

      id = R.id.line_vertical_three;
      View lineVerticalThree = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalThree == null) {
        break missingId;
      }

      id = R.id.line_vertical_two;
      View lineVerticalTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalTwo == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.main_group;
      Group mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.payPalButton;
      PayPalButton payPalButton = ViewBindings.findChildViewById(rootView, id);
      if (payPalButton == null) {
        break missingId;
      }

      // A Guideline only positions other views inside a ConstraintLayout. It is checked like any
      // other view, but only its presence affects the result.
      id = R.id.payment_guideline;
      Guideline paymentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (paymentGuideline == null) {
        break missingId;
      }

      id = R.id.point_balance_label;
      TextView pointBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointBalanceLabel == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // As with the denomination list, recyclerview_payment is spelled without an inner
      // underscore.
      id = R.id.recyclerview_denomination;
      RecyclerView recyclerViewDenomination = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDenomination == null) {
        break missingId;
      }

      id = R.id.recyclerview_payment;
      RecyclerView recyclerViewPayment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPayment == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.text_caption_total_payment;
      TextView textCaptionTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (textCaptionTotalPayment == null) {
        break missingId;
      }

      id = R.id.text_denomination_name;
      TextView textDenominationName = ViewBindings.findChildViewById(rootView, id);
      if (textDenominationName == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text_recipient_email;
      TextInputEditText recipientEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (recipientEmailEditText == null) {
        break missingId;
      }

      id = R.id.text_input_layout_recipient_email;
      TextInputLayout recipientEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientEmailLayout == null) {
        break missingId;
      }

      id = R.id.text_price_original;
      TextView priceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (priceOriginal == null) {
        break missingId;
      }

      id = R.id.text_price_total;
      TextView priceTotal = ViewBindings.findChildViewById(rootView, id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.text_total_payment;
      TextView totalPayment = ViewBindings.findChildViewById(rootView, id);
      if (totalPayment == null) {
        break missingId;
      }

      id = R.id.text_view_check_description_send_as_gift;
      TextView textViewCheckDescriptionSendAsGift = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckDescriptionSendAsGift == null) {
        break missingId;
      }

      id = R.id.text_view_empty_denomination_caption;
      TextView textViewEmptyDenominationCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyDenominationCaption == null) {
        break missingId;
      }

      id = R.id.text_view_login_description_label;
      TextView loginDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.text_view_order_four;
      TextView orderFour = ViewBindings.findChildViewById(rootView, id);
      if (orderFour == null) {
        break missingId;
      }

      id = R.id.text_view_order_one;
      TextView orderOne = ViewBindings.findChildViewById(rootView, id);
      if (orderOne == null) {
        break missingId;
      }

      id = R.id.text_view_order_three;
      TextView orderThree = ViewBindings.findChildViewById(rootView, id);
      if (orderThree == null) {
        break missingId;
      }

      id = R.id.text_view_order_two;
      TextView orderTwo = ViewBindings.findChildViewById(rootView, id);
      if (orderTwo == null) {
        break missingId;
      }

      id = R.id.text_view_p_point_hint_label;
      TextView pPointHintLabel = ViewBindings.findChildViewById(rootView, id);
      if (pPointHintLabel == null) {
        break missingId;
      }

      id = R.id.text_view_p_point_value;
      TextView pPointValue = ViewBindings.findChildViewById(rootView, id);
      if (pPointValue == null) {
        break missingId;
      }

      id = R.id.text_view_payment_method_label;
      TextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.text_view_payment_method_value;
      TextView paymentMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodValue == null) {
        break missingId;
      }

      id = R.id.text_view_point_reward;
      TextView pointReward = ViewBindings.findChildViewById(rootView, id);
      if (pointReward == null) {
        break missingId;
      }

      id = R.id.text_view_product_name_label;
      TextView productNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (productNameLabel == null) {
        break missingId;
      }

      id = R.id.text_view_product_name_value;
      TextView productNameValue = ViewBindings.findChildViewById(rootView, id);
      if (productNameValue == null) {
        break missingId;
      }

      id = R.id.text_view_qty_label;
      TextView qtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (qtyLabel == null) {
        break missingId;
      }

      id = R.id.text_view_qty_value;
      TextView qtyValue = ViewBindings.findChildViewById(rootView, id);
      if (qtyValue == null) {
        break missingId;
      }

      id = R.id.text_view_send_as_gift_title;
      TextView sendAsGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendAsGiftTitle == null) {
        break missingId;
      }

      id = R.id.text_view_status_message_user_info;
      TextView statusMessageUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (statusMessageUserInfo == null) {
        break missingId;
      }

      id = R.id.text_view_summary_title;
      TextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = R.id.text_view_title_billing_id;
      TextView titleBillingId = ViewBindings.findChildViewById(rootView, id);
      if (titleBillingId == null) {
        break missingId;
      }

      id = R.id.text_view_title_select_denomination;
      TextView titleSelectDenomination = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectDenomination == null) {
        break missingId;
      }

      id = R.id.text_view_title_select_payment;
      TextView titleSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectPayment == null) {
        break missingId;
      }

      id = R.id.text_view_title_user_information;
      TextView titleUserInformation = ViewBindings.findChildViewById(rootView, id);
      if (titleUserInformation == null) {
        break missingId;
      }

      // This id constant is read from the checkout library's R class. bind therefore needs a view
      // carrying that library id, and a toolbar carrying only an app-defined id would make bind
      // throw here.
      id = com.paypal.pyplcheckout.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_line_separator;
      View viewLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparator == null) {
        break missingId;
      }

      id = R.id.view_line_separator_2;
      View viewLineSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparator2 == null) {
        break missingId;
      }

      id = R.id.view_line_separator_3;
      View viewLineSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparator3 == null) {
        break missingId;
      }

      // Last check. Getting past it means every required view exists, and control goes straight to
      // the return.
      id = R.id.view_line_separator_4;
      View viewLineSeparator4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparator4 == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass. A root that is not a ConstraintLayout but has
      // every id present therefore fails here with a ClassCastException rather than with the
      // missing-view message. The arguments follow the constructor's parameter order, which
      // matches the lookup order.
      return new CheckoutActivityBinding((ConstraintLayout) rootView, appBar, buttonGoToHome,
          buttonRequestPayment, buttonVerifyUserInfo, cardBottom, cardImageLogo,
          checkBoxDefaultPaymentMethod, checkBoxSendAsGift, constraintEmptyData, constraintField,
          constraintLoading, constraintLogin, constraintSendAsGift, constraintSummary,
          constraintTop, containerDenominationDynamicField, containerPaymentMethodDynamicField,
          containerUserInfo, emptyDenomTitle, groupBillingInformation, groupLogin,
          groupSummaryExpand, groupUserInfo, holderBottom, holderInputBillingInformation,
          holderInputUserInformation, holderSelectDenomination, holderSelectPaymentMethod,
          imageLogoBanner, imageViewArrowRightLogin, imageViewExpandDenomination,
          imageViewExpandGameId, imageViewExpandPayment, imageViewExpandSummary,
          imageViewExpandUserInformation, layoutForm, lineVerticalOne, lineVerticalThree,
          lineVerticalTwo, loadingTv, mainGroup, payPalButton, paymentGuideline,
          pointBalanceLabel, progressIndicator, recyclerViewDenomination, recyclerViewPayment,
          scrollContainer, textCaptionTotalPayment, textDenominationName, recipientEmailEditText,
          recipientEmailLayout, priceOriginal, priceTotal, totalPayment,
          textViewCheckDescriptionSendAsGift, textViewEmptyDenominationCaption,
          loginDescriptionLabel, orderFour, orderOne, orderThree, orderTwo, pPointHintLabel,
          pPointValue, paymentMethodLabel, paymentMethodValue, pointReward, productNameLabel,
          productNameValue, qtyLabel, qtyValue, sendAsGiftTitle, statusMessageUserInfo, summaryTitle,
          titleBillingId, titleSelectDenomination, titleSelectPayment, titleUserInformation,
          toolbar, viewLineSeparator, viewLineSeparator2, viewLineSeparator3, viewLineSeparator4);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // that id into its full package:type/entry name; for an absent card_bottom, the name ends in
    // id/card_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an unset
    // field. The message is the fixed prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
