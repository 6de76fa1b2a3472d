/*
 * Holds separate interstitial settings for matchdays and for free days.
 */
package de.dradatec.miasanmia.payment.appconfig

import java.io.Serializable

data class InterstitialScreen(val matchday: InterstitialData, val freeday: InterstitialData) :
    Serializable
