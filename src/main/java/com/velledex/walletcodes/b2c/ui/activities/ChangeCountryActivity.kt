/*
 * Shows a list of countries from the view model, keeps track of the selected row, and opens the
 * language screen once a selection succeeds. onCreate attaches the adapter and toolbar, subscribes
 * to both LiveData streams, then asks the view model to load the countries. A row click sends the
 * country to the view model and moves the selected indicator from the old view holder to the new
 * one. When the language screen returns RESULT_OK, this activity passes RESULT_OK up to its caller
 * and finishes.
 */
package com.velledex.walletcodes.b2c.ui.activities

import app.picker.CountryAdapter
import app.picker.CountryAdapter.CountryClickListener
import app.picker.CountryAdapter.CountryViewHolder
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.base.BaseActivity
import app.ui.binding.ChangeCountryBinding
import app.model.Country
import resource.Resource
import app.viewmodel.ChangeCountryViewModel

class ChangeCountryActivity : BaseActivity(), CountryClickListener {
    private lateinit var binding: ChangeCountryBinding
    private val countryViewModel: ChangeCountryViewModel by viewModels()
    private val adapter: CountryAdapter = CountryAdapter(this)

    /**
     * Only RESULT_OK from the language screen closes this screen; any other result leaves the
     * country list open for another choice.
     */
    private val languageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        it.onLanguageResult()
    }

    private fun ActivityResult.onLanguageResult() {
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun observeViewModel() {
        countryViewModel.countriesLiveData.observe(this) {
            it.onCountriesLoaded()
        }
        countryViewModel.selectedCountryLiveData.observe(this) {
            it.onCountrySelected()
        }
    }

    private fun Resource<List<Country>>.onCountriesLoaded() {
        // The list is filled only while the adapter is still empty, so a repeated Success emission
        // does not replace the rows or reset the marked selection.
        if (this is Resource.Success && (adapter.getCountries().isNullOrEmpty())) {
            adapter.setCountries(data!!)
            // position of the first country flagged as selected, -1 when none is
            adapter.setSelectedCountryCode(data!!.indexOf(data!!.firstOrNull { it.selected }))
        }
    }

    private fun Resource<*>.onCountrySelected() {
        if (this is Resource.Success) {
            // Every successful selection opens the language screen; its result comes back through
            // languageLauncher.
            languageLauncher.launch(Intent(this@ChangeCountryActivity, ChangeLanguageActivity::class.java))
        }
    }

    private fun setupView() {
        binding.listCountry.adapter = adapter
        binding.toolbar.setNavigationOnClickListener { onNavigationClick() }
    }

    private fun onNavigationClick() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangeCountryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupView()
        observeViewModel()
        // Loading starts after the observers are attached, and its outcome arrives through
        // countriesLiveData.
        countryViewModel.loadCountries()
    }

    override fun onCountryClick(data: Country, position: Int) {
        // The clicked row is on screen, so its view holder is cast directly and marked as
        // selected.
        countryViewModel.selectCountry(data)
        (binding.listCountry.findViewHolderForLayoutPosition(position) as CountryViewHolder)
            .setSelectedIndicatorVisible(true)
        // This holds the row marked at load time or at the previous click; clicking that same row
        // again skips the clearing step below.
        val lastPosition = adapter.getSelectedCountryCode()
        // the previously selected row may be scrolled off screen and have no view holder
        (lastPosition?.takeIf { it != position }?.let { binding.listCountry.findViewHolderForLayoutPosition(it) }
                as? CountryViewHolder)?.apply {
            setSelectedIndicatorVisible(false)
        }
        // The position is stored so that the next click can clear this row's indicator.
        adapter.setSelectedCountryCode(position)
    }
}
