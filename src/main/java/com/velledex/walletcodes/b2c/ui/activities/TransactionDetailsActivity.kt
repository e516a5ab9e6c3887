/*
 * Shows the outcome of one purchase transaction and switches a ConstraintLayout between success,
 * pending, failed and empty arrangements. Transaction data arrives in one of two ways. Either
 * onResume parses a JSON "transaction_object" extra, or it calls loadTransaction with
 * "transaction_id" and the result comes back through productLiveData. Both paths end in
 * bindTransactionState, which applies a layout and then fills the views through
 * bindTransactionDetails. Offline-payment extras go to the view model's setDetails, and their
 * values return through the name, label, subtitle, description and code live data.
 */
package com.velledex.walletcodes.b2c.ui.activities

import com.facebook.appevents.AppEventsLogger
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.model.Product
import com.velledex.walletcodes.b2c.us.R
import com.velledex.walletcodes.b2c.util.Constants
import com.google.gson.Gson
import app.ui.binding.TransactionDetailsBinding
import app.di.AnimationHelper
import app.di.ServiceLocatorKt
import app.di.ImageLoaderKt.loadSvg
import app.di.UiExtKt.showToast
import app.di.UiExtKt.startActivity
import app.settings2.PointsBottomSheet
import app.settings2.RateAppBottomSheet
import app.helpers.AdjustEventTracker
import app.helpers.CommonExtensionsKt.setOnSafeClickListener
import app.helpers.CommonExtensionsKt.withNewTaskFlags
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import wallet.model.Transaction
import network.RemoteConfigManager
import resource.Resource
import app.settings.PrefsStore
import app.viewmodel.CheckoutViewModel

class TransactionDetailsActivity : BaseActivity() {
    private lateinit var binding: TransactionDetailsBinding

    /**
     * Assigned by injectTransactionDetails in onCreate; read by scheduleAppReview for the number
     * of days between review prompts.
     */
    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Assigned by injectTransactionDetails in onCreate; holds the last review-prompt time and the
     * last tracked transaction id.
     */
    @Inject
    lateinit var prefManager: PrefsStore
    private val viewModel: CheckoutViewModel by viewModels()
    /**
     * A single sheet instance is created on first use and reused by every later scheduleAppReview
     * call.
     */
    private val reviewDialog by lazy {
        RateAppBottomSheet()
    }

    companion object {

        fun startOfflineDetails(
            activity: Activity,
            transactionId: String,
            validUntil: String?,
            paymentAccount: String?,
            paymentImage: String?,
            templatePayment: Constants.TemplateOfflinePayment
        ) {
            val intent = Intent(activity, TransactionDetailsActivity::class.java)
            val bundle = Bundle().apply {
                putString("transaction_id", transactionId)
                putString("transaction_payment_account", paymentAccount)
                putString("transaction_valid_until", validUntil)
                putBoolean("transaction_offline_payment", true)
                putString("transaction_payment_Image", paymentImage)
                putSerializable("transaction_template", templatePayment)
            }
            intent.putExtras(bundle)
            activity.startActivity(withNewTaskFlags(intent))
        }

        /**
         * Only the id is passed, so onResume has no JSON to parse and falls back to
         * viewModel.loadTransaction.
         */
        fun startDetails(activity: Activity, transactionId: String) {
            val intent = Intent(activity, TransactionDetailsActivity::class.java)
                .putExtra("transaction_id", transactionId)
            activity.startActivity(withNewTaskFlags(intent))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any listener or observer exists, so the
        // lateinit fields are set before any code can read them.
        ServiceLocatorKt.provideApi().injectTransactionDetails(this)
        super.onCreate(savedInstanceState)
        binding = TransactionDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // binding must be assigned first, because both the listener setup and the observers read
        // it.
        bindClickListeners()
        observeViewModel()
    }

    /**
     * Runs on every return to the screen, so parsing, loading and setDetails are repeated each
     * time, not only once.
     */
    override fun onResume() {
        super.onResume()
        intent.getStringExtra("transaction_object")?.let {
            val transaction = Gson().fromJson(it, Transaction::class.java)
            bindTransactionState(transaction)
            // bindTransactionState has already passed this transaction to setProduct, so the
            // product id read here comes after that call.
            viewModel.product?.productId?.let {
                viewModel.loadProduct(it)
            }
        }

        // The id-based load runs only while the view model holds no product.
        if (viewModel.product == null) {
            intent.getStringExtra("transaction_id")?.let {
                viewModel.loadTransaction(it)
            }
        }

        // The flag defaults to false, so normal details screens skip this. A missing template
        // extra casts to null rather than throwing.
        if(intent.getBooleanExtra("transaction_offline_payment", false)){
            intent.extras?.run {
                viewModel.setDetails(
                    getString("transaction_payment_account"),
                    getString("transaction_valid_until"),
                    getString("transaction_payment_Image"),
                    getSerializable("transaction_template") as Constants.TemplateOfflinePayment?
                )
            }
        }
    }


    private fun bindClickListeners() = with(binding) {
        buttonViewCode.setOnClickListener {
            // The button becomes INVISIBLE rather than GONE, so it keeps its space while the code
            // holder appears.
            hideViewAndShowTarget(it, holderCode)
        }

        textViewCode.setOnClickListener {
            copyVoucherCode()
        }

        buttonSupport.setOnClickListener {
            openContactUs()
        }

        buttonSupportPending.setOnClickListener {
            openContactUsAlternate()
        }
        buttonShopMore.setOnClickListener {
            onRewardPointsClick()
        }
        buttonRedeem.setOnClickListener {
            openExternalUrl()
        }
        buttonShopMorePending.setOnClickListener {
            openMainActivity()
        }
        buttonPointHelp.setOnClickListener {
            showSupportDialog()
        }
        buttonRetry.setOnClickListener {
            openHomeScreen()
        }
        AnimationHelper.playOnClick(binding.lottieRewardPoint) {
            startActivity(withNewTaskFlags(Intent(this@TransactionDetailsActivity, MainActivity::class.java)))
        }
        // The toast label comes from the template extra; when that extra is absent, orEmpty fills
        // the message argument with an empty string.
        setOnSafeClickListener(binding.imageCopyPaymentAccount) {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("copy payment account", textViewPaymentAccount.text)
            clipboard.setPrimaryClip(clip)
            showToast(this@TransactionDetailsActivity) {
                getString(
                    R.string.transaction_payment_account_clipped_message,
                    (intent?.extras?.getSerializable("transaction_template") as Constants.TemplateOfflinePayment?)?.label.orEmpty()
                )
            }
        }
    }

    /**
     * Fills the text views for any status. Example: currency "USD" and total 1500 give "USD 1,500"
     * in an English default locale, and a null total prints 0.
     */
    private fun bindTransactionDetails(transaction: Transaction): Unit = binding.run {
        textTransactionId.text = "ID: ${transaction.id}"
        textDate.text = transaction.date
        textTransactionName.text = transaction.denominationName
        textPaymentPrice.text = "${transaction.currency} ${
            NumberFormat.getNumberInstance().format(transaction.total ?: 0)
        }"
        // Status 0 is success, 1 is pending, anything else is treated as failed
        when (transaction.status) {
            0 -> {
                transactionLabel.text =
                    getString(R.string.transaction_success_status_label).uppercase(Locale.ROOT)
                transactionLabel.setTextColor(
                    ContextCompat.getColor(
                        this@TransactionDetailsActivity,
                        R.color.green
                    )
                )
                // Visibility depends on this transaction's URL, but openExternalUrl later reads
                // the URL from viewModel.product.
                buttonRedeem.isVisible = transaction.redemptionUrl?.externalUrl != null
                // Only success may prompt for a review; success and failure both go through
                // handleRewardFor, while pending changes only the label.
                scheduleAppReview()
                handleRewardFor(transaction)
            }

            1 -> {
                transactionLabel.text =
                    getString(R.string.transaction_pending_status_label).uppercase(Locale.ROOT)
                transactionLabel.setTextColor(
                    ContextCompat.getColor(
                        this@TransactionDetailsActivity,
                        R.color.yellow
                    )
                )
            }

            else -> {
                transactionLabel.text =
                    getString(R.string.transaction_failed_status_label).uppercase(Locale.ROOT)
                transactionLabel.setTextColor(
                    ContextCompat.getColor(
                        this@TransactionDetailsActivity,
                        R.color.color_error
                    )
                )
                handleRewardFor(transaction)
            }
        }

        textPaymentMethod.text = transaction.paymentMethodName
        textViewPointReward.text =
            getString(R.string.transaction_success_point_reward_label_message, transaction.pPointsCollected)
        // The button is only ever shown here, never hidden, so an empty code leaves it as the
        // layout or an earlier bind left it.
        if(!transaction.voucherCode.isNullOrEmpty()){
            buttonViewCode.isVisible = true
            textViewCode.text = transaction.voucherCode
        }
        // When isUpdated is true, the caption shows the points earned, or is hidden for zero
        // points. Otherwise it shows the guest message, and tapping it opens LandingPageActivity.
        if (viewModel.isUpdated()) {
            if (transaction.pPointsCollected != 0) {
                textCaptionPointEarned.text = getString(
                    R.string.transaction_success_earn_point_label_message,
                    transaction.pPointsCollected
                )
            } else {
                textCaptionPointEarned.isGone = true
            }
        } else {
            textCaptionPointEarned.text = getString(R.string.transaction_success_earn_point_guest_label_message)
            textCaptionPointEarned.setOnClickListener {
                startActivity(this@TransactionDetailsActivity, LandingPageActivity::class.java)
            }
        }
    }

    /**
     * Calls registerGuest only when isUpdated reports false.
     */
    private fun handleRewardFor(transaction: Transaction) {
        if (!viewModel.isUpdated()) {
            viewModel.registerGuest()
        }
    }

    /**
     * A stored time of 0 means no prompt has been recorded yet. The day count truncates, so a
     * prompt 10.9 days ago counts as 10 days; with a schedule of 7 that shows the sheet.
     */
    private fun scheduleAppReview() {
        val lastRequestTime = prefManager.getLastReviewDate()
        val nbDays = TimeUnit.DAYS.convert(
            System.currentTimeMillis() - lastRequestTime,
            TimeUnit.MILLISECONDS
        )
        if (lastRequestTime == 0L || nbDays >= remoteConfigManager.appReviewScheduleDuration) {
            // The new time is saved before the sheet appears, so later binds in the same period do
            // not schedule the prompt again.
            prefManager.setLastReviewDate(System.currentTimeMillis())
            // The block waits until the activity is resumed, so the sheet is not shown while the
            // screen is in the background.
            lifecycleScope.launchWhenResumed {
                // The same RateAppBottomSheet instance is reused, so it must not be shown while it is
                // already added.
                if (!reviewDialog.isAdded)
                    reviewDialog.show(supportFragmentManager, "app_review")
            }
        }
    }

    private fun logPurchaseEvent(transaction: Transaction) {
        // Only the most recent id is remembered. Re-binding the same transaction on resume logs
        // nothing, but alternating between two transactions logs each one again.
        if (prefManager.getLastTrackedTransaction() != transaction.id) {
            prefManager.setLastTrackedTransaction(transaction.id)
            AdjustEventTracker.INSTANCE.trackEventThree()
            AppEventsLogger.newLogger(this@TransactionDetailsActivity)
                .logEvent(
                    "fb_mobile_purchase",
                    transaction.total?.toDouble() ?: 0.0,
                    Bundle().apply {
                        putString(
                            "fb_currency",
                            transaction.currency
                        )
                        putString(
                            "fb_content_type",
                            transaction.denominationName
                        )
                    }
                )
        }
    }

    /**
     * Called from both the JSON path and productLiveData success. The layout is applied first,
     * then the product is stored, then the details are filled in.
     */
    private fun bindTransactionState(transaction: Transaction) {
        when (transaction.status) {
            0 -> {
                buildSuccessLayout().applyTo(binding.constraintRoot)
                logPurchaseEvent(transaction)
            }
            1 -> {
                buildPendingLayout().applyTo(binding.constraintRoot)
            }
            else -> {
                buildFailedLayout().applyTo(binding.constraintRoot)
            }
        }
        viewModel.setProduct(transaction)
        bindTransactionDetails(transaction)
        if(!transaction.voucherCode.isNullOrEmpty()) {
            binding.textViewCode.text = transaction.voucherCode
        }
    }

    /**
     * Each layout builder clones the current constraints and starts a delayed transition, so the
     * visibility changes animate when the caller applies the set. Titles and images are set
     * directly on the views at once.
     */
    private fun buildSuccessLayout(): ConstraintSet {
        return ConstraintSet().apply {
            clone(binding.constraintRoot)
            TransitionManager.beginDelayedTransition(binding.root)
            setVisibility(binding.groupMain.id, View.VISIBLE)
            setVisibility(binding.groupPending.id, View.GONE)
            setVisibility(binding.groupInformation.id, View.GONE)
            setVisibility(binding.groupFooter.id, View.GONE)
            setVisibility(binding.groupReward.id, View.GONE)

            // The error group is visible in the success, pending and failed layouts and hidden
            // only in the empty one.
            setVisibility(binding.groupError.id, View.VISIBLE)
            setVisibility(binding.groupStateTitle.id, View.VISIBLE)
            binding.toolbarTitle.text = getString(R.string.transaction_details_title, getString(R.string.transaction_success_status_label))
            binding.stateImage.setImageResource(R.drawable.ic_successful)
            binding.stateTitle.text = getString(R.string.transaction_details_subtitle, getString(R.string.transaction_success_status_label))

            // Only the success layout triggers a session check, and it happens each time this
            // builder runs.
            viewModel.checkSession()
        }
    }

    private fun buildPendingLayout(): ConstraintSet {
        return ConstraintSet().apply {
            clone(binding.constraintRoot)
            TransitionManager.beginDelayedTransition(binding.root)
            setVisibility(binding.groupPending.id, View.VISIBLE)
            setVisibility(binding.groupMain.id, View.GONE)
            setVisibility(binding.groupInformation.id, View.GONE)
            setVisibility(binding.groupFooter.id, View.GONE)
            setVisibility(binding.groupReward.id, View.GONE)

            setVisibility(binding.groupError.id, View.VISIBLE)
            setVisibility(binding.groupStateTitle.id, View.VISIBLE)
            binding.toolbarTitle.text = getString(R.string.transaction_details_title, getString(R.string.transaction_pending_status_label))
            binding.stateImage.setImageResource(R.drawable.ic_pending)
            binding.stateTitle.text = getString(R.string.transaction_details_subtitle, getString(R.string.transaction_pending_status_label))

        }
    }

    /**
     * Shows only the footer; used while productLiveData is Idle.
     */
    private fun buildEmptyLayout(): ConstraintSet {
        return ConstraintSet().apply {
            clone(binding.constraintRoot)
            TransitionManager.beginDelayedTransition(binding.root)
            setVisibility(binding.groupPending.id, View.GONE)
            setVisibility(binding.groupInformation.id, View.GONE)
            setVisibility(binding.groupMain.id, View.GONE)
            setVisibility(binding.groupFooter.id, View.VISIBLE)
            setVisibility(binding.groupReward.id, View.GONE)
            setVisibility(binding.groupError.id, View.GONE)
            setVisibility(binding.groupStateTitle.id, View.GONE)
        }
    }

    private fun buildFailedLayout(): ConstraintSet {
        return ConstraintSet().apply {
            clone(binding.constraintRoot)
            TransitionManager.beginDelayedTransition(binding.root)
            setVisibility(binding.groupMain.id, View.GONE)
            setVisibility(binding.groupInformation.id, View.VISIBLE)
            setVisibility(binding.groupPending.id, View.GONE)
            setVisibility(binding.groupFooter.id, View.GONE)
            setVisibility(binding.groupReward.id, View.GONE)

            setVisibility(binding.groupError.id, View.VISIBLE)
            setVisibility(binding.groupStateTitle.id, View.VISIBLE)
            binding.toolbarTitle.text = getString(R.string.transaction_details_title, getString(R.string.transaction_failed_status_label))
            binding.stateImage.setImageResource(R.drawable.ic_failed)
            binding.stateTitle.text = getString(R.string.transaction_details_subtitle, getString(R.string.transaction_failed_status_label))
        }
    }

    /**
     * Unlike the other builders, this one clones and is applied to binding.root. It hides the
     * whole coordinator and shows the reward group with its animation.
     */
    private fun buildRewardLayout(): ConstraintSet {
        return ConstraintSet().apply {
            clone(binding.root)
            TransitionManager.beginDelayedTransition(binding.root)
            setVisibility(binding.coordinator.id, View.GONE)
            setVisibility(binding.groupReward.id, View.VISIBLE)
            binding.lottieRewardPoint.playAnimation()
        }
    }

    /**
     * The body is empty, so back presses that reach this override do nothing.
     */
    override fun onBackPressed() {
    }

    private fun observeViewModel() = with(viewModel) {
        productLiveData.observe(this@TransactionDetailsActivity) { state ->
            when {
                // Any state other than Idle, Success or Error leaves the layout as it is. A
                // Success whose data is null binds nothing.
                state == Resource.Idle -> {
                    buildEmptyLayout().applyTo(binding.constraintRoot)
                }
                state is Resource.Success -> {
                    (state.data as Transaction?)?.let {
                        bindTransactionState(it)
                    }
                }
                state is Resource.Error -> {
                    buildFailedLayout().applyTo(binding.constraintRoot)
                }
            }
        }
        productResultLiveData.observe(this@TransactionDetailsActivity) { state ->
            when (state) {
                is Resource.Success -> {
                    val imageView = binding.imageLogoProduct
                    // The !! throws if a Success arrives with null data.
                    val thumbnailImage = (state.data!! as Product).thumbnailImage
                    // Coil fills the logo view with the thumbnail and shows a placeholder while
                    // loading. codeLiveData also targets imageLogoProduct, so whichever image
                    // loads last stays on screen.
                    val imageLoader = coil.Coil.imageLoader(imageView.context)
                    val request = coil.request.ImageRequest.Builder(imageView.context).data(thumbnailImage).target(imageView)
                    request.scale(coil.size.Scale.FILL)
                    request.placeholder(R.drawable.ic_image_thumbnail_70x45)
                    imageLoader.enqueue(request.build())
                }
                else -> {}
            }
        }
        nameLiveData.observe(this@TransactionDetailsActivity) {
            // The account holder and its separator start hidden; each value shown here makes them
            // visible.
            binding.paymentAccountHolder.isVisible = true
            binding.viewSeparatorHiddenPaymentAccount.isVisible = true
            binding.textViewPaymentAccount.text = it
        }
        descriptionLiveData.observe(this@TransactionDetailsActivity) {
            binding.textViewDescriptionPending.text = it
        }
        labelLiveData.observe(this@TransactionDetailsActivity) {
            binding.textViewPaymentAccountLabel.isVisible = true
            binding.textViewPaymentAccountLabel.text = it
        }
        subtitleLiveData.observe(this@TransactionDetailsActivity) {
            // The valid-until line animates in on its first value.
            TransitionManager.beginDelayedTransition(binding.root)
            binding.textViewValidUntil.isVisible = true
            binding.textViewValidUntil.text = it
        }
        codeLiveData.observe(this@TransactionDetailsActivity){
            loadSvg(binding.imageLogoProduct, it, null)
        }
    }

    /**
     * Copies the text currently displayed in textViewCode, not a value read from the view model.
     */
    private fun copyVoucherCode() {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Code Voucher", binding.textViewCode.text)
        clipboard.setPrimaryClip(clip)
        showToast(this) {
            getString(R.string.transaction_view_code_clipped_message)
        }
    }

    private fun hideViewAndShowTarget(view: View, target: View) {
        view.visibility = View.INVISIBLE
        target.visibility = View.VISIBLE
    }

    private fun openHomeScreen(){
        startActivity(withNewTaskFlags(Intent(this, MainActivity::class.java)))
    }

    private fun openContactUs() {
        startActivity(Intent(this, ContactUsActivity::class.java))
    }

    private fun openContactUsAlternate() {
        startActivity(Intent(this, ContactUsActivity::class.java))
    }

    private fun onRewardPointsClick() {
        // Points count as 0 when the product or its points are null. The reward screen opens only
        // for an updated user with at least 1 point; everything else goes to MainActivity.
        if (viewModel.isUpdated() && (viewModel.product?.pPointsCollected ?: 0) > 0)
            buildRewardLayout().applyTo(binding.root)
        else
            openMainActivity()
    }

    private fun openMainActivity() {
        startActivity(withNewTaskFlags(Intent(this, MainActivity::class.java)))
    }

    private fun openExternalUrl() {
        // Does nothing when the product, its redemption URL or the external URL is null.
        viewModel.product?.redemptionUrl?.externalUrl?.let {
            startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(it)))
        }
    }

    private fun showSupportDialog() = with(binding) {
        PointsBottomSheet.show(supportFragmentManager, viewModel.isUpdated())
    }
}
