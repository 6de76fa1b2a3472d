/*
 * Holds the required android and ios strings for the minimum-supported config.
 */
package de.dradatec.miasanmia.appconfig

data class MinimumSupported(
    val android: String,
    val ios: String
)
