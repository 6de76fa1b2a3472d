/*
 * Logs any throwable it receives at error level through the given Timber forest.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

import timber.log.Timber

private class FragmentTicketOverlayMobileOrderSponsorLogErrorLogger(private val forest: Timber.Forest) :
    (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        forest.e(p1)
    }
}
