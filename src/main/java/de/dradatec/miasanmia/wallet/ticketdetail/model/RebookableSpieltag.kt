/*
 * Serializable value nested in ParkingResponseRebookable; both ids default to -1 and name to null.
 */
package de.dradatec.miasanmia.wallet.ticketdetail.model

import java.io.Serializable

data class RebookableSpieltag(var id: Long = -1L, var spieltagsId: Long = -1L, var name: String? = null) : Serializable
