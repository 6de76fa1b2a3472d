/*
 * Serializable body passed to ParkingDetailViewModel.rebook: an id plus an optional Kfz.
 */
package de.dradatec.miasanmia.wallet.ticketdetail.model

import de.dradatec.miasanmia.parking.model.Kfz
import java.io.Serializable

data class ParkingRebook(val id:Long = 0, val kfz:Kfz? = null): Serializable
