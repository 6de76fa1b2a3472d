/*
 * Wraps one non-null image URL so it can be passed as a Parcelable.
 */
package com.jalnenix.fcb.model.backend

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageData(
    val url: String
) : Parcelable
