/*
 * Serializable booking result that pairs an id and a Transaktion with a string list.
 */
package de.dradatec.miasanmia.parking.model

import java.io.Serializable

data class BookingResponse (
    val id: Long,
    val transaktion: Transaktion,
    val parkhausList: List<String>
) : Serializable
