/*
 * Redeems a code through PointsViewModel and shows one of four views at a time through showGroup,
 * by plain visibility. redeem checks the code locally first, so an empty entry only marks the
 * field and sends nothing. The one observed result stream is mapped to loading, success showing
 * the returned code, or the error group.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.base.BaseActivity
import app.ui.binding.RedeemPointActivityBinding
import app.viewmodel.PointsViewModel
import com.velledex.walletcodes.b2c.us.R
import network.model.PointItem
import resource.Resource
import util.ViewUtils

/**
 * Redeems a voucher code for points (POST payment/claim-points through PointsViewModel). Shows
 * the form, then loading, then success or the error; tapping the error returns to the form.
 */
class RedeemPointActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener or the observer can run.
     */
    private lateinit var binding: RedeemPointActivityBinding
    private val viewModel by viewModels<PointsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RedeemPointActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.redeemButton.setOnClickListener { redeem() }
        binding.failedTitle.setOnClickListener { showGroup(binding.mainGroup) }
        binding.failedIcon.setOnClickListener { showGroup(binding.mainGroup) }
        viewModel.resultLiveData.observe(this) { onResult(it) }
    }

    /**
     * The toolbar's up arrow just closes this screen instead of navigating to a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun redeem() {
        // Trimmed, so input of only spaces counts as empty and shows the field error instead of
        // sending a request.
        val code = binding.codeInput.text?.toString()?.trim().orEmpty()
        if (code.isEmpty()) {
            binding.codeInput.error = getString(R.string.g4_redeem_code_empty)
            return
        }
        ViewUtils.hideKeyboard(binding.codeInput)
        viewModel.processPayment(code)
    }

    private fun onResult(result: Resource<PointItem>?) {
        when (result) {
            // The view model publishes Idle when the request is subscribed.
            Resource.Idle, Resource.Loading -> showGroup(binding.loadingGroup)
            is Resource.Success -> {
                // The code shown is the one in the returned PointItem, not the text typed into the
                // field.
                binding.successTitle2.text = getString(R.string.g4_redeem_success_code, result.data?.code)
                showGroup(binding.successGroup)
            }
            is Resource.Error -> {
                val message = (result as? Resource.Error.ErrorMessage)?.message
                // A blank server message is treated like a missing one and falls back to the
                // error's string resource.
                binding.failedTitle.text = if (message.isNullOrBlank()) getString(result.messageRes) else message
                showGroup(binding.errorGroup)
            }
            // A null value leaves whichever group is currently visible in place.
            null -> Unit
        }
    }

    private fun showGroup(visible: View) {
        for (group in listOf(binding.mainGroup, binding.loadingGroup, binding.successGroup, binding.errorGroup)) {
            // Compared by identity, so only the passed view is shown and the other three are
            // hidden.
            group.visibility = if (group === visible) View.VISIBLE else View.GONE
        }
    }
}
