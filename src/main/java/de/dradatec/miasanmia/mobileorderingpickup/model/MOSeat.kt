/*
 * Holds a seat position as mutable seat, row and block strings, and implements
 * java.io.Serializable.
 */
package de.dradatec.miasanmia.mobileorderingpickup.model

import java.io.Serializable

data class MOSeat (
    var seat: String,
    var row: String,
    var block: String
): Serializable
