/*
 * Binds an already inflated pay-screen view to its generated binding, and can be passed as a plain
 * function.
 */
package de.dradatec.miasanmia.payment

import android.view.View
import de.dradatec.miasanmia.databinding.FragmentParkingPayBinding

object ParkingPayBindingFactory : (View) -> FragmentParkingPayBinding {
    override fun invoke(view: View): FragmentParkingPayBinding = FragmentParkingPayBinding.bind(view)
}
