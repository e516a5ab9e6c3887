/*
 * Runs an onboarding pager whose background blends between theme colors as the user swipes, and
 * which swaps the Next button for Get Started on the later pages. The pager's adapter calls back
 * through the listener methods to open the country and language bottom sheets. CountryViewModel4
 * drives a chain: a successful country choice reloads countries, dismisses the country sheet and
 * marks the language sheet to open. The next successful language list then opens that sheet. A
 * successful language choice enables Get Started and dismisses the language sheet.
 */
package com.velledex.walletcodes.b2c.ui.activities

import android.animation.ArgbEvaluator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import ui.adapter.UspAdapter
import app.base.BaseActivity
import com.velledex.walletcodes.b2c.us.R
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding.OnboardingBinding
import app.di.UiExtKt.showToast
import app.helpers.CommonExtensionsKt.withNewTaskFlags
import app.model.Country
import app.model.Language
import resource.Resource
import app.settings2.CountrySheetFragment
import app.settings2.LanguageSheetFragment
import app.viewmodel.CountryViewModel4

class OnBoardingActivity : BaseActivity(), UspAdapter.UspSettingListener {

    private val binding by lazy { OnboardingBinding.inflate(layoutInflater) }
    /**
     * The activity itself is passed as the listener, so the adapter's country and language taps
     * reach onOpenCountries and onOpenLanguages.
     */
    private val adapter by lazy { UspAdapter(this, null, null, isNonUsa) }
    private val countrySheet by lazy { CountrySheetFragment() }
    private val languageSheet by lazy { LanguageSheetFragment() }

    private val viewModel: CountryViewModel4 by viewModels()

    /**
     * Each entry is the background color for one page; a scroll between page n and n+1 blends
     * entries n and n+1.
     */
    private val gradientColors by lazy {
        if (isNonUsa) {
            arrayOf(
                ContextCompat.getColor(this, R.color.color_secondary_variant),
                ContextCompat.getColor(this, R.color.color_secondary),
                ContextCompat.getColor(this, R.color.color_secondary_variant)
            )
        } else {
            arrayOf(
                ContextCompat.getColor(this, R.color.color_secondary_variant),
                ContextCompat.getColor(this, R.color.color_secondary)
            )
        }
    }

    /**
     * Set once a country selection succeeds, so the language sheet opens when the next successful
     * language list arrives; it is cleared after each successful language list.
     */
    private var pendingLanguageOpen: Boolean = false

    private val isNonUsa: Boolean
        get() = "usa" != "usa"

    override fun onOpenLanguages() {
        // Showing waits until the activity is resumed, so no fragment transaction runs while it is
        // paused. The isAdded check keeps the single lazy sheet instance from being shown a second
        // time.
        lifecycleScope.launchWhenResumed {
            if (languageSheet.isAdded.not()) languageSheet.show(
                supportFragmentManager,
                languageSheet.javaClass.name
            )
        }
    }

    /**
     * Same resumed-only, show-once handling as the language sheet.
     */
    override fun onOpenCountries() {
        lifecycleScope.launchWhenResumed {
            if (countrySheet.isAdded.not()) countrySheet.show(
                supportFragmentManager,
                countrySheet.javaClass.name
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.nextButton.setOnClickListener(::onNextClick)
        binding.getStartedButton.setOnClickListener(::onStartClick)
        binding.uspPager.adapter = adapter
        binding.uspPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                // setting gradient position
                if (position < adapter.itemCount - 1 && position < gradientColors.size - 1) {
                    binding.uspPager.setBackgroundColor(
                        ArgbEvaluator().evaluate(
                            positionOffset,
                            gradientColors[position],
                            gradientColors[position + 1]
                        ) as Int
                    )
                } else {
                    binding.uspPager.setBackgroundColor(gradientColors[gradientColors.size - 1])
                }

                // This runs on every scroll callback, so at position 2 onOpenLanguages is
                // requested repeatedly; its isAdded guard skips the request once the sheet is
                // attached.
                if (!isNonUsa && position == 1) {
                    binding.nextButton.visibility = View.GONE
                    binding.getStartedButton.visibility = View.VISIBLE
                } else if (position == 2) {
                    binding.nextButton.visibility = View.GONE
                    binding.getStartedButton.visibility = View.VISIBLE
                    onOpenLanguages()
                } else {
                    binding.nextButton.visibility = View.VISIBLE
                    binding.getStartedButton.visibility = View.GONE
                }
            }
        })
        // The empty tab configuration leaves the tabs without text, so they act only as page dots.
        TabLayoutMediator(binding.pageIndicator, binding.uspPager) { _, _ -> }.attach()

        // view model
        viewModel.countriesLiveData.observe(this, ::onCountrySelected)
        viewModel.countrySelectedLiveData.observe(this, ::onLanguageSheetState)
        viewModel.languagesLiveData.observe(this, ::onCountryListLoaded)
        viewModel.languageSelectedLiveData.observe(this, ::onCountrySheetState)
        // Countries are loaded up front only in the isNonUsa case; otherwise they load after a
        // country selection succeeds.
        if (isNonUsa) viewModel.loadCountries()

    }

    // binding click
    private fun onNextClick(view: View) {
        // Next stops advancing at index 2, the last page it targets.
        if (binding.uspPager.currentItem != 2) {
            binding.uspPager.currentItem = binding.uspPager.currentItem + 1
        }
    }
    private fun onStartClick(view: View) {
        startActivity(withNewTaskFlags(Intent(this, MainActivity::class.java)))
    }

    // view model observers
    private fun onCountryListLoaded(state: Resource<List<Language>>) {
        if (state is Resource.Success) {
            // singleOrNull gives null when no item or more than one item is selected, and then the
            // adapter is left unchanged.
            state.data?.singleOrNull { it.selected }?.let {
                adapter.setCountry(it)
            }
            if (pendingLanguageOpen) onOpenLanguages()
            pendingLanguageOpen = false
        } else if (state is Resource.Error)
            showToast(this) {
                getString(state.uiMessage)
            }
    }
    private fun onCountrySelected(state: Resource<List<Country>>) {
        if (state is Resource.Idle) {
            // An Idle state disables Get Started only when isNonUsa holds; a later language
            // Success enables it again.
            if (isNonUsa) binding.getStartedButton.isEnabled = false
        } else if (state is Resource.Success)
            state.data?.singleOrNull { it.selected }?.also {
                adapter.setData(it, null)
            }
    }
    private fun onLanguageSheetState(state: Resource<*>) {
        // A successful country choice reloads the list, closes the country sheet found by its
        // class-name tag, and queues the language sheet.
        if (state is Resource.Success) {
            viewModel.loadCountries()
            (supportFragmentManager.findFragmentByTag(CountrySheetFragment::class.java.name) as? CountrySheetFragment)?.dialog?.dismiss()
            pendingLanguageOpen = true
        }
    }
    private fun onCountrySheetState(state: Resource<*>) {
        if (state is Resource.Idle) {
            if (isNonUsa) binding.getStartedButton.isEnabled = false
        } else if (state is Resource.Success) {
            // Get Started is enabled once a language selection succeeds.
            binding.getStartedButton.isEnabled = true
            (supportFragmentManager.findFragmentByTag(LanguageSheetFragment::class.java.name) as? LanguageSheetFragment)?.dialog?.dismiss()
        }
    }
}
