/*
 * Holds a Transaktion id with nullable ppToken and ppUrl, passable through Java serialization.
 */
package de.dradatec.miasanmia.parking.model

import java.io.Serializable

data class Transaktion(
    val id: Long,
    val ppToken: String?,
    val ppUrl: String?
) : Serializable
