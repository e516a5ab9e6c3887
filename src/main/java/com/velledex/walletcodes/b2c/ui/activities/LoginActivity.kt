package com.velledex.walletcodes.b2c.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import app.base.BaseActivity
import app.di.ValidationExtKt
import app.di.setTextColorRange
import app.extensions.playAnimation
import app.helpers.CommonExtensionsKt.getCaptchaErrorMessage
import app.helpers.CommonExtensionsKt.withNewTaskFlags
import app.helpers.SmartlookUserTracker
import app.ui.binding.LoginBinding
import app.viewmodel.SignInViewModel
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.safetynet.SafetyNet
import com.velledex.walletcodes.b2c.us.R
import resource.Resource
import util.ViewUtils

/**
 * E-mail login: e-mail + password, a reCAPTCHA token, then POST auth/login. A new reward (the
 * "reward" header) is shown with the points animation before MainActivity; otherwise Main follows
 * at once, or VerifyActivity for an unconfirmed e-mail. "Forgot password" opens ForgetPasswordActivity with the address typed in.
 */
class LoginActivity : BaseActivity() {
    private val viewModel: SignInViewModel by viewModels()
    private val binding by lazy { LoginBinding.inflate(layoutInflater) }

    private val email get() = binding.emailInput.text?.toString()?.trim().orEmpty()
    private val password get() = binding.passwordInput.text?.toString().orEmpty()

    /** Shows one of the main, loading, error and reward groups and hides the others. */
    private fun show(group: Group) = ConstraintSet().apply {
        clone(binding.rootLayout)
        for (g in listOf(binding.mainGroup, binding.loadingGroup, binding.errorGroup, binding.rewardGroup))
            setVisibility(g.id, if (g == group) View.VISIBLE else View.GONE)
    }.applyTo(binding.rootLayout)

    private fun validate() {
        val emailValid = ValidationExtKt.isValidEmail(email)
        binding.emailInputLayout.helperText = if (emailValid) null else getString(R.string.input_validation_email)
        binding.loginButton.isEnabled = emailValid && password.isNotBlank()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.loginButton.isEnabled = false
        binding.emailInput.doAfterTextChanged { validate() }
        binding.passwordInput.doAfterTextChanged { validate() }
        binding.loginButton.setOnClickListener {
            ViewUtils.hideKeyboard(binding.root)
            requestCaptcha()
        }
        binding.retryButton.setOnClickListener { show(binding.mainGroup) }
        binding.registerText.setOnClickListener { startActivity(Intent(this, RegisterActivity::class.java)) }
        binding.forgetPasswordButton.setOnClickListener {
            startActivity(Intent(this, ForgetPasswordActivity::class.java).putExtra("email", email))
        }
        viewModel.loginResult.observe(this) { onLoginResult(it) }
    }

    private fun onLoginResult(result: Resource<wallet.model.User>) {
        when (result) {
            Resource.Idle, Resource.Loading -> show(binding.loadingGroup)
            is Resource.Success -> {
                val user = result.data
                user?.let { SmartlookUserTracker.INSTANCE.identify(it) }
                if (user?.confirmed == "0") return openVerify(user.email)
                if (user?.extraInfo.isNullOrEmpty()) return openMain()
                show(binding.rewardGroup)
                val text = getString(R.string.register_congrats_2_label, user?.extraInfo)
                binding.rewardSubtitle.text = text
                // The label contains a "+"; the part after it (the points) is coloured.
                val points = text.substringAfter("+").trim()
                binding.rewardSubtitle.setTextColorRange(text.length - 1 - points.length, text.length, ContextCompat.getColor(this, R.color.yellow))
                binding.rewardIcon.playAnimation { openMain() }
            }
            is Resource.Error.ErrorMessage -> showError(result.message ?: getString(result.messageRes))
            is Resource.Error.EmptyError -> showError(getString(result.messageRes))
        }
    }

    private fun showError(message: String) {
        binding.errorText.text = message
        show(binding.errorGroup)
    }

    private fun openMain() = startActivity(withNewTaskFlags(Intent(this, MainActivity::class.java)))

    /** An account whose e-mail is not confirmed yet goes to the resend screen instead of Main. */
    private fun openVerify(email: String?) = startActivity(Intent(this, VerifyActivity::class.java).putExtra("email", email))

    /** Login is sent only with a non-empty token; a failed check is shown as an error. */
    private fun requestCaptcha() {
        SafetyNet.getClient(this).verifyWithRecaptcha(getString(R.string.g_captcha_key))
            .addOnSuccessListener { response ->
                val token = response.tokenResult
                if (!token.isNullOrEmpty()) viewModel.login(email, password, token)
            }
            .addOnFailureListener(this) { e ->
                showError(if (e is ApiException) getString(getCaptchaErrorMessage(e.statusCode), e.statusCode) else e.message.orEmpty())
            }
    }
}
