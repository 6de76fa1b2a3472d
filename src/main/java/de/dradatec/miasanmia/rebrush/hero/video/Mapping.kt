/*
 * Maps a video data fragment into video hero state, or null when no poster image can be resolved.
 */
package de.dradatec.miasanmia.rebrush.hero.video

import de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.KalturaId
import de.dradatec.miasanmia.tools.parseAsOffsetDateTime
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.ui.contentblocks.shared.Emblems
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import de.dradatec.miasanmia.ui.contentblocks.shared.toContentPaywall

/**
 * Emblems are supplied by the caller rather than read from the fragment.
 */
fun FanappVideoDataFragment.toVideoHeroState(
    emblems: Emblems?
): VideoHeroState? {
    // Only subject and title are filled; the other two teaser texts stay empty.
    val texts = TeaserText(
        subject = subtitle.orEmpty(),
        title = title,
        copyright = "",
        paragraph = ""
    )
    // Any null step in the poster image chain makes the whole result null, so a video without a
    // usable poster yields no hero state.
    val image = posterImage
    // Inside, liveStream picks Live over OnDemand delivery, a missing publication date leaves
    // publishDate null, and contentId is filled only when the link target is an internal link.
    return image?.fanappImagePresetFragment?.toImageSource()?.let { image ->
        VideoHeroState(
            teaserText = texts,
            image = image,
            caption = caption,
            emblems = emblems,
            publishDate = publicationDate?.toString()?.parseAsOffsetDateTime(),
            paywall = videoType.toContentPaywall(),
            contentDelivery = if (liveStream) ContentDelivery.Live else ContentDelivery.OnDemand,
            kalturaId = KalturaId(kalturaId),
            contentId = link.fanappLinkFragment.target.onInternalLink?.id?.let(::ContentId)
        )
    }
}
