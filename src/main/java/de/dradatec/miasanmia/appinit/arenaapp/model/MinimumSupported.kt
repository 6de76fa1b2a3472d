/*
 * Holds the minimum supported version strings for Android and iOS in one serializable value.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import java.io.Serializable

data class MinimumSupported(
    val android: String,
    val ios: String
) : Serializable
