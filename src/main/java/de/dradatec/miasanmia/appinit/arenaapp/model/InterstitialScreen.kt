/*
 * Pairs the interstitial data for match days and free days in one serializable value.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import java.io.Serializable

data class InterstitialScreen(
    val matchday: InterstitialData,
    val freeday: InterstitialData
): Serializable
