/*
 * Pairs one invitation id string with a list of Long ticket ids.
 */
package de.dradatec.miasanmia.wallet.model

data class TicketInvitationInfo (val invitationId: String, val ticketIds: List<Long>)
