/*
 * Holds the video player settings: server URL, partner id, publish date and a tracking interface.
 * The empty placeholder has a blank URL, partner id 0, the publish date from when the companion
 * was initialized, and TrackingInterface.empty.
 */
package de.dradatec.miasanmia.ui.teaser

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.kaltura.VideoUIHelper
import java.time.OffsetDateTime

@Immutable
data class VideoPlayerConfig(
    val serverUrl: String,
    val partnerId: Int,
    val publishDate: OffsetDateTime?,
    val tracking: VideoUIHelper.TrackingInterface,
) {
    companion object {
        val empty = VideoPlayerConfig(
            serverUrl = "",
            partnerId = 0,
            publishDate = OffsetDateTime.now(),
            tracking = VideoUIHelper.TrackingInterface.empty
        )
    }
}
