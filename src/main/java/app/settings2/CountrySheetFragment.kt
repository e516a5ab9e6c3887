/*
 * Shows a bottom sheet list of countries backed by a ViewModel kept in the host activity's store,
 * so every fragment of that activity asking for the same class gets this same instance. Loaded
 * countries are cached on the ViewModel and handed to the adapter. A tap calls selectCountry, and
 * a successful selection result triggers a country reload and a language fetch. The binding is set
 * in onCreateView and must exist before onViewCreated attaches the adapter and starts observing.
 */
package app.settings2

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import app.model.Country
import ui.adapter.CountryAdapter
import app.ui.binding.SingleSelectionBinding
import resource.Resource
import app.viewmodel.CountryViewModel4
import com.velledex.walletcodes.b2c.us.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CountrySheetFragment : BottomSheetDialogFragment(), CountryAdapter.OnCountrySelectedListener {
    /**
     * Scoped to the activity store, this instance outlives the sheet and is the same one the
     * language sheet obtains.
     */
    private val viewModel : CountryViewModel4 by createViewModelLazy(
        CountryViewModel4::class,
        CountryStoreProvider(this),
        CountryFactoryProvider(this),
    )


    private val adapter: CountryAdapter by lazy { CountryAdapter(this) }

    private lateinit var binding : SingleSelectionBinding

    private fun observeViewModel() {
        viewModel.countriesLiveData.observe(viewLifecycleOwner) {
            onCountriesLoaded(it)
        }

        viewModel.countrySelectedLiveData.observe(viewLifecycleOwner) {
            onCountriesRefreshed(it)
        }
    }

    private fun onCountriesLoaded(resource : Resource<List<Country>>) {
        if (resource is Resource.Success) {
            val countries = resource.data
            if (countries != null) {
                // Caching the list on the ViewModel lets the language sheet later find the
                // selected country without reloading.
                viewModel.countries = countries
                adapter.setCountries(countries)
            }
        }
    }

    private fun onCountriesRefreshed(resource : Resource<*>) {
        if (resource is Resource.Success) {
            viewModel.loadCountries ()
            viewModel.fetchLanguages ()
        }
    }

    override fun onCountrySelected(country: Country) {
        viewModel.selectCountry (country.name)
    }

    override fun onCreateView (inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SingleSelectionBinding.inflate (inflater, container, false)
        return binding.rootView
    }

    override fun onStart() {
        super.onStart()
        // Styles the sheet's container, the parent of this fragment's root view, to be transparent
        // so only the inflated layout's own background shows.
        val layout = view?.parent as View
        @Suppress("DEPRECATION")
        layout.backgroundTintMode = PorterDuff.Mode.CLEAR
        layout.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        layout.elevation = 5F
        layout.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.itemList.adapter = adapter
        binding.title.text = getString (R.string.usp_settings_country_hint)

        observeViewModel ()
    }
}
