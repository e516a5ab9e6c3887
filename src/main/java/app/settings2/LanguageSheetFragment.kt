/*
 * Shows a bottom sheet list of languages using the same activity-scoped CountryViewModel4 instance
 * as the country sheet. Loaded languages go to both the ViewModel and the adapter. A tap calls
 * selectLanguage, and a successful result refreshes the details of the selected country. The
 * binding is set in onCreateView and must exist before onViewCreated attaches the adapter and
 * registers observers tied to the view lifecycle.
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
import app.model.Language
import ui.adapter.LanguageAdapter
import app.ui.binding.SingleSelectionBinding
import resource.Resource
import app.viewmodel.CountryViewModel4
import com.velledex.walletcodes.b2c.us.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LanguageSheetFragment : BottomSheetDialogFragment(), LanguageAdapter.OnLanguageSelectedListener {
    private val viewModel : CountryViewModel4 by createViewModelLazy(
        CountryViewModel4::class,
        LanguageStoreProvider(this),
        LanguageFactoryProvider(this),
    )


    private val adapter: LanguageAdapter by lazy { LanguageAdapter(this) }

    private lateinit var binding : SingleSelectionBinding

    private fun observeViewModel() {
        // Observers bound to viewLifecycleOwner stop with the view and are registered again when
        // the view is recreated.
        viewModel.languagesLiveData.observe(viewLifecycleOwner) {
            onLanguagesLoaded(it)
        }

        viewModel.languageSelectedLiveData.observe(viewLifecycleOwner) {
            onLanguageSelectionChanged(it)
        }
    }

    private fun onLanguagesLoaded(resource : Resource<List<Language>>) {
        if (resource is Resource.Success) {
            val langs = resource.data
            if (langs != null) {
                viewModel.setLanguages(langs)
                adapter.setLanguages(langs)
            }
        }
    }

    private fun onLanguageSelectionChanged(resource : Resource<*>) {
        if (resource is Resource.Success) {
            // reload the details of the single selected country
            val selected = viewModel.countries.singleOrNull { it.selected } ?: return
            viewModel.fetchCountryDetail (selected.id)
        }
    }

    override fun onLanguageSelected(language: Language) {
        viewModel.selectLanguage (language)
    }

    override fun onCreateView (inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SingleSelectionBinding.inflate (inflater, container, false)
        return binding.rootView
    }

    override fun onStart() {
        super.onStart()
        // Clears the container's tint and background so that only the inflated layout's own
        // background is visible.
        val view = this.view?.parent as View
        @Suppress("DEPRECATION")
        view.backgroundTintMode = PorterDuff.Mode.CLEAR
        view.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        view.elevation = 5F
        view.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.itemList.adapter = adapter
        binding.title.text = getString (R.string.usp_settings_lang_hint)

        observeViewModel ()
    }
}
