/*
 * Holds a display duration and one image URL holder each for de and en.
 */
package de.dradatec.miasanmia.payment.appconfig

import java.io.Serializable

data class InterstitialData(val displayDuration: Int, val de: InterstitialDataUrl, val en: InterstitialDataUrl):
    Serializable
