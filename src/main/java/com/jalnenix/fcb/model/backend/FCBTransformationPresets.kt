/*
 * Parcelable bundle of six ImageData presets, one per named shape, all of them required and
 * non-null.
 */
package com.jalnenix.fcb.model.backend

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FCBTransformationPresets(
    val portrait: ImageData,
    val oneToOne: ImageData,
    val sixteenToNine: ImageData,
    val nineToTwelve: ImageData,
    val fourToThree: ImageData,
    val threeToTwo: ImageData,
) : Parcelable
