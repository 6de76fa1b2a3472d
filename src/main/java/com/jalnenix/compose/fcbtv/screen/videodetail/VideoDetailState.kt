package com.jalnenix.compose.fcbtv.screen.videodetail

import de.dradatec.miasanmia.tools.Response

data class VideoDetailState(
    val videoTeaser: Response<Teaser?>,
    val metadata: Response<VideoMetadata?>,
    val relatedVideoTeasers: Response<Array<Teaser?>?>,
    val permissions: Set<Permission>,
    val activeVideoPlayer: UInt?
) {
    companion object {
        /**
         * Starting state: all three responses begin as Loading, no permissions are granted and no
         * video player is active.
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
