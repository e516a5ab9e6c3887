/*
 * Lazily returns the host activity's default ViewModel factory for the language sheet's ViewModel
 * creation.
 */
package app.settings2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class LanguageFactoryProvider (private val fragment : Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
