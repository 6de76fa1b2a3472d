/*
 * Turns both GraphQL teaser fragment types, TeaserFragment and FanappTeaserFragment, into
 * TeaserState variants for the UI. Each public toTeaserState checks for a DOWNLOAD marker first,
 * then picks a builder by page type, and returns null for any other page type. The two families
 * run in parallel and differ mainly in helpers: TeaserFragment uses the Old variants and
 * toOldEmblems, while FanappTeaserFragment uses the newer helpers and the local toEmblems. Every
 * builder takes its text from the matching toTeaserText and its background from the teaser image
 * preset.
 */
package de.dradatec.miasanmia.ui.teaser

import de.dradatec.graphql.fragments.fragment.FanappTeaserFragment
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragment
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.GalleryId
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.parseAsOffsetDateTime
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.type.ContentMarker
import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.ui.contentblocks.shared.Emblem
import de.dradatec.miasanmia.ui.contentblocks.shared.Emblems
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import de.dradatec.miasanmia.ui.contentblocks.shared.toAdMarker
import de.dradatec.miasanmia.ui.contentblocks.shared.toContentDelivery
import de.dradatec.miasanmia.ui.contentblocks.shared.toContentDeliveryOld
import de.dradatec.miasanmia.ui.contentblocks.shared.toContentPaywall
import de.dradatec.miasanmia.ui.contentblocks.shared.toContentPaywallOld
import de.dradatec.miasanmia.ui.contentblocks.shared.toKalturaId
import de.dradatec.miasanmia.ui.contentblocks.shared.toLink
import de.dradatec.miasanmia.ui.contentblocks.shared.toOldEmblems

import timber.log.Timber

/**
 * The marker check comes before the page type, so a VIDEO or ARTICLE teaser carrying DOWNLOAD
 * still becomes a Download teaser. A null result means the card is dropped.
 */
fun TeaserFragment.toTeaserState(): TeaserState? {
    return when {
        markers.contains(ContentMarker.DOWNLOAD) -> toDownloadTeaser()
        else -> when (this.pageType) {
            PageType.VIDEO -> toVideoTeaser()
            PageType.ARTICLE, PageType.MAIN -> toArticleTeaser()
            PageType.GALLERY -> toGalleryTeaser()
            else -> {
                // Unlisted page types are logged as a warning rather than thrown, so one unknown
                // card does not break the list.
                Timber.w("Discarded TeaserCard with page type ${this.pageType}")
                null
            }
        }
    }
}

/**
 * contentId is set only when the link target is an internal link. An external target leaves it
 * null. publicationDate is turned into a string and parsed, and a missing date stays null.
 */
private fun TeaserFragment.toVideoTeaser(): TeaserState.Video {
    return TeaserState.Video(
        teaserText = toTeaserText(),
        backgroundImage = teaserImage.imagePresetFragment.toImageSource(),
        emblems = teamEmblems.map { it.teamEmblemsFragment }.toOldEmblems(),
        contentDelivery = markers.toContentDeliveryOld(),
        publishDate = publicationDate?.toString()?.parseAsOffsetDateTime(),
        adMarker = adMarker?.toAdMarker(),
        paywall = markers.toContentPaywallOld(),
        kalturaId = teaserAppendix?.toKalturaId(),
        contentId = teaserLink.linkFragment.target.onInternalLink?.id?.let { ContentId(it) },
    )
}

/**
 * buttonText becomes an empty string when the link has no title, while the link itself is still
 * mapped through toLink.
 */
private fun TeaserFragment.toArticleTeaser(): TeaserState.Article {
    return TeaserState.Article(
        teaserText = toTeaserText(),
        backgroundImage = teaserImage.imagePresetFragment.toImageSource(),
        emblems = teamEmblems.map { it.teamEmblemsFragment }.toOldEmblems(),
        paywall = markers.toContentPaywallOld(),
        publishDate = publicationDate?.toString()?.parseAsOffsetDateTime(),
        contentId = teaserLink.linkFragment.target.onInternalLink?.id?.let { ContentId(it) },
        buttonText = teaserLink.linkFragment.title ?: "",
        link = teaserLink.linkFragment.toLink(),
    )
}

/**
 * galleryId comes from an internal link target. Any other target gives a Gallery teaser without an
 * id.
 */
private fun TeaserFragment.toGalleryTeaser(): TeaserState.Gallery {
    return TeaserState.Gallery(
        teaserText = toTeaserText(),
        publishDate = publicationDate?.toString()?.parseAsOffsetDateTime(),
        backgroundImage = teaserImage.imagePresetFragment.toImageSource(),
        galleryId = teaserLink.linkFragment.target.onInternalLink?.id?.let { GalleryId(it) },
    )
}

/**
 * downloadUrl uses the external link URL when there is one and otherwise falls back to the image
 * preset URL. For example, an internal-link target yields the image URL as the download.
 */
private fun TeaserFragment.toDownloadTeaser(): TeaserState.Download {
    return TeaserState.Download(
        teaserText = toTeaserText(),
        publishDate = publicationDate?.toString()?.parseAsOffsetDateTime(),
        backgroundImage = teaserImage.imagePresetFragment.toImageSource(),
        downloadUrl = UrlString.Complete(teaserLink.linkFragment.target.onExternalLink?.url ?: teaserImage.imagePresetFragment.url.toString()),
    )
}

private fun TeaserFragment.toTeaserText(): TeaserText {
    return TeaserText(
        subject = teaserSubtitle ?: "",
        title = teaserTitle,
        copyright = teaserImage.imagePresetFragment.copyright.orEmpty(),
        paragraph = teaserText ?: "",
    )
}

/**
 * Uses the same decision order as the TeaserFragment overload, but compares against the
 * de.dradatec.graphql.type enums, which are separate types from the de.dradatec.miasanmia.type
 * ones.
 */
fun FanappTeaserFragment.toTeaserState(): TeaserState? {
    return when {
        markers.contains(de.dradatec.graphql.type.ContentMarker.DOWNLOAD) -> toDownloadTeaser()
        else -> when (this.pageType) {
            de.dradatec.graphql.type.PageType.VIDEO -> toVideoTeaser()
            de.dradatec.graphql.type.PageType.ARTICLE, de.dradatec.graphql.type.PageType.MAIN -> toArticleTeaser()
            de.dradatec.graphql.type.PageType.GALLERY -> toGalleryTeaser()
            else -> {
                Timber.w("Discarded TeaserCard with page type ${this.pageType}")
                null
            }
        }
    }
}

/**
 * Fields match the TeaserFragment video builder, except that emblems, contentDelivery and paywall
 * come from the non-Old helpers.
 */
private fun FanappTeaserFragment.toVideoTeaser(): TeaserState.Video {
    return TeaserState.Video(
        teaserText = toTeaserText(),
        backgroundImage = teaserImage.fanappImagePresetFragment.toImageSource(),
        emblems = teamEmblems.toEmblems(),
        contentDelivery = markers.toContentDelivery(),
        publishDate = publicationDate?.toString()?.parseAsOffsetDateTime(),
        adMarker = adMarker?.toAdMarker(),
        paywall = markers.toContentPaywall(),
        kalturaId = teaserAppendix?.toKalturaId(),
        contentId = teaserLink.fanappLinkFragment.target.onInternalLink?.id?.let { ContentId(it) },
    )
}

/**
 * buttonText falls back to an empty string here as well when the Fanapp link has no title.
 */
private fun FanappTeaserFragment.toArticleTeaser(): TeaserState.Article {
    return TeaserState.Article(
        teaserText = toTeaserText(),
        backgroundImage = teaserImage.fanappImagePresetFragment.toImageSource(),
        emblems = teamEmblems.toEmblems(),
        paywall = markers.toContentPaywall(),
        publishDate = publicationDate?.toString()?.parseAsOffsetDateTime(),
        contentId = teaserLink.fanappLinkFragment.target.onInternalLink?.id?.let { ContentId(it) },
        buttonText = teaserLink.fanappLinkFragment.title ?: "",
        link = teaserLink.fanappLinkFragment.toLink(),
    )
}

private fun FanappTeaserFragment.toGalleryTeaser(): TeaserState.Gallery {
    return TeaserState.Gallery(
        teaserText = toTeaserText(),
        publishDate = publicationDate?.toString()?.parseAsOffsetDateTime(),
        backgroundImage = teaserImage.fanappImagePresetFragment.toImageSource(),
        galleryId = teaserLink.fanappLinkFragment.target.onInternalLink?.id?.let { GalleryId(it) },
    )
}

/**
 * Follows the same URL fallback as the other download builder, reading the Fanapp link and image
 * presets instead.
 */
private fun FanappTeaserFragment.toDownloadTeaser(): TeaserState.Download {
    return TeaserState.Download(
        teaserText = toTeaserText(),
        publishDate = publicationDate?.toString()?.parseAsOffsetDateTime(),
        backgroundImage = teaserImage.fanappImagePresetFragment.toImageSource(),
        downloadUrl = UrlString.Complete(teaserLink.fanappLinkFragment.target.onExternalLink?.url ?: teaserImage.fanappImagePresetFragment.url.toString()),
    )
}

private fun FanappTeaserFragment.toTeaserText(): TeaserText {
    return TeaserText(
        subject = teaserSubtitle ?: "",
        title = teaserTitle,
        copyright = teaserImage.fanappImagePresetFragment.copyright.orEmpty(),
        paragraph = teaserText ?: "",
    )
}

// Only the first two emblems are used; with fewer than two there are none.
private fun List<FanappTeaserFragment.TeamEmblem>.toEmblems(): Emblems? {
    // Entries without an emblem image are dropped before pairing, so home and away are the first
    // two entries that have an image. For example, with three entries whose first has a null
    // emblem, the second becomes home and the third away.
    val emblems = this
        .mapNotNull { teamEmblem ->
            teamEmblem.emblem
                ?.fanappImagePresetFragment
                ?.toImageSource()
                ?.let {
                    // ownTeam decides the side tag: true gives Team.FCB and false gives
                    // Team.OPPONENT. The result does not depend on the entry's position in the
                    // list.
                    val team = if (teamEmblem.ownTeam) Team.FCB else Team.OPPONENT
                    Emblem(team, it)
                }
        }

    // The size check runs after filtering, so two entries where one lacks an image give null. Any
    // entries beyond the second are ignored.
    return if (emblems.size < 2) {
        null
    } else {
        Emblems(home = emblems[0], away = emblems[1])
    }
}
