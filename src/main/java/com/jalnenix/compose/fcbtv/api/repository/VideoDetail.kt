/*
 * Pairs a video teaser with its metadata as one immutable value, which Compose may treat as
 * stable.
 */
package com.jalnenix.compose.fcbtv.api.repository

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.ui.teaser.TeaserState

@Immutable
data class VideoDetail(val videoTeaser: TeaserState.Video, val videoMetaData: VideoMetadata) {
    companion object {
        private val dummy = VideoDetail(TeaserState.Video.dummy, VideoMetadata.dummy)
    }
}
