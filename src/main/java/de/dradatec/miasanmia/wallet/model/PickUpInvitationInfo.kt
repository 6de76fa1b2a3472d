/*
 * Pairs one invitation id with its ticket ids and, unlike its neighbours, is not Serializable.
 */
package de.dradatec.miasanmia.wallet.model

data class PickUpInvitationInfo(
    val invitationId: String,
    val ticketIds: List<String>
)
