/*
 * Bundles the video detail state into one immutable value; teaser, metadata and related teasers
 * each hold their own Response, whose second type argument is star-projected so any error type
 * fits.
 */
package com.jalnenix.compose.fcbtv.screen.videodetail

import com.jalnenix.compose.fcbtv.api.repository.VideoMetadata
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.teaser.TeaserState

data class VideoDetailState(
    val videoTeaser: Response<TeaserState.Video, *>,
    val metadata: Response<VideoMetadata, *>,
    val relatedVideoTeasers: Response<List<TeaserState.Video>, *>,
    val permissions: Set<ContentPaywall>,
    val activeVideoPlayer: UInt?
) {
    companion object {
        /**
         * Starting value: every Response is Loading, permissions are empty and activeVideoPlayer
         * is null.
         */
        val initial: VideoDetailState = VideoDetailState(
            videoTeaser = Response.Loading,
            metadata = Response.Loading,
            relatedVideoTeasers = Response.Loading,
            permissions = setOf(),
            activeVideoPlayer = null
        )
    }
}
