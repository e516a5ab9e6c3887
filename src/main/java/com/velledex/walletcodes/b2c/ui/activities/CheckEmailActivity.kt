/*
 * Completes an email confirmation deep link. It takes the last path segment of the incoming URI
 * and, when the path contains "user/confirm", registers the device with that segment. Three
 * ConstraintSets cloned from the content layout switch between the success, loading and error
 * groups with an animated transition. The register result drives the first stage: Idle shows
 * loading, Success shows the points message and animation and then requests the FCM token, and
 * Error offers a retry. The FCM token result then shows loading, opens MainActivity, or shows an
 * error whose retry requests the token again.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import app.base.BaseActivity
import com.velledex.walletcodes.b2c.us.R
import app.ui.binding.CheckEmailBinding
import wallet.model.User
import app.di.setTextColorRange
import app.extensions.startPointAnimation
import app.helpers.AdjustEventTracker
import app.helpers.SmartlookUserTracker
import app.helpers.CommonExtensionsKt.withNewTaskFlags
import resource.Resource
import app.viewmodel.RegistrationViewModel

class CheckEmailActivity : BaseActivity() {
    private lateinit var viewBinding: CheckEmailBinding
    /**
     * This is the last segment of the deep link path and serves as the id for device registration;
     * it stays null when the URI has no path segments.
     */
    private var lastPathSegment: String? = null

    private val registrationViewModel by viewModels<RegistrationViewModel>()
    /**
     * Each of the three sets is a copy of the content layout's constraints and differs only in
     * which group is VISIBLE.
     */
    private val successConstraints: ConstraintSet = ConstraintSet()
    private val loadingConstraints: ConstraintSet = ConstraintSet()
    private val errorConstraints: ConstraintSet = ConstraintSet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = CheckEmailBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // clone() reads the constraints of the inflated layout, so these sets must be built after
        // setContentView and before any observer applies them.
        successConstraints.apply {
            clone(viewBinding.contentLayout)
            setVisibility(viewBinding.successGroup.id, VISIBLE)
            setVisibility(viewBinding.loadingGroup.id, GONE)
            setVisibility(viewBinding.errorGroup.id, GONE)
        }
        loadingConstraints.apply {
            clone(viewBinding.contentLayout)
            setVisibility(viewBinding.successGroup.id, GONE)
            setVisibility(viewBinding.loadingGroup.id, VISIBLE)
            setVisibility(viewBinding.errorGroup.id, GONE)
        }
        errorConstraints.apply {
            clone(viewBinding.contentLayout)
            setVisibility(viewBinding.successGroup.id, GONE)
            setVisibility(viewBinding.loadingGroup.id, GONE)
            setVisibility(viewBinding.errorGroup.id, VISIBLE)
        }

        handleDeepLink()
        observeViewModel()
    }

    private fun observeViewModel() {
        registrationViewModel.registerResult.observe(this) { onRegisterResult(it) }
        registrationViewModel.fcmTokenResult.observe(this) { onFcmTokenResult(it) }
    }

    private fun onFcmTokenResult(result: Resource<*>) {
        // Idle is matched by equality rather than by type and is treated as work in progress, so
        // the loading group is shown.
        if (result == Resource.Idle) {
            TransitionManager.beginDelayedTransition(viewBinding.contentLayout)
            loadingConstraints.applyTo(viewBinding.contentLayout)
        } else if (result is Resource.Success) {
            // MainActivity is started through withNewTaskFlags, and this activity does not call
            // finish here.
            startActivity(withNewTaskFlags(Intent(this, MainActivity::class.java)))
        } else if (result is Resource.Error) {
            TransitionManager.beginDelayedTransition(viewBinding.contentLayout)
            errorConstraints.applyTo(viewBinding.contentLayout)
            // The retry listener is replaced on each error, so the button repeats whichever step
            // failed last: the token fetch here, or registration below.
            viewBinding.retryBtn.setOnClickListener { onRetryClick()}
        }
    }

    private fun onRetryClick(){
        registrationViewModel.fetchFcmToken()
    }

    private fun onRegisterResult(result: Resource<User>) {
        if (result == Resource.Idle) {
            TransitionManager.beginDelayedTransition(viewBinding.contentLayout)
            loadingConstraints.applyTo(viewBinding.contentLayout)
        } else if (result is Resource.Success) {
            TransitionManager.beginDelayedTransition(viewBinding.contentLayout)
            successConstraints.applyTo(viewBinding.contentLayout)
            // A null points value is formatted as the text "null".
            val congrats2 = getString(R.string.register_congrats_2_label, result.data?.points.toString())
            // The label must contain a "+" for points[1] to exist. For example, with "Welcome +50"
            // (length 11) and points[1] = "50", the colored range starts at 11 - 1 - 2 = 8, which
            // is the "+", and runs to 11, so "+50" is colored.
            val points = congrats2.split("+").map { it.trim() }
            viewBinding.congrats2Tv.text = congrats2
            // highlight the part after the "+" in yellow
            viewBinding.congrats2Tv.setTextColorRange(
                congrats2.length - 1 - points[1].length,
                congrats2.length, ContextCompat.getColor(this, R.color.yellow))
            // When the points animation ends, the FCM token is registered and Main follows.
            startPointAnimation(viewBinding.pointIv) {
                registrationViewModel.fetchFcmToken()
            }
            // User identification and the tracking event run only on a successful registration.
            result.data?.let { data -> SmartlookUserTracker.INSTANCE.identify(data) }
            AdjustEventTracker.INSTANCE.trackEventTwo()
        } else if (result is Resource.Error) {
            TransitionManager.beginDelayedTransition(viewBinding.contentLayout)
            errorConstraints.applyTo(viewBinding.contentLayout)
            // After a registration error, retry opens RegisterActivity instead of calling
            // registerDevice again.
            viewBinding.retryBtn.setOnClickListener { onRegisterClick() }
        }
    }

    private fun onRegisterClick() {
        startActivity(Intent(this, RegisterActivity::class.java))
    }

    private fun handleDeepLink() {
        // Only URIs that have a host are parsed; anything else is just logged.
        if (intent.data?.host != null) {
            try {
                intent.data?.let { uri ->
                    if (uri.pathSegments!!.size > 0) {
                        lastPathSegment = uri.lastPathSegment
                    }
                }
                // The path!! and lastPathSegment!! calls throw inside the try, so a link with no
                // path or no segments is only logged and no registration starts.
                val path = intent.data?.path!!
                // The match is a case-insensitive substring check, so a path such as
                // /User/Confirm/abc registers with abc.
                if(path.contains("user/confirm",ignoreCase = true)){
                    val uniqueId = lastPathSegment!!
                    registrationViewModel.registerDevice(uniqueId)
                }
            } catch (e: Exception) {
                Log.e("CheckEmailActivity", "onCreate: ${e.message}")
            }
        } else {
            Log.i("CheckEmailActivity", "onCreate: null intent")
        }
    }

    companion object
}
