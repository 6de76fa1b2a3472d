/*
 * Wraps one image URL string, so each language entry in InterstitialData can hold it.
 */
package de.dradatec.miasanmia.payment.appconfig

import java.io.Serializable

data class InterstitialDataUrl(val imageUrl: String): Serializable
