/*
 * Supplies the host activity's ViewModel store, so ViewModels created through it live as long as
 * the activity.
 */
package app.settings2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CountryStoreProvider (private val fragment : Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
