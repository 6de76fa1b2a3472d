/*
 * Holds required string values for the de_DE and en_GB keys.
 */
package de.dradatec.miasanmia.appconfig

data class Languages(
    val de_DE: String,
    val en_GB: String
)
