/*
 * Turns the GraphQL event ticker data into EventtickerState for the UI. toEventtickerState builds
 * the ticker header with its events still loading. toEventticker emits that header, calls the
 * supplied query with the ticker id, and then emits the reversed entries or the error as a
 * Response. toEventtickerEntries and toTickerEvent map each raw entry, dropping any entry whose id
 * is not a UUID or whose payload has no supported event type. Private helpers map the attached
 * assets and the teaser markers.
 */
package de.dradatec.miasanmia.ui.contentblocks.eventticker

import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.graphql.article.FanappEventtickerQuery
import de.dradatec.graphql.article.fragment.FanappTickerAssetFragment
import de.dradatec.graphql.fragments.fragment.FanappEventtickerFragment
import de.dradatec.graphql.type.ContentMarker
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.TickerId
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.map
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.tools.toResponse
import de.dradatec.miasanmia.tools.toUcSocialMediaPlatform
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.contentblocks.shared.toLink
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.UUID

internal fun FanappEventtickerFragment.toEventtickerState(): EventtickerState? {
    // A malformed id makes the whole ticker null, so callers never see a state with an unparsable
    // id. An empty title is also turned into null.
    val eventtickerId = Try { UUID.fromString(id) }.unwrapOr(null) ?: return null
    return EventtickerState(
        id = eventtickerId,
        title = title?.takeIf { it.isNotEmpty() },
        introduction = introduction,
        events = Response.Loading,
    )
}

/**
 * The query result is either the mapped entries or an Apollo error that carries a non-empty list
 * of parse errors.
 */
private typealias EventtickerResponse = Try<
        List<EventtickerState.Entry>,
        ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>,
        >

/**
 * Emits either one null, when the id is invalid, or two states: first with events set to Loading,
 * then with the query's result. The query is never called for an invalid ticker.
 */
internal fun FanappEventtickerFragment.toEventticker(
    query: suspend (TickerId) -> EventtickerResponse,
): Flow<EventtickerState?> = flow {
    val initialState = toEventtickerState()
    emit(initialState)
    if (initialState == null) return@flow

    val initialResponse = query(TickerId(eventtickerId))
    // Reverses the order of the entries the query returns, so [a, b, c] becomes [c, b, a] before
    // it is wrapped in a Response.
    val entries = initialResponse.map(List<EventtickerState.Entry>::reversed)
    emit(initialState.copy(events = entries.toResponse()))
}

/**
 * Map the raw [FanappEventtickerQuery.Data] result to a [List] of [EventtickerState.Entry]s.
 * Skip invalid IDs, as well as right now unsupported event data types.
 */
internal fun FanappEventtickerQuery.Data.toEventtickerEntries(): List<EventtickerState.Entry> =
    eventtickerV2.mapNotNull { entry ->
        EventtickerState.Entry(
            id = Try { UUID.fromString(entry.id) }.unwrapOr(null) ?: return@mapNotNull null,
            event = entry.data.toTickerEvent(entry.minute) ?: return@mapNotNull null,
        )
    }

/**
 * Map from [FanappEventtickerQuery.Data1] to [EventtickerState.Event].
 * May return `null` when [FanappEventtickerQuery.Data1] is of a type
 * that we don't have a supported [EventtickerState.Event] for yet.
 */
@Suppress("ReturnCount")
internal fun FanappEventtickerQuery.Data1.toTickerEvent(minute: String?): EventtickerState.Event? {
    // The variants are checked in a fixed order (comment, quote, social, banner), and the first
    // one present decides the event. For a comment, an empty headline becomes null, a missing
    // comment text becomes an empty string, and assets with no supported type are dropped.
    onLivetickerComment?.let { comment ->
        return EventtickerState.Event.Comment(
            minute = minute,
            headline = comment.headline?.takeIf { it.isNotEmpty() },
            comment = comment.comment ?: "",
            assets = comment.assets
                .mapNotNull { asset -> asset.fanappTickerAssetFragment.toAsset() }
                .toPersistentList(),
        )
    }
    onLivetickerQuote?.let {
        return EventtickerState.Event.Quote(
            minute = minute,
            author = it.author,
            quote = it.quote,
        )
    }
    // An unrecognised social provider returns null from the whole function, not just from this
    // block, so the entry is skipped.
    val embed = onLivetickerSocial?.let {
        val url = it.entryLink.toString()
        EventtickerState.Event.SocialEmbed(
            minute = minute,
            headline = it.headline,
            platform = it.provider.toUcSocialMediaPlatform() ?: return null,
            link = UrlString.Complete(url),
        )
    }
    if (embed != null) {
        return embed
    }
    onLivetickerBanner?.let { banner ->
        val source = banner.banner?.fanappBannerFragment ?: return@let
        return EventtickerState.Event.SponsorBanner(
            smallImage = source.imageSmall.fanappImagePresetFragment.toImageSource(),
            largeImage = source.imageLarge.fanappImagePresetFragment.toImageSource(),
            link = source.link?.fanappLinkFragment?.toLink().orEmpty(),
        )
    }
    return null
}

@Suppress("ReturnCount")
private fun FanappTickerAssetFragment.toAsset(): EventtickerState.Asset? {
    // Images are checked first, then videos, then teasers. Any other asset yields null and is
    // filtered out by the caller.
    onLivetickerImageFragment?.let { image ->
        return EventtickerState.Asset.Image(
            image = ImageSource(
                url = image.image.url,
                overrides = emptyList(),
                alt = image.alt,
                caption = null,
                copyright = image.copyright,
            ),
        )
    }
    onLivetickerVideoFragment?.let { video ->
        return EventtickerState.Asset.Video(
            url = UrlString.Complete(video.video.url),
            image = video.posterImage?.let {
                ImageSource(
                    url = it.url,
                    overrides = emptyList(),
                    alt = video.alt,
                    caption = null,
                    copyright = video.copyright,
                )
            },
        )
    }
    onLivetickerTeaser?.let { teaser ->
        val entry = teaser.asset.onLivetickerImageFragment ?: return@let
        return EventtickerState.Asset.TeaserImage(
            title = teaser.title,
            subtitle = teaser.subtitle ?: "",
            type = teaser.markers.firstNotNullOfOrNull { it.toTeaserAssetType() }
                ?: EventtickerState.TeaserAssetType.Article,
            image = ImageSource.of(entry.image.url),
            url = UrlString.Complete(teaser.link),
        )
    }
    return null
}

private fun ContentMarker.toTeaserAssetType(): EventtickerState.TeaserAssetType? =
    when (this) {
        ContentMarker.GALLERY -> EventtickerState.TeaserAssetType.Gallery
        // Free and live-stream videos carry an empty paywall set. Plus and login videos name their
        // paywall, and any other marker maps to null.
        ContentMarker.VIDEO_FREE,
        ContentMarker.VIDEO_LIVE_STREAM,
        -> EventtickerState.TeaserAssetType.Video(emptySet())
        ContentMarker.VIDEO_PLUS -> EventtickerState.TeaserAssetType.Video(setOf(ContentPaywall.TvPlus))
        ContentMarker.VIDEO_LOGIN -> EventtickerState.TeaserAssetType.Video(setOf(ContentPaywall.TvLogin))
        else -> null
    }
