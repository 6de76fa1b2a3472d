/*
 * Holds an optional display duration and optional localized images; either may be null.
 */
package de.dradatec.miasanmia.appconfig

import java.io.Serializable

data class InterstitialData(
    val displayDuration:Int?,
    val images:InterstitialDataImages?
) :Serializable
