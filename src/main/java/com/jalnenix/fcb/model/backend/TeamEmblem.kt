package com.jalnenix.fcb.model.backend

import android.os.Parcelable

import de.dradatec.miasanmia.tools.ImageSource

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Only url is written to the parcel; image is rebuilt from it whenever an instance is created.
 */
@Parcelize
data class TeamEmblem(val url: String? = null) : Parcelable {

    // Resolved once from the url; not written to the parcel
    @IgnoredOnParcel
    val image: ImageSource? = url?.let { ImageSource.of(it) }

}
