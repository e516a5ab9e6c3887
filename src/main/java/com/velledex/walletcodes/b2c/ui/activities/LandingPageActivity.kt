/*
 * Serves as the sign-in entry screen: it offers email login and registration, Facebook, Google and
 * Steam sign-in, plus terms and privacy links. Google results arrive through signInLauncher.
 * Facebook results arrive through onActivityResult, which hands them to callbackManager. Both set
 * authProvider and call authViewModel.signIn with a provider code. observableSingIn drives the
 * progress spinners. On success it either fetches the session at once or first plays a reward
 * animation whose end calls getSession. The session observer (observeable) stores the FCM token
 * and opens MainActivity, or restores the login layout on error.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import app.base.BaseActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.LoginStatusCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.velledex.walletcodes.b2c.base.BaseApplication
import com.velledex.walletcodes.b2c.us.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import resource.Resource
import app.ui.binding.LandingPageBinding
import app.settings2.UserExistsSheet
import app.extensions.onAnimationEnd
import app.di.setClickableLinks
import app.di.setTextColorRange
import app.di.UiExtKt
import app.helpers.AdjustEventTracker
import app.helpers.CommonExtensionsKt.setOnSafeClickListener
import app.helpers.CommonExtensionsKt.withNewTaskFlags
import app.viewmodel.SignInViewModel

class LandingPageActivity : BaseActivity() {
    private val authViewModel: SignInViewModel by viewModels()
    /**
     * Provider code of the sign-in in progress (0 none, 1 Google, 2 Facebook); the Idle branch
     * reads it to pick which spinner to show, and every error branch resets it to 0.
     */
    var authProvider = 0
    private val callbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }
    private val googleSignInClient: GoogleSignInClient by lazy {
        GoogleSignIn.getClient(
            this, GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN
            ).requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build()
        )
    }

    private val binding by lazy { LandingPageBinding.inflate(layoutInflater) }
    /**
     * Can be null when the app container is unavailable, so every use goes through safe calls.
     */
    private val pushTokenStore = BaseApplication.getAppContainer()?.preferences

    /**
     * Lazy, so the clone happens on first use, after setContentView has attached the binding; the
     * snapshot then keeps the main group visible and hides the reward group.
     */
    private val loginConstraints by lazy {
        ConstraintSet().apply {
            clone(binding.parentLayout)
            setVisibility(binding.mainGroup.id, View.VISIBLE)
            setVisibility(binding.rewardGroup.id, View.GONE)
        }
    }
    /**
     * Mirror of loginConstraints: hides the sign-in buttons and shows the reward group for the
     * success animation.
     */
    private val successConstraints by lazy {
        ConstraintSet().apply {
            clone(binding.parentLayout)
            setVisibility(binding.mainGroup.id, View.GONE)
            setVisibility(binding.rewardGroup.id, View.VISIBLE)
        }
    }

    /**
     * Registered in a property initializer so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    private var signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    // getResult throws ApiException when the Google task failed, which sends
                    // control to the catch below.
                    val account =
                        GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(
                            ApiException::class.java
                        )
                    authProvider = 1
                    authViewModel.signIn(
                        1,
                        account.id!!,
                        account.displayName,
                        account.email
                    )
                } catch (e: ApiException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // Clears the cached Google account so the next button press starts a fresh
                    // sign-in.
                    googleSignInClient.signOut()
                }
            }
        }

    private fun startSteamLogin() {
        UiExtKt.startActivity(this, SteamLoginActivity::class.java)
    }

    private fun registerFacebookCallback() {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult?) {
                // A null or expired token is ignored silently: no spinner is shown and no sign-in
                // call is made.
                if (result?.accessToken != null && !result.accessToken.isExpired) {
                    authProvider = 2
                    authViewModel.signIn(2, result.accessToken.token)
                }
            }
            override fun onCancel() = Unit
            override fun onError(error: FacebookException?) {
                // Clears the Facebook session so a failed attempt leaves no half-logged-in state.
                LoginManager.getInstance().logOut()
            }
        })
    }

    /**
     * The outcome reaches the FacebookCallback only because onActivityResult forwards it to
     * callbackManager.
     */
    private fun loginWithFacebook() { LoginManager.getInstance().logInWithReadPermissions(this, listOf("email")) }
    private fun launchGoogleSignIn() { signInLauncher.launch(googleSignInClient.signInIntent) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Without this forwarding the Facebook SDK never delivers onSuccess, onCancel or onError.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super@LandingPageActivity.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRootView())
        authViewModel.refresh()
        // Every outcome of the status check is ignored here.
        LoginManager.getInstance().retrieveLoginStatus(this, object : LoginStatusCallback {
                override fun onCompleted(accessToken: AccessToken) = Unit
                override fun onFailure() = Unit
                override fun onError(exception: Exception) = Unit
            })
        registerFacebookCallback()
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        setOnSafeClickListener(binding.loginButton) { startActivity(Intent(this, LoginActivity::class.java)) }
        setOnSafeClickListener(binding.registerButton) { startActivity(Intent(this, RegisterActivity::class.java)) }
        setOnSafeClickListener(binding.facebookButton) { loginWithFacebook() }
        setOnSafeClickListener(binding.googleButton) { launchGoogleSignIn() }
        setOnSafeClickListener(binding.steamButton) { startSteamLogin() }

        // The session is fetched only after the reward animation finishes, so the user sees the
        // reward before navigating on.
        binding.successImage.onAnimationEnd { authViewModel.getSession() }

        binding.tncText.text = getString(R.string.landing_tnc, getString(R.string.tnc_label), getString(R.string.pnp_label))
        // Each label becomes a tappable span that opens PageActivity with the "page" extra set to
        // "tnc" or "pnp".
        binding.tncText.setClickableLinks(
            getString(R.string.tnc_label) to View.OnClickListener { startActivity(Intent(this, PageActivity::class.java).putExtra("page", "tnc")) },
            getString(R.string.pnp_label) to View.OnClickListener { startActivity(Intent(this, PageActivity::class.java).putExtra("page", "pnp")) })

        authViewModel.observableFailedReason.observe(this) {
            // Only a Success value carrying the existing account's email opens the user-exists
            // sheet.
            if (it is Resource.Success) UserExistsSheet.show(supportFragmentManager, it.data?.email)
        }

        authViewModel.observableSingIn.observe(this) { response ->
            when (response) {
                // Idle is treated as "request sent", so the spinner for the active provider is
                // shown.
                Resource.Idle -> {
                    when (authProvider) {
                        2 -> binding.facebookProgress.visibility = View.VISIBLE
                        1 -> binding.googleProgress.visibility = View.VISIBLE
                    }
                }
                is Resource.Success -> {
                    val user = response.data
                    if (user != null) {
                        AdjustEventTracker.INSTANCE.trackEventTwo()
                        // Without extra reward info the animation is skipped and the session is
                        // requested directly.
                        if (user.extraInfo.isNullOrEmpty()) authViewModel.getSession()
                        else {
                            TransitionManager.beginDelayedTransition(binding.parentLayout)
                            successConstraints.applyTo(binding.parentLayout)
                            val text = getString(R.string.register_congrats_2_label, user.extraInfo.toString())
                            // Assumes the formatted text contains a '+', since split[1] needs a
                            // part after it; the trimmed part after '+' sets the highlighted
                            // length.
                            val split = text.split("+").map { it.trim() }
                            binding.successSubtitle.text = text
                            // The start index is length - 1 - split[1].length. Example: text
                            // "Bonus + 50" has length 10 and split[1] = "50", so the start is 10 -
                            // 1 - 2 = 7, and " 50" after the plus is coloured.
                            binding.successSubtitle.setTextColorRange(
                                text.length - 1 - split[1].length,
                                text.length,
                                ContextCompat.getColor(this, R.color.yellow)
                            )
                            binding.successImage.playAnimation()
                        }
                    }
                }
                Resource.Loading -> Unit
                is Resource.Error.ErrorMessage -> {  Snackbar.make(binding.getRootView(), response.message.orEmpty(), Snackbar.LENGTH_SHORT).show()
                    binding.facebookProgress.visibility = View.GONE
                    binding.googleProgress.visibility = View.GONE
                    authProvider = 0
                    googleSignInClient.signOut()}
                is Resource.Error.EmptyError -> {
                    // Unlike ErrorMessage, this branch only logs the error and does not sign out
                    // of Google.
                    Log.e(this::class.java.name, response.throwable?.message.toString())
                    binding.facebookProgress.visibility = View.GONE
                    binding.googleProgress.visibility = View.GONE
                    authProvider = 0
                }
            }
        }
        authViewModel.observeable.observe(this) {
            when (it) {
                is Resource.Idle, Resource.Loading -> Unit
                is Resource.Success -> {
                    // The token fetch is asynchronous, so it can finish after MainActivity has
                    // started.
                    storeFcmTokenIfMissing()
                    // New-task flags open MainActivity as the base of the navigation stack.
                    startActivity(withNewTaskFlags(Intent(this, MainActivity::class.java)))
                }
                is Resource.Error.ErrorMessage -> {
                    TransitionManager.beginDelayedTransition(binding.parentLayout)
                    // Returns from the reward layout to the sign-in buttons so the user can retry.
                    loginConstraints.applyTo(binding.parentLayout)
                    Snackbar.make(binding.getRootView(), it.message.orEmpty(), Snackbar.LENGTH_SHORT).show()
                    authProvider = 0
                    binding.facebookProgress.visibility = View.GONE
                    binding.googleProgress.visibility = View.GONE
                    storeFcmTokenIfMissing()
                }
                is Resource.Error.EmptyError -> {
                    TransitionManager.beginDelayedTransition(binding.parentLayout)
                    loginConstraints.applyTo(binding.parentLayout)
                    Log.e(LandingPageActivity::class.java.name, it.throwable?.message.toString())
                    authProvider = 0
                }
            }
        }
        // Runs on every creation, including recreation, so a cached provider account never carries
        // over silently into this screen.
        googleSignInClient.signOut()
        LoginManager.getInstance().logOut()
    }

    private fun storeFcmTokenIfMissing() {
        // Fetches a token only when none is stored; a failed task leaves the store unchanged, so
        // the next call tries again.
        if (pushTokenStore?.getFirebaseToken() == null) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    pushTokenStore?.setFirebaseToken(task.result)
                    Log.d(LandingPageActivity::class.simpleName, "++> fcm: ${task.result}")
                }
            }
        }
    }

    override fun onDestroy() {
        // The LoginManager singleton would otherwise keep a callback that refers to this destroyed
        // activity.
        LoginManager.getInstance().unregisterCallback(callbackManager)
        super.onDestroy()
    }
}
