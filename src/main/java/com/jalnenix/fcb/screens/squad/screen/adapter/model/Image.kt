/*
 * Holds an image URL with unsigned pixel width and height, parcelable for Android bundles.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class Image(
        val url: String,
        val width: UInt,
        val height: UInt
) : Parcelable
