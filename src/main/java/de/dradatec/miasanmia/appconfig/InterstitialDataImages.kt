/*
 * Holds per-language image formats for de and en, each nullable.
 */
package de.dradatec.miasanmia.appconfig

import java.io.Serializable

data class InterstitialDataImages(
    val de:InterstitialDataImagesFormats?,
    val en:InterstitialDataImagesFormats?
) :Serializable
