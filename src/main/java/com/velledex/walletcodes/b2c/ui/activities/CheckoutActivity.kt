/*
 * Runs the checkout screen in three stages. onCreate wires the form in setUpForm, binds the
 * LiveData of PaymentViewModel3 to it in observeForm and binds the payment answers in
 * observePayment, then starts loading from the product or amount passed in. Each container's drawn
 * inputs are kept in fieldViews, and fieldsValid checks them before the account check and before
 * the payment request. The answer to the request arrives on guestLoginResult and continuePayment
 * picks the next step. The web page and PIN steps replace the content view, and showForm puts the
 * form back; PaymentViewModel2 confirms the PIN or the PayPal order and reports on resultLiveData.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.di.ServiceLocatorKt
import app.di.UiExtKt.showToast
import app.di.ValidationExtKt
import app.model.Product
import app.payment.PaymentWebViewClient
import app.payment.adapter.DenominationAdapter
import app.payment.adapter.PaymentMethodAdapter
import app.payment.adapter.PaymentMethodViewHolder
import app.payment.fragment.PaymentFragment
import app.payment.fragment.PaymentHelper
import app.settings2.TooltipSheet
import app.ui.binding.CancelTransactionConfirmationBinding
import app.ui.binding.CheckoutActivityBinding
import app.ui.binding.DynamicUserInfoSelectionBinding
import app.ui.binding.PaymentWebBinding
import app.ui.binding.PinConfirmationBinding
import app.viewmodel.PaymentViewModel2
import app.viewmodel.PaymentViewModel3
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.approve.OnApprove
import com.paypal.checkout.cancel.OnCancel
import com.paypal.checkout.error.OnError
import com.velledex.walletcodes.b2c.domain.model.Denomination
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import com.velledex.walletcodes.b2c.domain.model.PaymentMethod
import com.velledex.walletcodes.b2c.domain.model.response.DynamicInformation
import com.velledex.walletcodes.b2c.domain.source.model.exceptions.EmptyDataException
import com.velledex.walletcodes.b2c.us.R
import com.velledex.walletcodes.b2c.util.Constants
import dynamicinfo.DynamicInformationAdapter
import javax.inject.Inject
import resource.Resource
import wallet.model.PaymentRequestResponse

/**
 * Checkout of one product: amount, account details (checked with the server when the amount asks
 * for it), payment method with its own fields, optional gift, then the step the server answers the
 * payment request with: payment web page, SMS PIN, offline payment details, PayPal, or done.
 */
class CheckoutActivity : BaseActivity(), PaymentWebViewClient.PaymentWebViewListener, PaymentHelper.Host {
    /**
     * Filled by injectCheckout at the start of onCreate; errorText records through it, so it has
     * to be set before any observer can fire.
     */
    @Inject
    lateinit var crashlytics: FirebaseCrashlytics

    private lateinit var binding: CheckoutActivityBinding
    /**
     * Non-null only while the payment web page is the content view; the back callback and showForm
     * both test it.
     */
    private var webBinding: PaymentWebBinding? = null
    /**
     * Non-null only while the PIN entry is the content view; a payment error is shown on it
     * instead of going back to the form.
     */
    private var pinBinding: PinConfirmationBinding? = null
    /**
     * Drives the form (amounts, methods, fields, account check) and sends the payment request.
     */
    private val viewModel: PaymentViewModel3 by viewModels()
    /**
     * Confirms the SMS PIN or the approved PayPal order for the data in viewModel.userData.
     */
    private val paymentViewModel: PaymentViewModel2 by viewModels()
    private lateinit var denominationAdapter: DenominationAdapter
    private lateinit var paymentMethodAdapter: PaymentMethodAdapter
    /**
     * Whether the amount list is open; the arrow flips it through expandDenominations.
     */
    private var denominationsOpen = false
    private var paymentMethodsOpen = false
    /**
     * Set after the first successful loginResult, so the payment methods are reloaded for the
     * session at most once.
     */
    private var sessionSeen = false

    /** The inputs drawn into each field container, checked before a request. */
    private val fieldViews = mutableMapOf<View, List<Pair<DynamicField, TextInputLayout>>>()
    /**
     * Lookup texts by description key; empty until lookupResult succeeds, so label falls back to
     * the field name until then.
     */
    private var labels: Map<String, String> = emptyMap()
    /**
     * Set by continuePayment. The PIN result, the payment-app return and onPaymentAppReturned open
     * details for it and do nothing while it is null.
     */
    private var transactionId: String? = null
    private var missingAppUrl: String? = null

    companion object {
        private const val EXTRA_PRODUCT = "checkout_product"
        private const val EXTRA_DENOMINATION = "checkout_denomination"
        /**
         * Tag of the PaymentFragment added in onCreate; onExternalUrl finds the fragment again by
         * this tag.
         */
        private const val TAG_PAYMENT = "payment_app_result"
        private const val EMAIL_REGEX = "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$"

        /**
         * Both extras are optional, but with neither one onCreate finishes the screen at once.
         */
        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, product: Product? = null, denomination: Denomination? = null) {
            activity.startActivity(Intent(activity, CheckoutActivity::class.java)
                .putExtra(EXTRA_PRODUCT, product).putExtra(EXTRA_DENOMINATION, denomination))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so crashlytics is ready before anything in the
        // base class or the observers can use it.
        ServiceLocatorKt.provideApi().injectCheckout(this)
        super.onCreate(savedInstanceState)
        binding = CheckoutActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            // Added only on a first launch, because after recreation the fragment manager restores
            // it under the same tag; commitNow makes it findable at once.
            supportFragmentManager.beginTransaction().add(PaymentFragment(), TAG_PAYMENT).commitNow()
        }
        setUpForm()
        observeForm()
        observePayment()
        // With the web page or the PIN entry showing, Back asks before leaving the payment; on the
        // form it closes the screen.
        onBackPressedDispatcher.addCallback(this) { if (webBinding == null && pinBinding == null) finish() else confirmCancel() }
        // Registered on every creation. Approval confirms the order through payApproved, while a
        // cancel or an error returns to the form with a message.
        PayPalCheckout.registerCallbacks(
            OnApprove { approval -> payApproved(approval.data.orderId) },
            OnCancel { stopPayment(getString(R.string.g5_payment_cancelled)) },
            OnError { error -> stopPayment(error.reason) })
        // The view models survive recreation, so the session, lookup and extras are only read on a
        // first launch.
        if (savedInstanceState != null) return
        val product = intent.getSerializableExtra(EXTRA_PRODUCT) as Product?
        val denomination = intent.getSerializableExtra(EXTRA_DENOMINATION) as Denomination?
        product?.let(::showProduct)
        // The session and the lookup labels load on every first launch, whatever extras were
        // passed.
        viewModel.loginUser()
        viewModel.loadLookUp()
        // A passed amount takes priority over a passed product; with neither, the screen closes.
        when {
            // From a reorder: the product, its slug and the other amounts are loaded from it
            denomination != null -> viewModel.selectDenomination(denomination)
            // Only the slug is stored here; the denomination adapter's reload callback fetches the
            // amounts with it.
            product != null -> viewModel.urlSlug = product.urlSlug
            else -> finish()
        }
    }

    private fun setUpForm() = with(binding) {
        // The three callbacks select an amount, open the list, and reload by slug; the reload does
        // nothing while urlSlug is null.
        denominationAdapter = DenominationAdapter({ viewModel.selectDenomination(it) }, { expandDenominations(true) },
            { viewModel.urlSlug?.let { viewModel.loadDenominationByUrlSlug(it) } })
        recyclerViewDenomination.adapter = denominationAdapter
        // Same pattern for methods: select, open the list, and reload the payment methods.
        paymentMethodAdapter = PaymentMethodAdapter({ viewModel.selectPaymentMethod(it) }, { expandPaymentMethods(true) },
            { viewModel.loadPaymentMethods() })
        paymentMethodAdapter.setFooter(getString(R.string.default_payment_label))
        recyclerViewPayment.adapter = paymentMethodAdapter
        imageViewExpandDenomination.setOnClickListener { expandDenominations(!denominationsOpen) }
        imageViewExpandPayment.setOnClickListener { expandPaymentMethods(!paymentMethodsOpen) }
        // The summary and user-information sections fold by plain visibility, and the arrow
        // follows the new state.
        imageViewExpandSummary.setOnClickListener { toggle(groupSummaryExpand, imageViewExpandSummary) }
        // The group hides the inputs; the check button shows only while a check is due
        groupUserInfo.referencedIds = intArrayOf(R.id.container_user_info)
        imageViewExpandUserInformation.setOnClickListener { toggle(groupUserInfo, imageViewExpandUserInformation) }
        // Both input holders and the check button stay hidden until dynamicFieldsResult,
        // walletFieldsResult or validationRequiredLive show them.
        holderInputBillingInformation.visibility = View.GONE
        holderInputUserInformation.visibility = View.GONE
        buttonVerifyUserInfo.visibility = View.GONE
        // The account check is sent only when every account input is filled and matches its regex;
        // fieldsValid marks each failing input.
        buttonVerifyUserInfo.setOnClickListener { if (fieldsValid(containerUserInfo)) viewModel.loadPaymentOptions() }
        constraintLogin.setOnClickListener { startActivity(Intent(this@CheckoutActivity, LandingPageActivity::class.java)) }
        // The recipient e-mail input is visible only while the gift box is checked.
        checkBoxSendAsGift.setOnCheckedChangeListener { _, checked ->
            recipientEmailLayout.isVisible = checked
            if (checked) viewModel.markTermsAccepted() else viewModel.markTermsRejected()
        }
        recipientEmailEditText.doAfterTextChanged { viewModel.setConsentId(it?.toString()) }
        // The strike-through is applied once; showSummary gives the view text only when a discount
        // applies.
        priceOriginal.paintFlags = priceOriginal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Disabled until formValidLive reports a valid form.
        buttonRequestPayment.isEnabled = false
        buttonRequestPayment.setOnClickListener { submit() }
        buttonGoToHome.setOnClickListener { finish() }
    }

    private fun observeForm() {
        // On success, both lists are rebound with the current country code, because the currency
        // changes the price text of every row.
        viewModel.resourceEvents.observe(this) {
            if (it !is Resource.Success) return@observe
            denominationAdapter.setCurrency(viewModel.countryCode)
            paymentMethodAdapter.setCurrency(viewModel.countryCode)
            denominationAdapter.notifyDataSetChanged()
            paymentMethodAdapter.notifyDataSetChanged()
            showSummary(viewModel.paymentMethod)
        }
        viewModel.loginResult.observe(this) { state ->
            val user = (state as? Resource.Success)?.data ?: return@observe
            binding.groupLogin.visibility = View.GONE
            binding.pPointValue.text = getString(R.string.format_balance_point, user.points.toString())
            // Methods loaded before the session was known left out points: load them again once
            if (!sessionSeen && viewModel.denomination != null) viewModel.loadPaymentMethods()
            sessionSeen = true
        }
        viewModel.validationResult.observe(this, ::showProduct)
        viewModel.lookupResult.observe(this) { state ->
            labels = (state as? Resource.Success)?.data?.dynamicFields ?: return@observe
            // Inputs that were drawn before the lookup arrived are relabelled in place.
            fieldViews.values.flatten().forEach { (field, layout) -> label(field, layout) }
        }
        viewModel.denominationsResult.observe(this) { state ->
            val empty = state is Resource.Error && state.throwable is EmptyDataException
            binding.constraintEmptyData.isVisible = empty
            binding.buttonGoToHome.isVisible = empty
            binding.recyclerViewDenomination.isVisible = !empty
            when (state) {
                is Resource.Success -> {
                    denominationAdapter.setDenominations(state.data.orEmpty())
                    expandDenominations(false)
                }
                is Resource.Error -> if (!empty) {
                    errorText(state)
                    denominationAdapter.setState(DenominationAdapter.State.RETRY)
                }
                else -> denominationAdapter.setState(DenominationAdapter.State.EMPTY)
            }
        }
        // A new amount resets the quantity to 1, hides the previous account-check message and
        // closes the list.
        viewModel.selectedDenominationLive.observe(this) { denomination ->
            binding.denominationName.text = denomination?.name
            binding.productNameValue.text = denomination?.name
            binding.qtyValue.text = "1"
            binding.statusMessageUserInfo.isVisible = false
            expandDenominations(false)
        }
        viewModel.paymentMethodsResult.observe(this) { state ->
            when (state) {
                is Resource.Success -> {
                    // The adapter's list is replaced in place. The preselected id is the first
                    // method whose key equals preferredKey, or -1 when none matches.
                    paymentMethodAdapter.paymentMethods.run { clear(); addAll(state.data.orEmpty()) }
                    paymentMethodAdapter.setSelectedId(state.data?.firstOrNull { it.key == viewModel.preferredKey }?.id ?: -1)
                    expandPaymentMethods(false)
                }
                is Resource.Error -> paymentMethodAdapter.setState(if (state.throwable is EmptyDataException) {
                    PaymentMethodAdapter.State.PLACEHOLDER
                } else {
                    errorText(state)
                    PaymentMethodAdapter.State.RETRY
                })
                else -> paymentMethodAdapter.setState(PaymentMethodAdapter.State.EMPTY)
            }
        }
        viewModel.selectedPaymentMethodLive.observe(this) { method ->
            renderFields(binding.containerPaymentMethodDynamicField, emptyList(), true)
            // The default-method box reflects whether a method is remembered.
            binding.checkBoxDefaultPaymentMethod.isChecked = viewModel.isRemembered
            showSummary(method)
            expandPaymentMethods(false)
        }
        viewModel.dynamicFieldsResult.observe(this) { state ->
            if (state is Resource.Idle || state is Resource.Loading) return@observe
            val fields = (state as? Resource.Success)?.data.orEmpty()
            binding.holderInputUserInformation.isVisible = fields.isNotEmpty()
            renderFields(binding.containerUserInfo, fields, false)
        }
        viewModel.walletFieldsResult.observe(this) { state ->
            if (state is Resource.Idle || state is Resource.Loading) return@observe
            val fields = (state as? Resource.Success)?.data.orEmpty()
            // A guest is signed in with an e-mail, so one is asked for when the method has none
            val guestEmail = if (viewModel.session != null || fields.any { it.name == "email" }) emptyList() else listOf(
                DynamicField("email", "0", false, fields.size, "email", "", "", 1, null, null, EMAIL_REGEX))
            // isSession is true here, so these inputs get no tooltip icon and their values are
            // reported as session values.
            renderFields(binding.containerPaymentMethodDynamicField, fields + guestEmail, true)
        }
        viewModel.validationRequiredLive.observe(this) { required ->
            binding.buttonVerifyUserInfo.isVisible = required
            if (required) binding.statusMessageUserInfo.isVisible = false
        }
        viewModel.fieldsCompleteLive.observe(this) { binding.buttonVerifyUserInfo.isEnabled = it }
        viewModel.paymentOptionsResult.observe(this) { state ->
            binding.statusMessageUserInfo.isVisible = true
            binding.statusMessageUserInfo.text = when (state) {
                is Resource.Success -> getString(R.string.g5_account_checked,
                    state.data?.fields.orEmpty().joinToString { "${it.name}: ${it.value}" })
                is Resource.Error -> errorText(state)
                else -> getString(R.string.g5_checking_account)
            }
        }
        viewModel.formValidLive.observe(this) { binding.buttonRequestPayment.isEnabled = it }
    }

    private fun observePayment() {
        // This result carries the answer to the payment request. A success continues the payment,
        // an error returns to the form with its message, and other states are ignored.
        viewModel.guestLoginResult.observe(this) { state ->
            when (state) {
                is Resource.Success -> state.data?.let(::continuePayment)
                is Resource.Error -> stopPayment(errorText(state))
                else -> Unit
            }
        }
        paymentViewModel.resultLiveData.observe(this) { state ->
            val pin = pinBinding
            // A success opens the transaction details. An error stays on the PIN screen when it is
            // open and otherwise returns to the form; other states are ignored.
            when {
                state is Resource.Success -> transactionId?.let { TransactionDetailsActivity.startDetails(this, it) }
                state !is Resource.Error -> Unit
                pin != null -> {
                    pin.errorMessage.text = errorText(state)
                    pin.errorMessage.isVisible = true
                }
                else -> stopPayment(errorText(state))
            }
        }
    }

    private fun showProduct(product: Product) {
        binding.toolbar.title = product.name
        binding.imageLogoBanner.load(product.bannerImage) { placeholder(R.drawable.ic_default_image_sliderbanner) }
    }

    /** Closed, the list is one row with the chosen amount; a tap on it or the arrow opens it. */
    private fun expandDenominations(open: Boolean) {
        val list = denominationAdapter.denominations
        // There is nothing to open or close until amounts have loaded.
        if (list.isEmpty()) return
        denominationsOpen = open
        // indexOfFirst gives -1 when no row matches the chosen amount, and that value is passed on
        // as it is.
        denominationAdapter.setSelectedPosition(list.indexOfFirst { it.id == viewModel.denomination?.id })
        denominationAdapter.setState(if (open) DenominationAdapter.State.LOADED else DenominationAdapter.State.LOADING)
        arrow(binding.imageViewExpandDenomination, open)
    }

    private fun expandPaymentMethods(open: Boolean) {
        val list = paymentMethodAdapter.paymentMethods
        if (list.isEmpty()) return
        paymentMethodsOpen = open
        // With no match, coerceAtLeast(0) highlights the first method.
        paymentMethodAdapter.setSelectedPosition(list.indexOfFirst { it.id == viewModel.paymentMethod?.id }.coerceAtLeast(0))
        paymentMethodAdapter.setState(if (open) PaymentMethodAdapter.State.LOADED else PaymentMethodAdapter.State.LOADING)
        arrow(binding.imageViewExpandPayment, open)
    }

    private fun toggle(group: View, icon: ImageView) {
        group.isVisible = !group.isVisible
        // Reads the visibility after the flip, so the arrow points up exactly when the group is
        // now shown.
        arrow(icon, group.isVisible)
    }

    private fun arrow(view: ImageView, open: Boolean) =
        view.setImageResource(if (open) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)

    private fun showSummary(method: PaymentMethod?) = with(binding) {
        paymentMethodValue.text = method?.name
        // A discount counts only when it is positive and below the original. For example, 8.0
        // against 10.0 shows 8.0 with 10.0 struck through, while 0.0 or 12.0 shows 10.0 alone.
        val discounted = method != null && method.discountPrice > 0.0 && method.discountPrice < method.originalPrice
        val total = method?.let { PaymentMethodViewHolder.formatPrice(this@CheckoutActivity, it,
            if (discounted) it.discountPrice else it.originalPrice, viewModel.countryCode) }
        priceTotal.text = total
        totalPayment.text = total
        priceOriginal.text = if (discounted) PaymentMethodViewHolder.formatPrice(this@CheckoutActivity, method!!,
            method.originalPrice, viewModel.countryCode) else null
        // The reward line is cleared unless the method gives more than zero points.
        pointReward.text = method?.rewardPoint?.takeIf { it > 0 }?.let { getString(R.string.point_reward, it.toString()) }
    }

    /** One input per field; a field with options opens the picker, one with an example image the tooltip. */
    private fun renderFields(container: ViewGroup, fields: List<DynamicField>, isSession: Boolean) {
        // Both the views and the fieldViews entry are replaced, so inputs that are no longer shown
        // are never validated.
        container.removeAllViews()
        fieldViews[container] = fields.map { field ->
            val layout = TextInputLayout(this)
            val input = TextInputEditText(layout.context)
            layout.addView(input)
            container.addView(layout)
            label(field, layout)
            val value = field.value.orEmpty()
            // A prefilled value is reported at once, because no text change will ever report it.
            if (value.isNotEmpty()) viewModel.setUserInfoValue(field.name, value, isSession)
            val options = field.data
            // Without options the input is free text with a keyboard type chosen by name; with
            // options it becomes a picker.
            if (options.isNullOrEmpty()) {
                input.setText(value)
                input.inputType = when {
                    field.name == "email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    field.name.startsWith("phone") -> InputType.TYPE_CLASS_PHONE
                    else -> InputType.TYPE_CLASS_TEXT
                }
                input.doAfterTextChanged { viewModel.setUserInfoValue(field.name, it.toString(), isSession) }
            } else {
                // The tag holds the chosen option's value; the text shows its name
                input.tag = value
                // Shows the name of the option whose value matches, or nothing when none matches.
                input.setText(options.firstOrNull { it.value == value }?.name)
                // Not focusable, so no keyboard opens; a tap opens the option sheet instead.
                input.isFocusable = false
                input.setOnClickListener { pickOption(field, options, input, layout.hint, isSession) }
            }
            // Only account inputs, never payment-method inputs, get the tooltip icon.
            if (!isSession && !field.toolTipImage.isNullOrEmpty()) {
                layout.endIconMode = TextInputLayout.END_ICON_CUSTOM
                layout.setEndIconDrawable(R.drawable.g5_ic_info)
                layout.endIconContentDescription = getString(R.string.g5_tooltip)
                layout.setEndIconOnClickListener { TooltipSheet().show(supportFragmentManager, "tooltip") }
            }
            field to layout
        }
    }

    private fun label(field: DynamicField, layout: TextInputLayout) {
        // Falls back to the field name, so player_id becomes "Player id".
        layout.hint = labels[field.nameLookUpDescriptionKey] ?: field.name.replace('_', ' ').replaceFirstChar { it.uppercase() }
        // Cleared when the lookup has no placeholder text for the key.
        layout.placeholderText = labels[field.placeHolderLookUpDescriptionKey]
    }

    private fun pickOption(field: DynamicField, options: List<DynamicInformation>, input: TextInputEditText,
                           title: CharSequence?, isSession: Boolean) {
        val sheet = BottomSheetDialog(this)
        val picker = DynamicUserInfoSelectionBinding.inflate(layoutInflater, null, false)
        picker.title.text = title
        picker.list.layoutManager = LinearLayoutManager(this)
        // The preselected option is the one whose value equals the input's tag. Picking an option
        // stores its value in the tag and its name as text, reports the value, and closes the
        // sheet.
        picker.list.adapter = DynamicInformationAdapter({ option ->
            input.tag = option.value
            input.setText(option.name)
            viewModel.setUserInfoValue(field.name, option.value, isSession)
            sheet.dismiss()
        }, options.firstOrNull { it.value == input.tag }).apply { setInformations(options) }
        sheet.setContentView(picker.root)
        sheet.show()
    }

    /** Marks every empty or malformed input of the containers; true when there is none. */
    private fun fieldsValid(vararg containers: View): Boolean = containers.flatMap { fieldViews[it].orEmpty() }.map { (field, layout) ->
        val input = layout.editText!!
        // An option input is judged by its stored value, and a free-text input by what was typed.
        val value = (input.tag as? String) ?: input.text.toString()
        val regex = field.validationRegex
        layout.error = when {
            value.isEmpty() -> getString(R.string.g5_field_required, layout.hint)
            // The regex must match the whole value, not just a part of it.
            !regex.isNullOrEmpty() && !Regex(regex).matches(value) -> getString(R.string.g5_field_invalid, layout.hint)
            else -> null
        }
        // map runs over every input before all is evaluated, so each invalid input shows its error
        // at once.
        layout.error == null
    }.all { it }

    private fun submit() {
        val gift = binding.checkBoxSendAsGift.isChecked
        // The recipient address is checked only for a gift; otherwise any earlier error is
        // cleared.
        binding.recipientEmailLayout.error = if (gift && !ValidationExtKt.isValidEmail(binding.recipientEmailEditText.text.toString()))
            getString(R.string.input_validation_email) else null
        // Both containers are checked together, so all errors show in one pass before the request
        // is stopped.
        if (!fieldsValid(binding.containerUserInfo, binding.containerPaymentMethodDynamicField) || binding.recipientEmailLayout.error != null) return
        if (binding.checkBoxDefaultPaymentMethod.isChecked) viewModel.isPreferredMethodSaved()
        else if (viewModel.isRemembered) viewModel.prefManager.clearDefaultPaymentMethod()
        // Hides the form during the request; stopPayment brings it back through showForm.
        showLoading(true)
        viewModel.submitPayment()
    }

    /** The step after the payment request, by what the server answered. */
    private fun continuePayment(response: PaymentRequestResponse) {
        // An answer without a transaction id returns to the form with the generic error.
        val id = response.transactionId ?: return stopPayment(null)
        transactionId = id
        when {
            // PaymentViewModel3.handleRedirect has started PayPal; its callbacks take over
            response.action == 4 -> Unit
            // A URL or an HTML page takes priority over the PIN and offline steps.
            !response.redirectUrl.isNullOrEmpty() || !response.html.isNullOrEmpty() -> openWebPayment(response)
            // SMS billing (sms_status): the PIN sent to the phone confirms the payment
            response.action == 2 -> openPinEntry()
            // Offline details use the virtual-account template when the method name contains "ATM"
            // in any case, such as "Bank atm transfer"; any other name uses the payment-code
            // template.
            response.paymentAccount != null || response.validUntil != null -> TransactionDetailsActivity.startOfflineDetails(
                this, id, response.validUntil, response.paymentAccount, viewModel.paymentMethod?.logoUrl,
                if (viewModel.paymentMethod?.name.orEmpty().contains("ATM", true)) Constants.TemplateOfflinePayment.VIRTUAL_ACCOUNT
                else Constants.TemplateOfflinePayment.PAYMENT_CODE)
            else -> TransactionDetailsActivity.startDetails(this, id)
        }
    }

    private fun openWebPayment(response: PaymentRequestResponse) {
        // Replaces the form; webBinding being set is what Back and showForm check.
        val web = PaymentWebBinding.inflate(layoutInflater).also { webBinding = it }
        setContentView(web.root)
        val html = response.html
        web.webviewPayment.settings.javaScriptEnabled = true
        // Mode 3 submits the first form of an html answer, which is loaded as base64 data
        web.webviewPayment.webViewClient = PaymentWebViewClient(if (html.isNullOrEmpty()) 1 else 3, this)
        web.webviewPayment.loadUrl(if (html.isNullOrEmpty()) response.redirectUrl
            else "data:text/html;base64," + Base64.encodeToString(html.toByteArray(), Base64.NO_WRAP))
        // Abandons the page and returns to the form.
        web.buttonChangePaymentMethod.setOnClickListener { showForm() }
        web.buttonGoToPlayStore.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.parse(missingAppUrl).scheme)))
            } catch (e: ActivityNotFoundException) {
                showToast(this) { getString(R.string.error_unexpected) }
            }
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // Only the web page has an indicator; on the other screens this does nothing.
        webBinding?.loadingIndicator?.isVisible = isLoading
    }

    /** A payment app's link: opened through the PaymentFragment, whose helper reports the return. */
    override fun onExternalUrl(url: String) {
        // Without the fragment the link is ignored.
        val fragment = supportFragmentManager.findFragmentByTag(TAG_PAYMENT) ?: return
        try {
            // Started from the fragment so that the fragment receives the result.
            fragment.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(url)), PaymentHelper.REQUEST_PAYMENT_APP)
        } catch (e: ActivityNotFoundException) {
            // When no app handles the link, the web view is swapped for the no-app state, and the
            // link is kept for the store button.
            missingAppUrl = url
            webBinding?.run {
                webviewPayment.isVisible = false
                constraintNoInstalledAppState.isVisible = true
            }
        }
    }

    /**
     * The path segment is used directly as the transaction id.
     */
    override fun onSuccess(pathSegment: String) = TransactionDetailsActivity.startDetails(this, pathSegment)

    /**
     * A failure is handled as a cancelled return, which still opens the details.
     */
    override fun onFailure() = onPaymentAppReturned(RESULT_CANCELED)

    /** Whatever happened in the payment app, the transaction screen shows the order's status. */
    override fun onPaymentAppReturned(resultCode: Int) {
        // Does nothing when no transaction id has been set yet.
        transactionId?.let { TransactionDetailsActivity.startDetails(this, it) }
    }

    private fun openPinEntry() {
        val pin = PinConfirmationBinding.inflate(layoutInflater).also { pinBinding = it }
        setContentView(pin.root)
        // The PIN is confirmed for the same payment data the request was built from.
        paymentViewModel.payment = viewModel.userData
        pin.toolbar.setNavigationOnClickListener { confirmCancel() }
        pin.buttonCancelTransaction.setOnClickListener { confirmCancel() }
        pin.buttonConfirm.setOnClickListener {
            // Clears the previous error before each new attempt.
            pin.errorMessage.isVisible = false
            paymentViewModel.submitOtp(pin.otpInput.text?.toString().orEmpty())
        }
    }

    /** PayPal approved the order: the server confirms it with the order id as payment id. */
    private fun payApproved(orderId: String) {
        // The order id is set as the payment id on userData before it is handed to
        // paymentViewModel.
        paymentViewModel.payment = viewModel.userData.apply { setPaymentId(orderId) }
        paymentViewModel.confirmPayment()
    }

    private fun confirmCancel() {
        val dialog = Dialog(this)
        val confirm = CancelTransactionConfirmationBinding.inflate(layoutInflater, null, false)
        dialog.setContentView(confirm.root)
        confirm.buttonNo.setOnClickListener { dialog.dismiss() }
        confirm.buttonYes.setOnClickListener {
            dialog.dismiss()
            // Yes only returns to the form; nothing is sent from here.
            showForm()
        }
        dialog.show()
    }

    private fun stopPayment(message: String?) {
        showForm()
        // Falls back to the generic error when there is no message, as with a null PayPal reason.
        showToast(this) { message ?: getString(R.string.error_unexpected) }
    }

    private fun showForm() {
        // The content view is reset only when the web page or PIN entry replaced it.
        if (webBinding != null || pinBinding != null) setContentView(binding.root)
        webBinding = null
        pinBinding = null
        showLoading(false)
    }

    private fun showLoading(loading: Boolean) {
        // The loading view and the main group are always shown one at a time.
        binding.constraintLoading.isVisible = loading
        binding.groupMain.isVisible = !loading
    }

    /** The server's message, else a generic one; the cause goes to Crashlytics. */
    private fun errorText(state: Resource.Error<*>): String {
        // Any cause is recorded, including for server messages.
        state.throwable?.let(crashlytics::recordException)
        // The message is used only for an ErrorMessage; any other error, or a null message, uses
        // its string resource.
        return state.message?.takeIf { state is Resource.Error.ErrorMessage } ?: getString(state.messageRes)
    }
}
