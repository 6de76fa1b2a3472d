/*
 * Wraps one image URL string, the type of InterstitialData's de and en fields.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import java.io.Serializable

data class InterstitialDataUrl(
    val imageUrl: String
) : Serializable
