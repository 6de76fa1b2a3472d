/*
 * Holds the flags dauerberechtigung and parkberechtigung as one serializable value.
 */
package de.dradatec.miasanmia.parking.model

import java.io.Serializable

data class Display(
    val dauerberechtigung: Boolean,
    val parkberechtigung: Boolean
): Serializable
