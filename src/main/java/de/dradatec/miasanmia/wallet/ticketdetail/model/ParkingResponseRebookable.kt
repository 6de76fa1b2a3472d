/*
 * Serializable result of both parking calls; only kiTrainingAllowed lacks a default, so callers
 * must supply it.
 */
package de.dradatec.miasanmia.wallet.ticketdetail.model

import java.io.Serializable

data class ParkingResponseRebookable(var id:Long = 0L, var idSB: Long = 0L, var spieltag: RebookableSpieltag? = null, var rebookableMyFCB: Boolean = false, val kiTrainingAllowed: Boolean) : Serializable
