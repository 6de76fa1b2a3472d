package de.dradatec.miasanmia.wallet.ticketdetail

import android.view.View
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayMobileBinding

/**
 * Function reference to FragmentTicketOverlayMobileBinding.bind, used to create
 * the fragment's view binding from its root view.
 */
internal object TicketOverlayViewBinder : (View) -> FragmentTicketOverlayMobileBinding {
    override fun invoke(view: View): FragmentTicketOverlayMobileBinding = FragmentTicketOverlayMobileBinding.bind(view)
}
