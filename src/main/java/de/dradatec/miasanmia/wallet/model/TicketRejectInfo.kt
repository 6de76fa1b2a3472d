/*
 * Wraps a single Long ticket id, so equality depends on that id alone.
 */
package de.dradatec.miasanmia.wallet.model

data class TicketRejectInfo (val ticketId: Long)
