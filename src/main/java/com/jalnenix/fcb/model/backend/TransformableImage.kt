/*
 * Holds small, medium and large image strings plus named presets, which the tile getters read
 * from.
 */
package com.jalnenix.fcb.model.backend

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TransformableImage(
        val transformationPresets: FCBTransformationPresets,
        val small: String,
        val medium: String,
        val large: String
) : Parcelable {
    /**
     * Each tile getter has no backing field; it reads its preset's url on every access.
     */
    val tileImg16x9: String
        get() = transformationPresets.sixteenToNine.url
    val tileImg9x12: String
        get() = transformationPresets.nineToTwelve.url
    val tileImg4x3: String
        get() = transformationPresets.fourToThree.url
}
