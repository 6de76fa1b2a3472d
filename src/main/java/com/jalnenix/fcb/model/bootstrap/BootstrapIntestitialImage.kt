/*
 * Holds three optional aspect-ratio variants of one interstitial image under their serialized key
 * names, and can be passed through Android parcels.
 */
package com.jalnenix.fcb.model.bootstrap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BootstrapIntestitialImage(
	@SerialName("nineToTwelveImage") val image9x12: BootstrapBackendImage?,
	@SerialName("sixteenToNineImage") val image16x9: BootstrapBackendImage?,
	@SerialName("oneToOneImage") val image1x1: BootstrapBackendImage?
) : Parcelable
