/*
 * Converts values from two parallel generated GraphQL packages into the app's own tools types. The
 * tools types cover ad markers, Kaltura and document ids, links, paywall sets, delivery mode and
 * social platforms. Most functions come in pairs with the same logic, one per package, so a change
 * to one mapping usually has to be repeated in its twin. Link conversion runs from toLink through
 * the private toDeepLink and toExternalLink helpers. Those helpers in turn use the page-type
 * switches that choose the fan-app and arena-app deep links. Marker lists are reduced element by
 * element into a paywall set or a single delivery value.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared

import de.dradatec.graphql.fragments.fragment.FanappLinkFragment
import de.dradatec.graphql.fragments.fragment.FanappTeaserFragment
import de.dradatec.graphql.type.PageType
import de.dradatec.miasanmia.fanapp.fragment.LinkFragment
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragment
import de.dradatec.miasanmia.tools.AdMarker
import de.dradatec.miasanmia.tools.ArenaAppDeepLink
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.DocumentId
import de.dradatec.miasanmia.tools.FanAppDeepLink
import de.dradatec.miasanmia.tools.GalleryId
import de.dradatec.miasanmia.tools.KalturaId
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.SocialMediaPlatform
import de.dradatec.miasanmia.tools.TeamId
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.VideoId
import de.dradatec.miasanmia.type.ContentMarker
import de.dradatec.miasanmia.type.VideoType
import de.dradatec.graphql.type.AdMarker as AdMarkerGql
import de.dradatec.graphql.type.ContentMarker as ContentMarkerGql
import de.dradatec.graphql.type.SocialMediaPlatform as SocialMediaPlatformEnum
import de.dradatec.graphql.type.VideoType as VideoTypeGql
import de.dradatec.miasanmia.type.AdMarker as AdMarkerEnum
import de.dradatec.miasanmia.type.PageType as PageTypeEnum

/**
 * Maps the three known ad markers one to one. Any other constant of the source enum falls into
 * else and yields null, so callers must handle a missing marker.
 */
fun AdMarkerEnum.toAdMarker(): AdMarker? = when (this) {
    AdMarkerEnum.ADVERTISEMENT -> AdMarker.ADVERTISEMENT
    AdMarkerEnum.PROMOTION -> AdMarker.PROMOTION
    AdMarkerEnum.PAID_PARTNERSHIP -> AdMarker.PAID_PARTNERSHIP
    else -> null
}

/**
 * Same mapping as the enum version above, applied to the marker type from the other generated
 * package.
 */
fun AdMarkerGql.toAdMarker(): AdMarker? = when (this) {
    AdMarkerGql.ADVERTISEMENT -> AdMarker.ADVERTISEMENT
    AdMarkerGql.PROMOTION -> AdMarker.PROMOTION
    AdMarkerGql.PAID_PARTNERSHIP -> AdMarker.PAID_PARTNERSHIP
    else -> null
}

/**
 * Returns null when the appendix is not a video appendix or when it carries no kalturaId.
 * Otherwise it wraps the raw string unchanged.
 */
fun TeaserFragment.TeaserAppendix.toKalturaId(): KalturaId? = this.onVideoTeaserAppendix?.kalturaId?.let(::KalturaId)

fun FanappTeaserFragment.TeaserAppendix.toKalturaId(): KalturaId? = this.onVideoTeaserAppendix?.kalturaId?.let(::KalturaId)

/**
 * Follows the same null rules as toKalturaId, but reads documentId from the video appendix.
 */
fun TeaserFragment.TeaserAppendix.toDocumentId(): DocumentId? = this.onVideoTeaserAppendix?.documentId?.let(::DocumentId)

/**
 * Builds the link list in a fixed order, dropping nulls. An internal target gives two entries: the
 * Link.Internal deep link first, then an External link built from its path. An external target
 * gives one entry, and a target that is neither gives an empty list.
 */
fun LinkFragment.toLink(): List<Link> = listOfNotNull(
    target.onInternalLink?.toDeepLink(),
    target.onInternalLink?.toExternalLink(),
    target.onExternalLink?.toExternalLink(),
)

/**
 * Twin of the LinkFragment version; keep the two entry orders identical.
 */
fun FanappLinkFragment.toLink(): List<Link> = listOfNotNull(
    target.onInternalLink?.toDeepLink(),
    target.onInternalLink?.toExternalLink(),
    target.onExternalLink?.toExternalLink(),
)

/**
 * Resolves both app variants from the same page type and id, and either one may be null. For
 * example, a VIDEO page gives a fanApp VideoDetail but a null arenaApp.
 */
private fun LinkFragment.OnInternalLink.toDeepLink() = Link.Internal(
    fanApp = pageType.toFanAppDeepLink(id),
    arenaApp = pageType.toArenaAppDeepLink(id),
)

private fun FanappLinkFragment.OnInternalLink.toDeepLink() = Link.Internal(
    fanApp = pageType.toFanAppDeepLink(id),
    arenaApp = pageType.toArenaAppDeepLink(id),
)

/**
 * The when is exhaustive with no else branch, so a new PageType constant will not compile until it
 * is placed here. For example, ARTICLE with id "42" yields ArticleDetail(Ok(ContentId("42"))).
 */
private fun PageType.toFanAppDeepLink(id: String): FanAppDeepLink? = when (this) {
    PageType.UNKNOWN__,
    PageType.BASKETBALL_TEAM,
    PageType.BASKETBALL_PLAYER,
    PageType.BASKETBALL_GAME,
    PageType.BASKETBALL_GAMECENTER,
    PageType.CHANNEL,
    PageType.CONTENT,
    PageType.ACHIEVEMENTS,
    PageType.LEGAL,
    PageType.MAIN,
    PageType.ROOM,
    PageType.MATCHCENTER,
    PageType.CALENDAR,
    PageType.NEWSOVERVIEW,
    PageType.LIVETICKER,
    PageType.SPORTSDATA_MATCH,
    -> null

    // Article and video ids are wrapped in Ok.
    PageType.ARTICLE -> FanAppDeepLink.ArticleDetail(Ok(ContentId(id)))
    PageType.GALLERY -> FanAppDeepLink.Gallery(GalleryId(id))
    PageType.MATCH -> FanAppDeepLink.MatchDetail(MatchId(id))
    PageType.SOCCERPLAYER -> FanAppDeepLink.PlayerProfile(PlayerId(id))
    PageType.SOCCERTEAM -> FanAppDeepLink.Squad(TeamId(id))
    PageType.VIDEO -> FanAppDeepLink.VideoDetail(Ok(VideoId(id)))
    // OVERVIEW opens the TV tab and keys it by a ContentId, not by a dedicated overview id.
    PageType.OVERVIEW -> FanAppDeepLink.TvTab(ContentId(id))
}

/**
 * Mirrors the PageType switch for the other generated enum. Both tables must list the same
 * constants in the same groups.
 */
private fun PageTypeEnum.toFanAppDeepLink(id: String): FanAppDeepLink? = when (this) {
    PageTypeEnum.UNKNOWN__,
    PageTypeEnum.BASKETBALL_TEAM,
    PageTypeEnum.BASKETBALL_PLAYER,
    PageTypeEnum.BASKETBALL_GAME,
    PageTypeEnum.BASKETBALL_GAMECENTER,
    PageTypeEnum.CHANNEL,
    PageTypeEnum.CONTENT,
    PageTypeEnum.ACHIEVEMENTS,
    PageTypeEnum.LEGAL,
    PageTypeEnum.MAIN,
    PageTypeEnum.ROOM,
    PageTypeEnum.MATCHCENTER,
    PageTypeEnum.CALENDAR,
    PageTypeEnum.NEWSOVERVIEW,
    PageTypeEnum.LIVETICKER,
    PageTypeEnum.SPORTSDATA_MATCH,
    -> null

    PageTypeEnum.ARTICLE -> FanAppDeepLink.ArticleDetail(Ok(ContentId(id)))
    PageTypeEnum.GALLERY -> FanAppDeepLink.Gallery(GalleryId(id))
    PageTypeEnum.MATCH -> FanAppDeepLink.MatchDetail(MatchId(id))
    PageTypeEnum.SOCCERPLAYER -> FanAppDeepLink.PlayerProfile(PlayerId(id))
    PageTypeEnum.SOCCERTEAM -> FanAppDeepLink.Squad(TeamId(id))
    PageTypeEnum.VIDEO -> FanAppDeepLink.VideoDetail(Ok(VideoId(id)))
    PageTypeEnum.OVERVIEW -> FanAppDeepLink.TvTab(ContentId(id))
}

/**
 * Only OVERVIEW and ARTICLE produce an arena-app link; every other page type yields null.
 */
private fun PageType.toArenaAppDeepLink(id: String): ArenaAppDeepLink? = when (this) {
    PageType.UNKNOWN__,
    PageType.VIDEO,
    PageType.MATCH,
    PageType.GALLERY,
    PageType.SOCCERPLAYER,
    PageType.SOCCERTEAM,
    PageType.BASKETBALL_TEAM,
    PageType.BASKETBALL_PLAYER,
    PageType.BASKETBALL_GAME,
    PageType.BASKETBALL_GAMECENTER,
    PageType.CHANNEL,
    PageType.CONTENT,
    PageType.ACHIEVEMENTS,
    PageType.LEGAL,
    PageType.MAIN,
    PageType.ROOM,
    PageType.MATCHCENTER,
    PageType.CALENDAR,
    PageType.NEWSOVERVIEW,
    PageType.LIVETICKER,
    PageType.SPORTSDATA_MATCH,
    -> null

    PageType.OVERVIEW -> ArenaAppDeepLink.Overview(ContentId(raw = id))

    PageType.ARTICLE -> ArenaAppDeepLink.ArticleDetail(ContentId(raw = id))
}

/**
 * The return type is narrowed to ArticleDetail. Unlike the PageType version, OVERVIEW sits in the
 * null group here, so ARTICLE is the only page type that produces an arena link.
 */
private fun PageTypeEnum.toArenaAppDeepLink(id: String): ArenaAppDeepLink.ArticleDetail? = when (this) {
    PageTypeEnum.UNKNOWN__,
    PageTypeEnum.VIDEO,
    PageTypeEnum.MATCH,
    PageTypeEnum.GALLERY,
    PageTypeEnum.OVERVIEW,
    PageTypeEnum.SOCCERPLAYER,
    PageTypeEnum.SOCCERTEAM,
    PageTypeEnum.BASKETBALL_TEAM,
    PageTypeEnum.BASKETBALL_PLAYER,
    PageTypeEnum.BASKETBALL_GAME,
    PageTypeEnum.BASKETBALL_GAMECENTER,
    PageTypeEnum.CHANNEL,
    PageTypeEnum.CONTENT,
    PageTypeEnum.ACHIEVEMENTS,
    PageTypeEnum.LEGAL,
    PageTypeEnum.MAIN,
    PageTypeEnum.ROOM,
    PageTypeEnum.MATCHCENTER,
    PageTypeEnum.CALENDAR,
    PageTypeEnum.NEWSOVERVIEW,
    PageTypeEnum.LIVETICKER,
    PageTypeEnum.SPORTSDATA_MATCH,
    -> null

    PageTypeEnum.ARTICLE -> ArenaAppDeepLink.ArticleDetail(ContentId(raw = id))
}

private fun LinkFragment.OnInternalLink.toExternalLink() = Link.External(
    if (path.startsWith('/')) {
        UrlString.FilePath(path)
    } else {
        UrlString.Complete(path)
    }
)

private fun FanappLinkFragment.OnInternalLink.toExternalLink() = Link.External(
    if (path.startsWith('/')) {
        UrlString.FilePath(path)
    } else {
        UrlString.Complete(path)
    }
)

/**
 * An external target's url is always wrapped as a complete URL, with no check on its form.
 */
private fun LinkFragment.OnExternalLink.toExternalLink() = Link.External(UrlString.Complete(url))

private fun FanappLinkFragment.OnExternalLink.toExternalLink() = Link.External(UrlString.Complete(url))

/**
 * Maps each marker to a set and unions them all, starting from an empty set. For example,
 * [VIDEO_PLUS, VIDEO_LOGIN, VIDEO_FREE] gives {TvPlus, TvLogin}. Duplicate markers collapse, and
 * an empty list gives an empty set.
 */
fun List<ContentMarker>.toContentPaywallOld(): Set<ContentPaywall> =
    this.map(ContentMarker::toContentPaywall).fold(emptySet<ContentPaywall>()) { sum, e -> sum.union(e) }

fun List<ContentMarkerGql>.toContentPaywall(): Set<ContentPaywall> =
    this.map(ContentMarkerGql::toContentPaywall).fold(emptySet<ContentPaywall>()) { sum, e -> sum.union(e) }

/**
 * Folds each marker's delivery value with ContentDelivery.combine, starting from
 * ContentDelivery.empty. An empty list returns ContentDelivery.empty itself. How Live and OnDemand
 * merge is decided by combine.
 */
fun List<ContentMarker>.toContentDeliveryOld(): ContentDelivery =
    this.map(ContentMarker::toContentDelivery).fold(ContentDelivery.empty) { sum, e -> sum.combine(e) }

fun List<ContentMarkerGql>.toContentDelivery(): ContentDelivery =
    this.map(ContentMarkerGql::toContentDelivery).fold(ContentDelivery.empty) { sum, e -> sum.combine(e) }

/**
 * Only VIDEO_PLUS and VIDEO_LOGIN add a paywall; VIDEO_FREE and all other markers contribute
 * nothing to the union.
 */
fun ContentMarker.toContentPaywall(): Set<ContentPaywall> = when (this) {
    ContentMarker.VIDEO_PLUS -> setOf(ContentPaywall.TvPlus)
    ContentMarker.VIDEO_LOGIN -> setOf(ContentPaywall.TvLogin)
    ContentMarker.VIDEO_FREE -> emptySet()
    else -> emptySet()
}

fun ContentMarkerGql.toContentPaywall(): Set<ContentPaywall> = when (this) {
    ContentMarkerGql.VIDEO_PLUS -> setOf(ContentPaywall.TvPlus)
    ContentMarkerGql.VIDEO_LOGIN -> setOf(ContentPaywall.TvLogin)
    ContentMarkerGql.VIDEO_FREE -> emptySet()
    else -> emptySet()
}

/**
 * Only VIDEO_LIVE_STREAM yields Live. Every other marker, including paywall markers such as
 * VIDEO_PLUS, yields OnDemand, so most lists feed at least one OnDemand into combine.
 */
fun ContentMarker.toContentDelivery(): ContentDelivery = when (this) {
    ContentMarker.VIDEO_LIVE_STREAM -> ContentDelivery.Live
    else -> ContentDelivery.OnDemand
}

fun ContentMarkerGql.toContentDelivery(): ContentDelivery = when (this) {
    ContentMarkerGql.VIDEO_LIVE_STREAM -> ContentDelivery.Live
    else -> ContentDelivery.OnDemand
}

/**
 * Applies the same paywall scheme as the content markers, but keyed on the video type: PLUS gives
 * TvPlus, LOGIN gives TvLogin, and the rest give nothing.
 */
fun VideoType.toContentPaywall(): Set<ContentPaywall> = when (this) {
    VideoType.PLUS -> setOf(ContentPaywall.TvPlus)
    VideoType.LOGIN -> setOf(ContentPaywall.TvLogin)
    VideoType.FREE -> emptySet()
    else -> emptySet()
}

fun VideoTypeGql.toContentPaywall(): Set<ContentPaywall> = when (this) {
    VideoTypeGql.PLUS -> setOf(ContentPaywall.TvPlus)
    VideoTypeGql.LOGIN -> setOf(ContentPaywall.TvLogin)
    VideoTypeGql.FREE -> emptySet()
    else -> emptySet()
}


/**
 * The when is exhaustive with no else branch, so a new platform constant must be added here.
 * UNKNOWN__ is the only constant that maps to null.
 */
fun SocialMediaPlatformEnum.toSocialMediaPlatform(): SocialMediaPlatform? = when (this) {
    SocialMediaPlatformEnum.DUGOUT -> SocialMediaPlatform.Dugout
    SocialMediaPlatformEnum.FACEBOOK -> SocialMediaPlatform.Facebook
    SocialMediaPlatformEnum.INSTAGRAM -> SocialMediaPlatform.Instagram
    SocialMediaPlatformEnum.LINKEDIN -> SocialMediaPlatform.LinkedIn
    SocialMediaPlatformEnum.SNAPCHAT -> SocialMediaPlatform.Snapchat
    SocialMediaPlatformEnum.TIKTOK -> SocialMediaPlatform.TikTok
    SocialMediaPlatformEnum.TWITTER -> SocialMediaPlatform.Twitter
    SocialMediaPlatformEnum.YOUTUBE -> SocialMediaPlatform.YouTube
    SocialMediaPlatformEnum.WHATSAPP -> SocialMediaPlatform.WhatsApp
    SocialMediaPlatformEnum.XING -> SocialMediaPlatform.Xing
    SocialMediaPlatformEnum.TELEGRAM -> SocialMediaPlatform.Telegram
    SocialMediaPlatformEnum.ONEFOOTBALL -> SocialMediaPlatform.OneFootball
    SocialMediaPlatformEnum.GIPHY -> SocialMediaPlatform.Giphy
    SocialMediaPlatformEnum.UNKNOWN__ -> null
}
