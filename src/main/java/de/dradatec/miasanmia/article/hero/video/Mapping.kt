/*
 * Turns a fetched video data fragment into the VideoHeroState that VideoHero renders. A missing
 * poster or poster preset gives null rather than a partial state.
 */
package de.dradatec.miasanmia.article.hero.video

import de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.KalturaId
import de.dradatec.miasanmia.tools.parseAsOffsetDateTime
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.ui.contentblocks.shared.Emblems
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import de.dradatec.miasanmia.ui.contentblocks.shared.toContentPaywall

fun FanappVideoDataFragment.toVideoHeroState(
    emblems: Emblems?,
): VideoHeroState? {
    val teaserTexts = TeaserText(
        subject = subtitle ?: "",
        title = title,
        copyright = "",
        paragraph = "",
    )

    // Returns null before anything is built, so callers must handle the case where no hero is
    // shown.
    val posterImage = posterImage ?: return null
    val image = posterImage.fanappImagePresetFragment?.toImageSource() ?: return null
    val caption = caption
    // The date is turned into a string and then parsed, so a null publicationDate gives a null
    // publishDate.
    val date = publicationDate?.toString()?.parseAsOffsetDateTime()
    val paywall = videoType.toContentPaywall()
    val type = if (liveStream) ContentDelivery.Live else ContentDelivery.OnDemand
    val videoId = KalturaId(kalturaId)
    // Only an internal link target yields a ContentId; any other target leaves it null.
    val internalContentId =
        link.fanappLinkFragment.target.onInternalLink?.id?.run(::ContentId)

    return VideoHeroState(
        teaserText = teaserTexts,
        image = image,
        caption = caption,
        emblems = emblems,
        publishDate = date,
        paywall = paywall,
        contentDelivery = type,
        kalturaId = videoId,
        contentId = internalContentId,
    )
}
