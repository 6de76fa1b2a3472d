/*
 * Supplies a fragment's host activity ViewModelStore as a zero-argument function, giving
 * ViewModels the activity's scope.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentMOPickupStartActivityViewModelsDefault1(
    private val thisActivityViewModels: Fragment,
) : Lambda<ViewModelStore>(0),

    Function0<ViewModelStore> {

    /**
     * requireActivity throws if the fragment is detached.
     */
    override fun invoke(): ViewModelStore =
        thisActivityViewModels.requireActivity().viewModelStore

}
