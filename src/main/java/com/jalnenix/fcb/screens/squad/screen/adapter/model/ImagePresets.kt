package com.jalnenix.fcb.screens.squad.screen.adapter.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

/**
 * Every preset is nullable, so any aspect ratio may be missing, and nothing here requires at least
 * one to be set.
 */
@Stable
@Parcelize
data class ImagePresets(
    // aspect preset 'Original'
    val original: Image?,
    // aspect preset '16:9'
    val sixteenToNine: Image?,
    // aspect preset '2:1'
    val twoToOne: Image?,
    // aspect preset '3:2'
    val threeToTwo: Image?,
    // aspect preset '4:3'
    val fourToThree: Image?,
    // aspect preset '1:1'
    val oneToOne: Image?,
    // aspect preset '9:12'
    val nineToTwelve: Image?,
    // aspect preset '9:16'
    val nineToSixteen: Image?,
    // aspect preset 'Full Body Shot'
    val fullBodyShot: Image?,
    // aspect preset 'Head Shot'
    val headShot: Image?,
    // aspect preset 'Portrait'
    val portrait: Image?
) : Parcelable
