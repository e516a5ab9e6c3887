/*
 * Gives the language sheet the host activity's ViewModel store, so it shares instances with other
 * activity-scoped fragments.
 */
package app.settings2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class LanguageStoreProvider (private val fragment : Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
