/*
 * Pairs a mail string with the Long id of one ticket.
 */
package de.dradatec.miasanmia.wallet.model

data class TicketShareInfo (val mail: String, val ticketId: Long)
