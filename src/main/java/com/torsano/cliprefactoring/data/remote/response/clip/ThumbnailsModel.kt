/*
 * Holds a clip's three thumbnail URLs and picks one by size; all three are required, so a
 * thumbnails object missing one fails to decode.
 */
package com.torsano.cliprefactoring.data.remote.response.clip

import com.torsano.domain.ThumbnailSize
import kotlinx.serialization.Serializable

@Serializable
data class ThumbnailsModel(
    val small: String,
    val medium: String,
    val large: String,
) {

    /**
     * Any size other than SMALL or LARGE gets the medium URL.
     */
    fun getThumbnail(thumbnailSize: ThumbnailSize) = when (thumbnailSize) {
        ThumbnailSize.SMALL -> small
        ThumbnailSize.LARGE -> large
        else -> medium
    }

    companion object {

        fun empty(): ThumbnailsModel {
            return ThumbnailsModel(
                small = "",
                medium = "",
                large = ""
            )
        }
    }
}

/** Missing thumbnails count as three empty URLs. */
fun ThumbnailsModel?.orEmpty(): ThumbnailsModel = this ?: ThumbnailsModel.empty()
