/*
 * Produces the CreationExtras used to create an activity-scoped ViewModel as a zero-argument
 * function.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentMOPickupStartActivityViewModelsDefault2(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val thisActivityViewModels: Fragment
) : Lambda<CreationExtras>(0),

    Function0<CreationExtras> {

    /**
     * A non-null result from extrasProducer wins; a missing producer or a null result falls back
     * to the host activity's defaults.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity()
            .defaultViewModelCreationExtras

}
