/*
 * Runs both steps of a password reset in one layout, showing one of its groups at a time through
 * show. Whether the e-mail step or the password step comes first is decided once, from the
 * launching intent's data, through userId. Both view model results go through onResult. It maps
 * loading to the loading group, success to that step's done group and failure to the shared error
 * group. The error button then returns to whichever step the screen started with.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.widget.doAfterTextChanged
import app.base.BaseActivity
import app.di.ValidationExtKt
import app.ui.binding.ForgetPasswordBinding
import app.viewmodel.ForgotPasswordViewModel
import com.velledex.walletcodes.b2c.us.R
import resource.Resource

/**
 * Forgotten password. Opened from LoginActivity (extra "email"): the e-mail step sends the reset
 * link. Opened from that link (…/user/reset-password/{id}): the password step sets a new password
 * for that user, then sign-in follows.
 */
class ForgetPasswordActivity : BaseActivity() {
    private val viewModel: ForgotPasswordViewModel by viewModels()
    private val binding by lazy { ForgetPasswordBinding.inflate(layoutInflater) }

    /** The user id of the reset link, null when the screen was opened to request one. */
    private val userId by lazy {
        // The path check stops any other deep link from being read as a reset link: a link ending
        // .../user/reset-password/42 yields "42", and a link with any other path yields null.
        intent.data?.takeIf { it.path.orEmpty().contains("user/reset-password") }?.lastPathSegment
    }

    /**
     * Trimmed so that spaces around the address neither fail validation nor get sent; the
     * password, by contrast, is kept exactly as typed.
     */
    private val email get() = binding.emailInput.text?.toString()?.trim().orEmpty()
    private val password get() = binding.passwordInput.text?.toString().orEmpty()

    /** Shows one of the screen's groups and hides the others. */
    private fun show(group: Group) = ConstraintSet().apply {
        // Cloning the current constraints first keeps every position as it is, so applying the set
        // changes only the visibility of the six groups.
        clone(binding.root)
        for (g in listOf(binding.emailGroup, binding.emailSentGroup, binding.passwordGroup,
                binding.successGroup, binding.errorGroup, binding.loadingGroup))
            setVisibility(g.id, if (g == group) View.VISIBLE else View.GONE)
    }.applyTo(binding.root)

    /**
     * Decides both the group shown at start and the group the error button goes back to.
     */
    private fun firstStep() = if (userId == null) binding.emailGroup else binding.passwordGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Prefills the address LoginActivity passed; a screen opened from a reset link has no such
        // extra.
        binding.emailInput.setText(intent.getStringExtra("email"))
        binding.confirmEmailBtn.setOnClickListener {
            if (ValidationExtKt.isValidEmail(email)) viewModel.requestPasswordReset(email)
            else binding.emailInputLayout.helperText = getString(R.string.input_validation_email)
        }
        // Stays disabled until the strength check below passes, so an empty or weak password
        // cannot be submitted.
        binding.confirmPasswordBtn.isEnabled = false
        binding.passwordInput.doAfterTextChanged {
            val strong = ValidationExtKt.isStrongPassword(password)
            binding.passwordInputLayout.helperText = if (strong) null else getString(R.string.input_validation_password)
            binding.confirmPasswordBtn.isEnabled = strong
        }
        // The id comes from the reset link, and the same typed password fills both of the last two
        // arguments.
        binding.confirmPasswordBtn.setOnClickListener { viewModel.reset(userId!!, password, password) }
        binding.emailSentBtn.setOnClickListener { finish() }
        binding.errorBtn.setOnClickListener { show(firstStep()) }
        binding.successBtn.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
        // Each request has its own done group, while the loading and error handling is shared
        // through onResult.
        viewModel.resetRequestResult.observe(this) { onResult(it, binding.emailSentGroup) }
        viewModel.resetResult.observe(this) { onResult(it, binding.successGroup) }
        show(firstStep())
    }

    private fun onResult(result: Resource<Any>, done: Group) {
        when (result) {
            Resource.Idle, Resource.Loading -> show(binding.loadingGroup)
            is Resource.Success -> show(done)
            is Resource.Error -> {
                // A server message is shown when there is one; otherwise the error's string
                // resource is used.
                binding.errorTitle.text = result.message ?: getString(result.messageRes)
                show(binding.errorGroup)
            }
        }
    }
}
