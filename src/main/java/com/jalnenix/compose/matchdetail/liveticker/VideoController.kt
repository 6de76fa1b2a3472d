package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.runtime.Immutable
import com.jalnenix.compose.matchdetail.liveticker.feed.LiveTickerMedia
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig

/**
 * Data-class equality compares the lambdas by reference, so passing new lambda instances makes two
 * controllers unequal.
 */
@Immutable
private data class VideoController(
    val assets: List<LiveTickerMedia>,
    val videoPlayerConfig: VideoPlayerConfig,
    val activeVideo: String?,
    val permissions: Set<String>,
    val onImageClick: (LiveTickerMedia) -> Unit,
    val onTeaserImageClick: (LiveTickerMedia) -> Unit,
    val onVideoClick: (LiveTickerMedia) -> Unit,
    val onTeaserVideoClick: (LiveTickerMedia) -> Unit,
    val onExoVideoClick: (LiveTickerMedia) -> Unit,
    val onVideoPlayerClose: (String) -> Unit,
)
