/*
 * Holds the lat and long coordinates as non-null Double values.
 */
package de.dradatec.miasanmia.appconfig

data class Location(
    val lat: Double,
    val long: Double
)
