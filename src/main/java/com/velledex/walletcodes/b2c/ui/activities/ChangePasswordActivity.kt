/*
 * Lets the signed-in user set a new password. The button stays disabled until the typed text
 * passes isStrongPassword, and a tap sends the text through SettingsViewModel.changePassword. The
 * screen then switches among four constraint groups according to the state of
 * changePasswordResult: idle and loading show the spinner group, success clears the input and
 * shows the success group, and an error shows a message with a retry that returns to the form.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.widget.doAfterTextChanged
import app.base.BaseActivity
import app.di.ValidationExtKt
import app.ui.binding.ChangePasswordBinding
import app.viewmodel.SettingsViewModel
import com.velledex.walletcodes.b2c.us.R
import resource.Resource
import util.ViewUtils

/** A new password for the signed-in user (PUT user/{id} with only the password filled in). */
class ChangePasswordActivity : BaseActivity() {
    private val viewModel: SettingsViewModel by viewModels()
    private val binding by lazy { ChangePasswordBinding.inflate(layoutInflater) }

    /** Shows one of the main, loading, error and success groups and hides the others. */
    private fun show(group: Group) = ConstraintSet().apply {
        // Cloning the current layout keeps every other constraint, so applyTo writes back only the
        // four visibility changes.
        clone(binding.layout)
        for (g in listOf(binding.mainGroup, binding.loadingGroup, binding.errorGroup, binding.successGroup))
            setVisibility(g.id, if (g == group) View.VISIBLE else View.GONE)
    }.applyTo(binding.layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Starts disabled because doAfterTextChanged has not run yet for the empty input; the
        // first edit decides the state from then on.
        binding.changePasswordBtn.isEnabled = false
        binding.passwordInput.doAfterTextChanged {
            val strong = ValidationExtKt.isStrongPassword(it.toString())
            binding.passwordInputLayout.helperText = if (strong) null else getString(R.string.input_validation_password)
            binding.changePasswordBtn.isEnabled = strong
        }
        binding.changePasswordBtn.setOnClickListener {
            ViewUtils.hideKeyboard(binding.root)
            viewModel.changePassword(binding.passwordInput.text.toString())
        }
        // Retry only returns to the form; the password must be sent again with the button.
        binding.root.findViewById<View>(R.id.retry_btn).setOnClickListener { show(binding.mainGroup) }
        viewModel.changePasswordResult.observe(this) {
            when (it) {
                Resource.Idle, Resource.Loading -> show(binding.loadingGroup)
                is Resource.Success -> {
                    binding.passwordInput.text = null
                    show(binding.successGroup)
                }
                is Resource.Error -> {
                    // Only an ErrorMessage that carries a text shows the server's words; every
                    // other error, or an ErrorMessage with a null message, falls back to its
                    // string resource.
                    binding.errorTv.text = if (it is Resource.Error.ErrorMessage && it.message != null) it.message else getString(it.messageRes)
                    show(binding.errorGroup)
                }
            }
        }
    }
}
