/*
 * Runs a contact form that loads its choices step by step, checks the user's entries, gets a
 * reCAPTCHA token and then submits through ContactUsViewModel. On create it fetches providers. A
 * successful lookUpLiveData then triggers fetchInquiry. Choosing an inquiry that starts with
 * "complaint" triggers fetchIssues, choosing an issue triggers loadPaymentProviders, and a
 * provider result triggers loadCountries. The view model's inquiries, issues and providers lists
 * are filled here from those results. Four ConstraintSet snapshots switch the root layout between
 * the form, loading, success and error groups, and a successful submit returns to MainActivity
 * five seconds later.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.base.BaseActivity
import app.ui.binding.ContactUsBinding
import app.settings2.ContactUsSheet
import app.di.TextViewExtKt.clearEditText
import app.di.TextViewExtKt.clearText
import app.di.ValidationExtKt.isValidEmail
import app.helpers.AdjustEventTracker
import app.helpers.CommonExtensionsKt.getCaptchaErrorMessage
import app.helpers.CommonExtensionsKt.withNewTaskFlags
import util.ViewUtils.hideKeyboard
import app.viewmodel.ContactUsViewModel
import resource.Resource
import com.velledex.walletcodes.b2c.domain.model.ContactUsFormData
import com.velledex.walletcodes.b2c.domain.model.PaymentProvider
import com.velledex.walletcodes.b2c.us.R
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.paypal.pyplcheckout.R as PayPalR

/**
 * Single screen whose state lives in ContactUsViewModel LiveData; the activity only reacts to
 * results, fills the view model's lists and decides which view group is visible.
 */
class ContactUsActivity : BaseActivity() {

    /**
     * Inflated on first access, which happens in setContentView; every ConstraintSet below clones
     * binding.rootLayout, so they must not be touched before that.
     */
    private val binding by lazy { ContactUsBinding.inflate(layoutInflater) }

    /**
     * Loading snapshot: of the four groups, only loadingGroup is visible. It is cloned lazily, so
     * it captures the layout's constraints as they stand when it is first applied.
     */
    private val constraintSet: ConstraintSet by lazy {
        ConstraintSet().also {
            it.clone(binding.rootLayout)
            it.setVisibility(binding.mainGroup.id, View.GONE)
            it.setVisibility(binding.loadingGroup.id, View.VISIBLE)
            it.setVisibility(binding.successGroup.id, View.GONE)
            it.setVisibility(binding.errorGroup.id, View.GONE)
        }
    }
    /**
     * Form snapshot used by every retry button: the form comes back with its fields as the user
     * left them, because fields are cleared only after a successful submit.
     */
    private val constraintSetRetry: ConstraintSet by lazy {
        ConstraintSet().also {
            it.clone(binding.rootLayout)
            it.setVisibility(binding.mainGroup.id, View.VISIBLE)
            it.setVisibility(binding.loadingGroup.id, View.GONE)
            it.setVisibility(binding.successGroup.id, View.GONE)
            it.setVisibility(binding.errorGroup.id, View.GONE)
        }
    }

    /**
     * Success snapshot: only successGroup is visible; applying it comes before the delayed return
     * to MainActivity.
     */
    private val constraintSetSuccess: ConstraintSet by lazy {
        ConstraintSet().also {
            it.clone(binding.rootLayout)
            it.setVisibility(binding.mainGroup.id, View.GONE)
            it.setVisibility(binding.loadingGroup.id, View.GONE)
            it.setVisibility(binding.successGroup.id, View.VISIBLE)
            it.setVisibility(binding.errorGroup.id, View.GONE)
        }
    }
    /**
     * Error snapshot shared by submit, lookup and captcha failures; each caller sets errorTv,
     * errorIv and the retry action itself before or after applying it.
     */
    private val constraintSetError: ConstraintSet by lazy {
        ConstraintSet().also {
            it.clone(binding.rootLayout)
            it.setVisibility(binding.mainGroup.id, View.GONE)
            it.setVisibility(binding.loadingGroup.id, View.GONE)
            it.setVisibility(binding.successGroup.id, View.GONE)
            it.setVisibility(binding.errorGroup.id, View.VISIBLE)
        }
    }

    private val viewModel: ContactUsViewModel by viewModels()

    /**
     * Bound to the main looper, so openMainRunnable runs on the UI thread. observeRequestState
     * schedules it and onDestroy removes it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val openMainRunnable = Runnable { openMainActivity() }

    override fun onDestroy() {
        handler.removeCallbacks(openMainRunnable)
        super.onDestroy()
    }

    /**
     * Binds the layout first, then registers every observer, then starts the loading chain.
     * Observers are tied to this lifecycle and receive values only while the activity is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Runs on every onCreate, so a recreated activity records the event again.
        AdjustEventTracker.INSTANCE.trackEventFour()

        // Observe livedata
        observeSubmitState()
        observeInquiries()
        observeIssues()
        observeProviders()
        observeCountry()
        observeRequestState()
        observeInquiryType()
        observeMessage()
        observeProviderName()

        // Fetching providers
        viewModel.fetchProviders("contact_us_page")

        setupListeners()
    }

    /*
    ================================== Observes UI ==================================
      */
    private fun observeMessage() {
        // A null or empty issue is ignored, so clearing the selection does not hide country and
        // provider again. Each non-empty selection shows both and reloads payment providers, which
        // then triggers loadCountries.
        viewModel.selectedIssueLiveData.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                binding.issueItem.setText(message)
                binding.countryEditLayout.visibility = View.VISIBLE
                binding.providerDropdown.visibility = View.VISIBLE

                viewModel.loadPaymentProviders()
            }
        }
    }

    private fun observeProviderName() {
        // Blank values are skipped, so the provider field keeps its last text until
        // resetFieldStates clears it.
        viewModel.selectedProviderLiveData.observe(this) {
            if (!it.isNullOrBlank()) {
                binding.providerItem.setText(it)
            }
        }
    }

    private fun observeRequestState() {
        // Maps the submit result to one of the four layout snapshots. The keyboard is hidden for
        // every state, including loading, so it does not cover the status views.
        viewModel.submitLiveData.observe(this) { resource ->

            hideKeyboard(binding.rootLayout)
            when (resource) {

                is Resource.Idle, is Resource.Loading -> {
                    // Idle shares the loading snapshot, so an idle submit state also hides the
                    // form.
                    constraintSet.applyTo(binding.rootLayout)
                }

                is Resource.Success -> {
                    constraintSetSuccess.applyTo(binding.rootLayout)

                    // Clear field states
                    resetFieldStates()

                    // The form returns to MainActivity in a new task 5 seconds after the success
                    // screen appears. This delay is cancelled when the screen is destroyed.
                    handler.removeCallbacks(openMainRunnable)
                    handler.postDelayed(openMainRunnable, 5000L)
                }

                is Resource.Error.ErrorMessage -> {
                    // ErrorMessage carries a ready text, while EmptyError below carries a string
                    // resource. Both rebind retryBtn on each error so that only the latest
                    // listener stays.
                    constraintSetError.applyTo(binding.rootLayout)

                    binding.errorTv.text = resource.message
                    binding.errorIv.setImageDrawable(
                        ContextCompat.getDrawable(this, PayPalR.drawable.ic_error)
                    )
                    // Retry after a submit error only returns to the form; it does not resubmit,
                    // and the user must press send again, which asks for a new captcha token.
                    binding.retryBtn.setOnClickListener {
                        onStatusRetryClicked(it)
                    }
                }

                is Resource.Error.EmptyError -> {
                    constraintSetError.applyTo(binding.rootLayout)
                    binding.errorTv.text = getString(resource.messageRes)
                    binding.errorIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            this, if (resource.messageRes == R.string.error_no_internet)
                                R.drawable.ic_no_internet
                            else PayPalR.drawable.ic_error
                        )
                    )
                    binding.retryBtn.setOnClickListener {
                        onUnknownErrorRetryClicked(it)
                    }
                }

            }

        }
    }

    /**
     * withNewTaskFlags wraps the intent before starting MainActivity; this runs from the delayed
     * runnable and mirrors the task-root branch of onBackPressed.
     */
    private fun openMainActivity() {
        startActivity(
            withNewTaskFlags(Intent(
                this, MainActivity::class.java
            ))
        )
    }

    private fun onStatusRetryClicked(view: View) {
        hideKeyboard(binding.rootLayout)
        constraintSetRetry.applyTo(binding.rootLayout)
    }

    private fun onUnknownErrorRetryClicked(view: View) {
        hideKeyboard(binding.rootLayout)
        constraintSetRetry.applyTo(binding.rootLayout)
    }

    /**
     * Runs only after a successful submit. Optional fields are cleared only while they are
     * visible, so hidden ones keep their text.
     */
    private fun resetFieldStates() {
        clearEditText(binding.firstNameEdit)
        clearEditText(binding.lastNameEdit)
        clearEditText(binding.phoneEdit)
        clearEditText(binding.emailEdit)
        clearEditText(binding.messageEdit)
        clearText(binding.inquiryItem)
        if (binding.issueDropdown.isVisible) {
            clearText(binding.issueItem)
        }
        if (binding.countryEditLayout.isVisible) {
            clearEditText(binding.countryEdit)
        }
        if (binding.providerDropdown.isVisible) {
            clearText(binding.providerItem)
        }
    }

    /**
     * Called from every text watcher. The issue and provider checks count as passed while their
     * dropdowns are hidden. For example, with a non-complaint inquiry both are GONE, so the five
     * text fields, a valid email and an inquiry are enough. Country is never checked.
     */
    private fun updateSubmitButton() {
        binding.sendButton.isEnabled =
            !binding.firstNameEdit.text.isNullOrBlank() &&
                    !binding.lastNameEdit.text.isNullOrBlank() &&
                    isValidEmail(binding.emailEdit.text.toString()) &&
                    !binding.phoneEdit.text.isNullOrBlank() &&
                    !binding.inquiryItem.text.isNullOrBlank() &&
                    (if (binding.issueDropdown.isVisible) !binding.issueItem.text.isNullOrBlank() else true) &&
                    (if (binding.providerDropdown.isVisible) !binding.providerItem.text.isNullOrBlank() else true) &&
                    !binding.messageEdit.text.isNullOrBlank()
    }

    private fun requestCaptchaToken() {

        // The site key comes from string resources. The success listener is not tied to the
        // activity, but the failure listener is, so the Tasks API drops it when the activity
        // stops.
        SafetyNet.getClient(this).verifyWithRecaptcha(getString(R.string.g_captcha_key))
            .addOnSuccessListener { response ->

                onCaptchaSuccess(response)

            }.addOnFailureListener(this@ContactUsActivity) { e ->

                onCaptchaFailure(e)

            }

    }

    /**
     * With a null or empty token nothing is submitted and the screen stays as it is. Optional
     * fields are sent as null when their views are hidden, matching the rules in
     * updateSubmitButton.
     */
    private fun onCaptchaSuccess(response: SafetyNetApi.RecaptchaTokenResponse) {
        if (!response.tokenResult.isNullOrEmpty()) {

            // collect form data
            val formData = ContactUsFormData(
                firstName = binding.firstNameEdit.text.toString(),
                lastName = binding.lastNameEdit.text.toString(),
                phoneNumber = binding.phoneEdit.text.toString(),
                email = binding.emailEdit.text.toString(),
                inquiry = binding.inquiryItem.text.toString(),
                message = binding.messageEdit.text.toString(),
                issue = if (binding.issueDropdown.isVisible) binding.issueItem.text.toString() else null,
                country = if (binding.countryEditLayout.isVisible) binding.countryEdit.text.toString() else null,
                provider = if (binding.providerDropdown.isVisible) binding.providerItem.text.toString() else null
            )


            // Submit form
            viewModel.submitContactUs(formData, response.tokenResult)

        }
    }

    /**
     * Shows the captcha failure on the error screen. Unlike submit errors, this path never goes
     * through submitLiveData.
     */
    private fun onCaptchaFailure(e: Exception) {
        when (e) {
            is ApiException -> {
                // getCaptchaErrorMessage picks the string for the status code, and the code itself
                // is passed as a format argument to that string.
                binding.errorTv.text = getString(getCaptchaErrorMessage(e.statusCode), e.statusCode)

                // log specific reCAPTCHA error codes
                if (e.statusCode in listOf(12006, 12007, 12008, 12013)) {
                    FirebaseCrashlytics.getInstance().apply {
                        setCustomKey("recaptcha_err_code", e.statusCode)
                        // The Throwable's text is the same for all four codes, so the
                        // recaptcha_err_code custom key is what tells them apart.
                        recordException(Throwable("RECAPTCHA ERROR"))
                    }
                }

            }

            else -> binding.errorTv.text = e.message
        }
        hideKeyboard(binding.rootLayout)
        binding.errorIv.setImageDrawable(
            ContextCompat.getDrawable(
                this, if ((e as? ApiException)?.statusCode == CommonStatusCodes.NETWORK_ERROR)
                    R.drawable.ic_no_internet
                else PayPalR.drawable.ic_error
            )
        )
        // Text and icon are set before the error snapshot is applied, so the error group appears
        // already filled.
        constraintSetError.applyTo(binding.rootLayout)

        // This retry refetches providers, which restarts the chain from fetchProviders through
        // lookUpLiveData to fetchInquiry.
        binding.retryBtn.setOnClickListener {
            viewModel.fetchProviders("contact_us_page")
            hideKeyboard(binding.rootLayout)
            constraintSetRetry.applyTo(binding.rootLayout)
        }
    }

    /**
     * Rebuilds viewModel.providers from the non-null fields of one provider result. Clearing first
     * prevents duplicates when an issue is chosen again and the providers are reloaded. The order
     * of these calls is the list order; for example, if only ovo and linePay are set, the list is
     * [ovo, linePay].
     */
    private fun addPaymentMethods(provider: PaymentProvider) {

        viewModel.providers.clear()

        provider.goPay?.let { viewModel.providers.add(it) }
        provider.ovo?.let { viewModel.providers.add(it) }
        provider.creditDebitCard?.let { viewModel.providers.add(it) }
        provider.pPoint?.let { viewModel.providers.add(it) }
        provider.telenor?.let { viewModel.providers.add(it) }
        provider.mpu?.let { viewModel.providers.add(it) }
        provider.kbz?.let { viewModel.providers.add(it) }
        provider.taiwanMobile?.let { viewModel.providers.add(it) }
        provider.chungHwaTelecom?.let { viewModel.providers.add(it) }
        provider.tStar?.let { viewModel.providers.add(it) }
        provider.sevenEleven?.let { viewModel.providers.add(it) }
        provider.asiaPasificTelecom?.let { viewModel.providers.add(it) }
        provider.fet?.let { viewModel.providers.add(it) }
        provider.virtualAtm?.let { viewModel.providers.add(it) }
        provider.familyPort?.let { viewModel.providers.add(it) }
        provider.globe?.let { viewModel.providers.add(it) }
        provider.smart?.let { viewModel.providers.add(it) }
        provider.mix?.let { viewModel.providers.add(it) }
        provider.linePay?.let { viewModel.providers.add(it) }
        provider.onlineBanking?.let { viewModel.providers.add(it) }

    }
    
    /*
    ================================== Listeners ==================================
      */
    private fun setupListeners() {
        // Toolbar navigation goes through onBackPressed, so it also opens MainActivity when this
        // screen is the task root.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Text change listeners for enabling/disabling button
        binding.firstNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each watcher sets or clears its own helper text and then re-evaluates the whole send
            // button, because any one field can change whether the button is enabled.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    binding.firstNameLayout.helperText =
                        getString(R.string.input_validation_first_name)
                } else {
                    binding.firstNameLayout.helperText = null
                }
                updateSubmitButton()
            }
        })

        binding.lastNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    binding.lastNameLayout.helperText =
                        getString(R.string.input_validation_last_name)
                } else {
                    binding.lastNameLayout.helperText = null
                }
                updateSubmitButton()
            }
        })

        binding.emailEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Uses the same isValidEmail check as updateSubmitButton, so the hint and the
                // button state always agree.
                if (!isValidEmail(s.toString())) {
                    binding.emailLayout.helperText =
                        getString(R.string.input_validation_email)
                } else {
                    binding.emailLayout.helperText = null
                }
                updateSubmitButton()
            }
        })
        binding.phoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    binding.phoneLayout.helperText =
                        getString(R.string.input_validation_phone)
                } else {
                    binding.phoneLayout.helperText = null
                }
                updateSubmitButton()
            }
        })
        binding.inquiryItem.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The inquiry field is filled by observeInquiryType rather than typed; this watcher
            // keeps the button in step with that.
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })

        binding.messageEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    binding.messageLayout.helperText =
                        getString(R.string.input_validation_message)
                } else {
                    binding.messageLayout.helperText = null
                }
                updateSubmitButton()
            }
        })

        // Each dropdown opens the same ContactUsSheet class, and only the fragment tag differs
        // between the three.
        binding.inquiryItem.setOnClickListener {
            showDialog("inquiry_dialog")
        }
        binding.issueItem.setOnClickListener {
            showDialog("issue_dialog")
        }
        binding.providerItem.setOnClickListener {
            showDialog("provider_dialog")
        }

        // Sending does not submit directly. It asks for a captcha token, and onCaptchaSuccess
        // collects and submits the form.
        binding.sendButton.setOnClickListener {
            requestCaptchaToken()
        }
    }

    private fun showDialog(tag: String) {
        // A new sheet is created on every tap and shown under the given tag.
        ContactUsSheet().show(supportFragmentManager, tag)
    }

    private fun observeInquiries() {
        // Only Success is handled; a null inquiries list leaves the previous entries in place,
        // while a non-null one replaces them entirely.
        viewModel.inquiryLiveData.observe(this) { resource ->
            if (resource is Resource.Success) {

                resource.data?.inquiries?.let {
                    viewModel.inquiries.clear()
                    viewModel.inquiries.addAll(it)
                }


            }
        }
    }

    private fun observeIssues() {
        viewModel.issueLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Success -> {
                    // The list is cleared on every Success, even if contactUsIssues is null, so a
                    // result without issues leaves the list empty.
                    viewModel.issues.clear()
                    // Issues are added in this fixed order and null ones are skipped; for example,
                    // a result with only highPrice and other set gives a two-entry list.
                    resource.data?.contactUsIssues?.codeNotReceived?.let {
                        viewModel.issues.add(
                            it
                        )
                    }
                    resource.data?.contactUsIssues?.chargeWithoutSubs?.let {
                        viewModel.issues.add(
                            it
                        )
                    }
                    resource.data?.contactUsIssues?.highPrice?.let {
                        viewModel.issues.add(
                            it
                        )
                    }
                    resource.data?.contactUsIssues?.paymentIssue?.let {
                        viewModel.issues.add(
                            it
                        )
                    }
                    resource.data?.contactUsIssues?.scamPhising?.let {
                        viewModel.issues.add(
                            it
                        )
                    }
                    resource.data?.contactUsIssues?.websiteLinkError?.let {
                        viewModel.issues.add(
                            it
                        )
                    }
                    resource.data?.contactUsIssues?.other?.let {
                        viewModel.issues.add(
                            it
                        )
                    }


                }

                else -> Unit
            }
        }
    }

    private fun observeSubmitState() {
        // Despite its name, this observes lookUpLiveData. Its Success moves the chain on to
        // fetchInquiry. Idle and Loading leave the layout untouched, so the form stays on screen
        // while the lookup runs.
        viewModel.lookUpLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Idle, is Resource.Loading -> Unit

                is Resource.Success -> {
                    // load inquiries
                    viewModel.fetchInquiry("contact_us_inquiry")
                }

                is Resource.Error -> {
                    // A lookup error replaces the form with the error snapshot, using the same
                    // icon rule as a submit EmptyError.
                    hideKeyboard(binding.rootLayout)
                    constraintSetError.applyTo(binding.rootLayout)

                    binding.errorTv.text = getString(resource.messageRes)
                    binding.errorIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            this, if (resource.messageRes == R.string.error_no_internet)
                                R.drawable.ic_no_internet
                            else PayPalR.drawable.ic_error
                        )
                    )

                    // Retry restarts the whole chain from fetchProviders and shows the form again
                    // at once, without waiting for the new result.
                    binding.retryBtn.setOnClickListener {
                        viewModel.fetchProviders("contact_us_page")
                        hideKeyboard(binding.rootLayout)
                        constraintSetRetry.applyTo(binding.rootLayout)
                    }
                }

            }
        }
    }

    private fun observeProviders() {
        viewModel.paymentProviderLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Idle, is Resource.Loading -> Unit
                is Resource.Success -> {
                    // Success is expected to carry data here, and the non-null assertion throws if
                    // it does not. Countries are loaded only after the provider list has been
                    // rebuilt.
                    addPaymentMethods(resource.data!!)
                    viewModel.loadCountries()
                }

                is Resource.Error -> Unit
            }
        }
    }

    private fun observeCountry() {
        viewModel.countryLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Idle, is Resource.Loading -> {}
                is Resource.Success -> {
                    // The country is filled from the result and then locked against editing. It is
                    // sent only while countryEditLayout is visible.
                    binding.countryEdit.setText(resource.data!!.name)
                    binding.countryEdit.isEnabled = false
                }

                is Resource.Error -> {}
            }
        }
    }

    private fun observeInquiryType() {
        // Fires on each inquiry selection. The check ignores case: "Complaint about a charge"
        // shows the issue dropdown, while "General question" hides the issue, country and provider
        // fields together.
        viewModel.selectedInquiryLiveData.observe(this) { type ->
            binding.inquiryItem.setText(type)
            val isComplaint = type.startsWith("complaint", ignoreCase = true)

            if (isComplaint) {
                // Country and provider stay as they were here. They are shown only after
                // selectedIssueLiveData delivers a non-empty value.
                binding.issueDropdown.visibility = View.VISIBLE
                // Loads the issues for the dropdown; the result is handled in observeIssues.
                viewModel.fetchIssues("contact_us_issues")
            } else {
                binding.issueDropdown.visibility = View.GONE
                binding.countryEditLayout.visibility = View.GONE
                binding.providerDropdown.visibility = View.GONE
            }
        }
    }


    /*
    ================================== Back pressed ==================================
      */

    override fun onBackPressed() {
        // When this screen is alone in its task, for example when it was opened straight from a
        // notification or link, back opens MainActivity in a new task instead of closing to
        // nothing.
        if (isTaskRoot) {
            startActivity(withNewTaskFlags(Intent(this, MainActivity::class.java)))
        } else {
            super.onBackPressed()
        }
    }
}
