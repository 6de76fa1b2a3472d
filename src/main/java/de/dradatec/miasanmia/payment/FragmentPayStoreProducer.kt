/*
 * Supplies the host activity's view model store, so view models resolved through it share that
 * activity's scope.
 */
package de.dradatec.miasanmia.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentPayStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
