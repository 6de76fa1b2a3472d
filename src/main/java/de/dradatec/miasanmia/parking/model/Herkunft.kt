/*
 * Wraps a single anwendung string in a serializable value with data-class equality.
 */
package de.dradatec.miasanmia.parking.model

import java.io.Serializable

data class Herkunft(
    val anwendung: String
): Serializable
