/*
 * Serializable seat location and classification, kept entirely as strings, so fields such as row
 * and number are never numeric.
 */
package de.dradatec.miasanmia.wallet.model

import java.io.Serializable

data class Seat(
    val block: String,
    val row: String,
    val number: String,
    val vipInfo: String,
    val core: String,
    val sector: String,
    val blockType: String,
    val blockCategory: String
) : Serializable
