/*
 * Bundles the callbacks that live ticker content invokes for player taps, sponsor banners, images,
 * teaser images, three kinds of video, video-player closing and social media consent. combine
 * merges two bundles field by field, and empty supplies a bundle whose handlers do nothing. The
 * @Immutable mark lets Compose treat an instance as unchanging once built.
 */
package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.UcSocialMediaPlatform
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.then

@Immutable
data class TickerActions(
    val onPlayerClick: (PlayerId, Name) -> Unit,
    val onSponsorBannerClick: (link: Link) -> Unit,
    val onImageClick: (url: UrlString.Complete) -> Unit,
    val onTeaserImageClick: (url: Link) -> Unit,
    val onVideoClick: (TickerAsset.KalturaVideo) -> Unit,
    val onTeaserVideoClick: (TickerAsset.TeaserKalturaVideo) -> Unit,
    val onExoVideoClick: (TickerAsset.Video) -> Unit,
    val onVideoPlayerClose: (contentUuid: String) -> Unit,
    val consent: (UcSocialMediaPlatform) -> Unit
) {
    /**
     * Builds a new instance in which each field joins this instance's callback with the same-named
     * callback of rhs through then, so neither input bundle is altered.
     */
    infix fun combine(rhs: TickerActions): TickerActions =
        TickerActions(
            onPlayerClick = onPlayerClick then rhs.onPlayerClick,
            onSponsorBannerClick = onSponsorBannerClick then rhs.onSponsorBannerClick,
            onImageClick = onImageClick then rhs.onImageClick,
            onTeaserImageClick = onTeaserImageClick then rhs.onTeaserImageClick,
            onVideoClick = onVideoClick then rhs.onVideoClick,
            onTeaserVideoClick = onTeaserVideoClick then rhs.onTeaserVideoClick,
            onExoVideoClick = onExoVideoClick then rhs.onExoVideoClick,
            onVideoPlayerClose = onVideoPlayerClose then rhs.onVideoPlayerClose,
            consent = consent then rhs.consent
        )

    companion object {
        // Each handler accepts its argument (two for onPlayerClick) and discards it, so calling
        // any field here has no effect.
        val empty = TickerActions(
            onPlayerClick = { _, _ -> },
            onSponsorBannerClick = {},
            onImageClick = {},
            onTeaserImageClick = {},
            onVideoClick = {},
            onTeaserVideoClick = {},
            onExoVideoClick = {},
            onVideoPlayerClose = {},
            consent = {}
        )
    }
}
