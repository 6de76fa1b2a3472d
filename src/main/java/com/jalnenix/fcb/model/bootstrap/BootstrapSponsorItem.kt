/*
 * Describes one sponsor that can be decoded from JSON and passed between Android components as a
 * Parcelable; only the image URL is non-null.
 */
package com.jalnenix.fcb.model.bootstrap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BootstrapSponsorItem(
    val title: String?,
    @SerialName("image") val imageUrl: String,
    val url: String?
) : Parcelable
