/*
 * Wraps the generated binding's bind call as a (View) -> binding function, so it can be passed as
 * a factory.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

import android.view.View
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayMobileorderBinding

private object FragmentTicketOverlayMobileOrderBinder : (View) -> FragmentTicketOverlayMobileorderBinding {
    override fun invoke(p1: View): FragmentTicketOverlayMobileorderBinding = FragmentTicketOverlayMobileorderBinding.bind(p1)
}
