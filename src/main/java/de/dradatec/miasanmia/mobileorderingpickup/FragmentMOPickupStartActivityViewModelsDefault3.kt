/*
 * Returns the host activity's default ViewModelProvider.Factory as a zero-argument function for
 * creating activity-scoped ViewModels.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentMOPickupStartActivityViewModelsDefault3(
    private val thisActivityViewModels: Fragment,
) : Lambda<ViewModelProvider.Factory>(0),

    Function0<ViewModelProvider.Factory> {

    /**
     * Call only while the fragment is attached, since requireActivity throws otherwise.
     */
    override fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory

}
