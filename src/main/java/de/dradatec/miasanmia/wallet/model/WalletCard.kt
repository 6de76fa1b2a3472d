/*
 * Sealed base fixing the id, ticket type, date and anonymous flag every wallet card carries.
 */
package de.dradatec.miasanmia.wallet.model

sealed class WalletCard {
    abstract var id: Long
    abstract var type: TicketType
    abstract var date: String
    abstract var anonymousAcquired: Boolean
}
