/*
 * Pairs a kennzeichen string with its KfzLand; both serialize together as one value.
 */
package de.dradatec.miasanmia.parking.model

import java.io.Serializable

data class Kfz(
    val kennzeichen: String,
    val land: KfzLand
): Serializable
