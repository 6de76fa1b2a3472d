/*
 * Bundles the ticker's assets, player configuration, active video id and paywall permissions with
 * one callback per tapped asset kind, so whatever renders the ticker gets its data and its event
 * handlers as a single value.
 */
package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig

/**
 * Compose may skip recomposition when an equal controller arrives; the generated equality compares
 * the callbacks by reference.
 */
@Immutable
internal data class VideoController(
    val assets: List<TickerAsset>,
    val videoPlayerConfig: VideoPlayerConfig,
    val activeVideo: String?,
    val permissions: Set<ContentPaywall>,
    val onImageClick: (UrlString.Complete) -> Unit,
    val onTeaserImageClick: (Link) -> Unit,
    val onVideoClick: (TickerAsset.KalturaVideo) -> Unit,
    val onTeaserVideoClick: (TickerAsset.TeaserKalturaVideo) -> Unit,
    val onExoVideoClick: (TickerAsset.Video) -> Unit,
    val onVideoPlayerClose: (String) -> Unit,
)
