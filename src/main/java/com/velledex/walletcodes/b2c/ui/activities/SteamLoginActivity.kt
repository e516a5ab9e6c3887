/*
 * Signs a user in through a login page shown in a WebView, then either finishes straight away or
 * first asks for an email address. onCreate sets up the WebView client and the three observers,
 * then asks the view model for an access token, and the page URL that comes back is loaded into
 * the WebView. When the redirect client reports an id and token, an existing account is signed in
 * at once. A new account has its id and token kept in userId and token while the email form is
 * shown. A successful sign-in leads to an FCM token fetch, either directly or after a points
 * animation, and a successful FCM fetch opens MainActivity.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.velledex.walletcodes.b2c.us.R
import com.google.android.material.snackbar.Snackbar
import app.base.BaseActivity
import app.di.ValidationExtKt
import app.extensions.playAnimation
import app.di.setTextColorRange
import app.helpers.AdjustEventTracker
import app.helpers.SmartlookUserTracker
import app.helpers.CommonExtensionsKt.withNewTaskFlags
import resource.Resource
import app.payment.RedirectWebViewClient
import app.ui.binding.SteamLoginActivityBinding
import app.viewmodel.SignInViewModel
import wallet.model.User

class SteamLoginActivity : BaseActivity() {
    private val viewModel: SignInViewModel by viewModels()
    private val binding by lazy { SteamLoginActivityBinding.inflate(layoutInflater) }

    /**
     * Set only by the redirect callback for a new account and read by the register button, so it
     * stays empty until that callback runs.
     */
    private var userId = ""

    private var token = ""

    /**
     * Each read builds a fresh set cloned from the current layout and starts a delayed transition
     * on the root, so applying it animates to the email form with the web view and reward group
     * gone.
     */
    private val constraintsHidden: ConstraintSet
        get() = ConstraintSet().apply {
            clone(binding.getRootView())
            TransitionManager.beginDelayedTransition(binding.getRootView())
            setVisibility(binding.steamLoginWebView.id, ConstraintSet.GONE)
            setVisibility(binding.emailGroup.id, ConstraintSet.VISIBLE)
            setVisibility(binding.rewardGroup.id, ConstraintSet.GONE)
        }

    /**
     * Built the same way as constraintsHidden, but leaves only the reward group visible.
     */
    private val constraintsReward: ConstraintSet
        get() = ConstraintSet().apply {
            clone(binding.getRootView())
            TransitionManager.beginDelayedTransition(binding.getRootView())
            setVisibility(binding.steamLoginWebView.id, ConstraintSet.GONE)
            setVisibility(binding.emailGroup.id, ConstraintSet.GONE)
            setVisibility(binding.rewardGroup.id, ConstraintSet.VISIBLE)
        }

    private fun observeViewModel() {
        // On success the data is cast to String and loaded as the login page. On error an
        // indefinite snackbar shows the ErrorMessage text, or else the uiMessage string resource,
        // and its retry action repeats fetchAccessToken.
        viewModel.tokenResult.observe(this) { resource ->
            when (resource) {
                is Resource.Idle, Resource.Loading -> { }
                is Resource.Success<*> -> {
                    binding.steamLoginWebView.loadUrl(resource.data as String)
                }
                is Resource.Error -> {
                    Snackbar.make(binding.getRootView(), (resource as? Resource.Error.ErrorMessage)?.message ?: getString(resource.uiMessage),
                        Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.retry_label) { viewModel.fetchAccessToken() }
                        .show()
                }
            }
        }

        viewModel.signInResult.observe(this) { resource ->
            when (resource) {
                is Resource.Idle, Resource.Loading -> { }
                is Resource.Success<*> -> {
                    val user = resource.data as? User
                    // A null user or empty extraInfo skips the reward screen and goes straight to
                    // the FCM fetch.
                    if (user?.extraInfo.isNullOrEmpty()) {
                        viewModel.fetchFcmToken()
                    } else {
                        constraintsReward.applyTo(binding.getRootView())

                        val loggedInText = getString(R.string.register_congrats_2_label, user?.points.toString())

                        // The formatted text must contain a "+", because textParts[1] is read
                        // below.
                        val textParts = loggedInText.split("+").map { it.trim() }

                        binding.congrats2Text.text = loggedInText

                        // The range covers the trimmed part after "+" plus one character before
                        // it. For example, a 20-character text whose trimmed second part has 5
                        // characters gives start 14 and end 20.
                        binding.congrats2Text.setTextColorRange(
                            start = loggedInText.length - 1 - textParts[1].length,
                            end = loggedInText.length,
                            color = ContextCompat.getColor(this, R.color.yellow)
                        )

                        // When the reward animation ends, fetchFcmToken runs, which on success
                        // opens MainActivity.
                        binding.pPointAnimation.playAnimation {
                            viewModel.fetchFcmToken()
                        }

                        user?.let { SmartlookUserTracker.INSTANCE.identify(it) }

                        AdjustEventTracker.INSTANCE.trackEventTwo()
                    }
                }
                is Resource.Error.ErrorMessage -> {
                    Snackbar.make(binding.getRootView(), resource.message.orEmpty(), Snackbar.LENGTH_SHORT).show()
                }
                is Resource.Error.EmptyError -> {
                    // An EmptyError only logs the throwable's message, so the screen stays as it
                    // is.
                    Log.e(this::class.java.name, resource.throwable?.message.toString())
                }
            }
        }

        viewModel.fcmResult.observe(this) { resource ->
            when (resource) {
                is Resource.Idle, Resource.Loading -> { }
                is Resource.Success<*> -> {
                    startActivity(withNewTaskFlags(Intent(this, MainActivity::class.java)))
                }
                is Resource.Error.ErrorMessage -> {
                    Snackbar.make(binding.getRootView(), resource.message.orEmpty(), Snackbar.LENGTH_SHORT).show()
                }
                is Resource.Error.EmptyError -> {
                    Log.e(this::class.java.name, resource.throwable?.message.toString())
                }
            }
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Pausing the WebView first stops the login page once the callback has the id, token and
        // new-account flag.
        val webViewClient = RedirectWebViewClient(
            { id, token, isNewAccount ->
                binding.steamLoginWebView.onPause()
                if (isNewAccount) {
                    // Show email input screen
                    this@SteamLoginActivity.userId = id
                    this@SteamLoginActivity.token = token
                    constraintsHidden.applyTo(binding.getRootView())
                } else {
                    // Existing account signs in directly without an email
                    viewModel.signInWithAccessToken(`type` = 0, token = token, user_id = id)
                }
            }
        )
        binding.steamLoginWebView.webViewClient = webViewClient

        // JavaScript is enabled for the login page, which is why the lint warning is suppressed
        // above.
        binding.steamLoginWebView.settings.javaScriptEnabled = true
        // Scroll bars overlay the content inside the padded area
        binding.steamLoginWebView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This attribute exists only on API 26 and later, hence the version check.
            binding.steamLoginWebView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content must be set before setupWebView and the observers touch the binding's views.
        setContentView(binding.getRootView())

        setupWebView()
        observeViewModel()

        binding.emailEditText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

            override fun afterTextChanged(p0: Editable?) {
                // The register button is enabled only while the current text passes isValidEmail.
                // Otherwise the helper text explains the problem.
                if (ValidationExtKt.isValidEmail(p0.toString())) {
                    binding.emailInputLayout.helperText = null
                    binding.registerButton.isEnabled = true
                } else {
                    binding.emailInputLayout.helperText = " Email not valid"
                    binding.registerButton.isEnabled = false
                }
            }
        })
        binding.registerButton.setOnClickListener {
            val email = binding.emailInputLayout.editText?.text.toString()
            // Sends the userId and token kept by the redirect callback, with the same type as the
            // existing-account path plus the typed email.
            viewModel.signInWithAccessToken(`type` = 0, token = token, user_id = userId, email = email)
        }
        // Starts the flow, and the tokenResult observer then loads the page.
        viewModel.fetchAccessToken()
    }

    override fun onDestroy() {
        // The WebView is destroyed before the superclass tears down the activity.
        binding.steamLoginWebView.destroy()
        super.onDestroy()
    }
}
