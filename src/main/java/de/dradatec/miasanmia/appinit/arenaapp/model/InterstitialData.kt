/*
 * Holds a display duration and one InterstitialDataUrl each for de and en.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import java.io.Serializable

data class InterstitialData(
    val displayDuration: Int,
    val de: InterstitialDataUrl,
    val en: InterstitialDataUrl
) : Serializable
