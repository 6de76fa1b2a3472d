package de.dradatec.miasanmia.wallet.ticketdetail

import androidx.lifecycle.Observer

/**
 * An observer implementation based on a given function which expects the new value as parameter.
 */
private class FragmentTicketOverlayMobileOrderObserver<T>(private val function: (T?) -> Unit) : Observer<T> {
    /**
     * Forwards every value, null included, to the wrapped function.
     */
    override fun onChanged(value: T) {
        function(value)
    }
}
