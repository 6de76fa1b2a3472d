/*
 * Carries the result of sharing a ticket: the invitation id, URL and state, the ticket id and the
 * full ticket.
 */
package de.dradatec.miasanmia.wallet.model

data class WalletTicketShareResponse(
    val invitationId: String,
    val invitationUrl: String,
    val state: String,
    val stateText: Any,
    val ticketId: Long,
    val ticket: MobileTicketDto,
)
