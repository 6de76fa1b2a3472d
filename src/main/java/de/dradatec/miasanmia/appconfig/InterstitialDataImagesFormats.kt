/*
 * Holds nullable image strings for the nine-to-sixteen and sixteen-to-nine formats.
 */
package de.dradatec.miasanmia.appconfig

import java.io.Serializable

data class InterstitialDataImagesFormats(
    val nineToSixteenImage:String?,
    val sixteenToNineImage:String?
) :Serializable
