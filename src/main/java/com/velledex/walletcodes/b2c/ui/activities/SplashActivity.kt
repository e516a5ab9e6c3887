/*
 * Decides the first screen at launch. onCreate starts an update check through networkClient, then
 * route() shows the loading group and asks CountryViewModel to decide. Its three LiveData answers
 * lead to MainActivity, or to a country result that is fed back through retryCountryResolve, or,
 * once that completes, to OnBoardingActivity. An error in the country lookup swaps the loading
 * group for the error group, whose button runs route() again.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.base.BaseActivity
import app.di.ServiceLocatorKt
import app.helpers.CommonExtensionsKt
import app.model.Country
import app.ui.binding.SplashActivityBinding
import app.update.InAppUpdateListener
import app.update.InAppUpdateManager
import app.viewmodel.CountryViewModel
import javax.inject.Inject
import resource.Resource

/**
 * The launcher. Checks for an app update, then routes: with a language stored, to the main
 * screen; on a first run, sets up the default country ("us") and its language from the server,
 * then onboarding. When the server can't be reached it shows an error with a retry button.
 */
class SplashActivity : BaseActivity(), InAppUpdateListener {

    @Inject
    lateinit var networkClient: InAppUpdateManager

    private val viewModel: CountryViewModel by viewModels()
    private val binding by lazy { SplashActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the @Inject fields, including networkClient, which the update check below reads;
        // reading a lateinit field before this would throw.
        ServiceLocatorKt.provideApi().injectSplash(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        binding.errorButton.setOnClickListener { route() }
        viewModel.countryCheckLiveData.observe(this) {
            // Only a Success holding true moves on; false, null data or an error leaves the splash
            // as it is.
            if (it is Resource.Success && it.data == true) open(MainActivity::class.java)
        }
        viewModel.countryLiveData.observe(this) { onCountry(it) }
        viewModel.completedLiveData.observe(this) {
            if (it is Resource.Success) open(OnBoardingActivity::class.java)
        }
        networkClient.startUpdateCheck(this, this, true)
        route()
    }

    private fun route() {
        showLoading(true)
        viewModel.checkAndNavigate()
    }

    private fun onCountry(resource: Resource<Country>) {
        // A Success with null data, Idle and Loading change nothing. An error shows the server's
        // message, or messageRes when there is none, which is the no-internet text for an
        // IOException.
        when (resource) {
            is Resource.Success -> resource.data?.let { viewModel.retryCountryResolve(it) }
            is Resource.Error -> {
                binding.errorText.text = resource.message ?: getString(resource.messageRes)
                showLoading(false)
            }
            else -> Unit
        }
    }

    private fun showLoading(loading: Boolean) {
        // The two groups are always opposite: exactly one of loading and error is visible.
        binding.loadingGroup.visibility = if (loading) View.VISIBLE else View.GONE
        binding.errorGroup.visibility = if (loading) View.GONE else View.VISIBLE
    }

    private fun open(screen: Class<out Activity>) {
        startActivity(CommonExtensionsKt.withNewTaskFlags(Intent(this, screen)))
        // finish() takes the splash out of the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    override fun onInstallFailed() = Unit

    override fun onUpdateNotAvailable() = Unit

    override fun onInstallCanceled() = Unit

    override fun onUpdateDownloaded() = Unit

    override fun onDownloadProgress(progress: Long, total: Long) = Unit
}
