/*
 * Bundles the callbacks the event ticker sends up to its caller: clicks on sponsor banners, images
 * and teaser images, opening and closing a video player, and social media consent. A player opened
 * with a UInt id is closed later with that same id.
 */
package de.dradatec.miasanmia.ui.contentblocks.eventticker

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.UcSocialMediaPlatform
import de.dradatec.miasanmia.tools.UrlString

@Immutable
data class EventtickerActions(
    val onSponsorBannerClick: (links: List<Link>) -> Unit,
    val onImageClick: (imageSource: ImageSource) -> Unit,
    val onTeaserImageClick: (link: UrlString.Complete) -> Unit,
    val onExoVideoClick: (id: UInt, video: EventtickerState.Asset.Video) -> Unit,
    val onVideoPlayerClose: (id: UInt) -> Unit,
    val consent: (platform: UcSocialMediaPlatform) -> Unit,
) {
    companion object {
        /**
         * Every callback ignores its arguments, for callers such as the preview that handle
         * nothing.
         */
        val empty = EventtickerActions(
            onSponsorBannerClick = {},
            onImageClick = {},
            onTeaserImageClick = {},
            onExoVideoClick = { id, video -> },
            onVideoPlayerClose = { id -> },
            consent = {},
        )
    }
}
