/*
 * A closed catalogue of tracking dimensions: each subclass passes a fixed Piwik id and Evsatec
 * name up to TrackingDimension and holds the value to report as its own property. Every entry sits
 * under one of two sealed branches, Custom or Default, so a `when` over either branch or over the
 * root can be exhaustive without an else arm. Data classes get value equality, so two
 * SearchTerm("a") instances are equal and collapse in a Set. Data objects have a single instance
 * and no payload. The class holds no mutable state; the ids are plain vals set once at
 * construction.
 */
package com.jalnenix.fcb.utils.tracking.overhaul

import androidx.annotation.FloatRange
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.KalturaId
import de.dradatec.miasanmia.tools.VisibilityState

/**
 * A tracking dimension together with its Piwik id and Evsatec name; either may be absent.
 */
sealed class TrackingDimension(val piwikId: Int?, val evsatecName: String?) {

    /** Dimensions describing a single event or item. */
    sealed class Custom(piwikId: Int?, evsatecName: String?) : TrackingDimension(piwikId, evsatecName)

    /** Dimensions describing the page, platform or device context. */
    sealed class Default(piwikId: Int?, evsatecName: String?) : TrackingDimension(piwikId, evsatecName)

    /** @see Tracking.Name */
    data class EventName(val name: Tracking.Name) : Custom(piwikId = null, evsatecName = null)

    /** @see Tracking.Action */
    data class EventAction(val action: Tracking.Action) : Custom(piwikId = null, evsatecName = null)

    /** @see Tracking.Category */
    data class EventCategory(val category: Tracking.Category) : Custom(piwikId = null, evsatecName = null)

    /**
     * A data object with no payload, so only the ids reach a consumer: piwikId 21 and evsatecName
     * "searchName". The same holds for VideoPlayerName, PlatformMedium and PlatformName.
     */
    data object SearchName : Custom(piwikId = 21, evsatecName = "searchName")

    /**
     * Both ids are null, so this carries neither a Piwik id nor a Evsatec name. The same holds for
     * SearchResultsCount, PageUrl, ContentPiece, ContentName and ContentTarget.
     */
    data object SearchCategory : Custom(piwikId = null, evsatecName = null)

    /**
     * Worked example: SearchTerm("ball") has piwikId 22, evsatecName "searchTerm" and term "ball".
     * The ids are fixed by the class, and only the payload varies between instances.
     */
    data class SearchTerm(val term: String) : Custom(piwikId = 22, evsatecName = "searchTerm")

    data class SearchResultsCount(val count: UInt) : Custom(piwikId = null, evsatecName = null)

    /**
     * UInt keeps a negative position from being written at the type level. Callers holding an Int
     * must convert it, for example with toUInt().
     */
    data class SearchClickedPositionNumber(val position: UInt) : Custom(piwikId = 23, evsatecName = "clickedPosNr")

    data class SearchClickedHeadline(val headline: String) : Custom(piwikId = 43, evsatecName = "searchClickedHeadline")

    /**
     * The payload is a Tracking.Item and not a string, so how it is turned into text is left to
     * the code that reads this dimension.
     */
    data class ItemName(val item: Tracking.Item) : Custom(piwikId = 27, evsatecName = "itemName")

    data class LinkUrl(val url: String) : Custom(piwikId = 28, evsatecName = "linkUrl")

    data class VideoName(val title: String) : Custom(piwikId = 12, evsatecName = "videoName")

    /**
     * The video is identified by a KalturaId value and not by a raw string.
     */
    data class VideoId(val kalturaId: KalturaId) : Custom(piwikId = 15, evsatecName = "videoId")

    data object VideoPlayerName : Custom(piwikId = 11, evsatecName = "videoPlayerName")

    data class VideoPlayerVersion(val version: String) : Custom(piwikId = 13, evsatecName = "videoPlayerVersion")

    /**
     * Boolean payloads such as this one, VideoTvPlus and DarkModeStatus hold only true or false.
     * How either value is written out is up to the consumer.
     */
    data class VideoAutoplay(val isAutoplay: Boolean) : Custom(piwikId = 14, evsatecName = "videoAutoPlay")

    data class VideoPlayType(val type: Tracking.PlayType) : Custom(piwikId = 16, evsatecName = "videoPlayType")

    data class VideoVolume(@FloatRange val fraction: Float) : Custom(piwikId = 17, evsatecName = "videoVolume")

    data class VideoPaywallType(val type: Tracking.PaywallType) : Custom(piwikId = 78, evsatecName = "videoPaywallType")

    data class VideoTvPlus(val isTvPlus: Boolean) : Custom(piwikId = 58, evsatecName = "videoTvPlus")

    /**
     * The only nullable payload in the Video group, so it has three states: true, false and null.
     * A consumer must handle null separately.
     */
    data class VideoTvPlusClient(val isTvPlusClient: Boolean?) : Custom(piwikId = 63, evsatecName = "videoTvPlusKunde")

    data class TeaserId(val id: ContentId) : Custom(piwikId = 2, evsatecName = "teaserId")

    data class TeaserName(val name: String) : Custom(piwikId = 3, evsatecName = "teaserName")

    data class TeaserFileName(val name: String) : Custom(piwikId = 4, evsatecName = "teaserFileName")

    data class TeaserTargetUrl(val url: String) : Custom(piwikId = 5, evsatecName = "teaserTargetUrl")

    data class TeaserTargetUrlPath(val path: String) : Custom(piwikId = 6, evsatecName = "teaserTargetUrlPath")

    data class TeaserTargetUrlDomain(val domain: String) : Custom(piwikId = 7, evsatecName = "teaserTargetUrlDomain")

    /**
     * TeaserSizeX (8) and TeaserSizeY (9) carry one side each, while TeaserSize (41) carries both
     * in one dimension. Which ones are sent is up to the caller.
     */
    data class TeaserSizeX(val width: UInt) : Custom(piwikId = 8, evsatecName = "teaserSizeX")

    data class TeaserSizeY(val height: UInt) : Custom(piwikId = 9, evsatecName = "teaserSizeY")

    data class TeaserSponsorName(val name: Tracking.SponsorName) : Custom(piwikId = 10, evsatecName = "")

    data class TeaserSize(val width: UInt, val height: UInt) : Custom(piwikId = 41, evsatecName = "teaserSize")

    data class TeaserType(val kind: Tracking.TeaserTypeKind) : Custom(piwikId = 36, evsatecName = "teaserType")

    /**
     * Has a Evsatec name but a null Piwik id, so anything that selects dimensions by piwikId finds
     * nothing for this one.
     */
    data class OsVersion(val version: Int) : Default(piwikId = null, evsatecName = "osVersion")

    /**
     * Despite the Page prefix, this extends Custom and not Default. A `when` over Default will not
     * reach it, although PageLanguage holds the same Language type.
     */
    data class PageCountry(val language: Language) : Custom(piwikId = 31, evsatecName = "pageCountry")

    /**
     * Shares the Language payload type with PageCountry but sits under Default with its own ids
     * (35, "pageLanguage").
     */
    data class PageLanguage(val language: Language) : Default(piwikId = 35, evsatecName = "pageLanguage")

    /**
     * PageSitemap and PageSitemapName both wrap a Tracking.SitemapName. They differ only in Piwik
     * id (32 vs 33) and Evsatec name.
     */
    data class PageSitemap(val sitemap: Tracking.SitemapName) : Default(piwikId = 32, evsatecName = "pageSitemap")

    data class PageSitemapName(val name: Tracking.SitemapName) : Default(piwikId = 33, evsatecName = "pageSitemapName")

    /**
     * The Evsatec name "pageType" differs from STPageType's "storytellerPageType", so the two stay
     * apart when matching by name.
     */
    data class PageType(val pageType: Tracking.PageType) : Default(piwikId = 24, evsatecName = "pageType")

    data class PageName(val title: String) : Default(piwikId = 42, evsatecName = "pageName")

    /**
     * PageId (44, "pageId") and STPageId (122, "storytellerPageId") both wrap a ContentId but
     * carry different ids.
     */
    data class PageId(val id: ContentId) : Default(piwikId = 44, evsatecName = "pageId")

    data class PageUrl(val url: String) : Default(piwikId = null, evsatecName = null)

    data class PageViewport(val size: Tracking.ViewportSize) : Default(piwikId = 34, evsatecName = "pageViewport")

    data class PlatformChannel(val channel: Tracking.Channel) : Default(piwikId = 29, evsatecName = "platformChannel")

    /**
     * Same split as OsVersion: only the Evsatec name is set and the Piwik id is null.
     */
    data class PlatformEnvironment(val environment: Tracking.PlatformEnvironment) : Default(piwikId = null, evsatecName = "platformEnvironment")

    data object PlatformMedium : Default(piwikId = 19, evsatecName = "platformMedium")

    data object PlatformName : Default(piwikId = 20, evsatecName = "platformName")

    data class PlatformVersion(val version: String) : Default(piwikId = 30, evsatecName = "platformVersion")

    data class ContentPiece(val type: Tracking.ContentPieceType) : Custom(piwikId = null, evsatecName = null)

    data class ContentName(val type: Tracking.ContentNameType) : Custom(piwikId = null, evsatecName = null)

    data class ContentTarget(val url: String) : Custom(piwikId = null, evsatecName = null)

    /**
     * The Evsatec name here is "appStoreType" and does not follow the class name. Anything matching
     * on evsatecName must use this string as written.
     */
    data class AppStore(val installationSource: String) : Default(piwikId = 50, evsatecName = "appStoreType")

    data class DarkModeStatus(val isDarkMode: Boolean) : Default(piwikId = 51, evsatecName = "darkModeStatus")

    data class DarkModeSettings(val settings: Tracking.ColorThemeSettings) : Default(piwikId = 52, evsatecName = "darkModeSettings")

    data class LoginStatus(val isLoggedIn: Boolean) : Default(piwikId = 18, evsatecName = "loginStatus")

    data class ImageName(val name: String) : Custom(piwikId = 109, evsatecName = "imageName")

    data class ScreenOrientation(val orientation: Tracking.ScreenOrientation) : Default(piwikId = 108, evsatecName = "screenOrientation")

    /**
     * Internal, so this dimension can only be named or built from inside its own module, unlike
     * the public entries around it.
     */
    internal data class PaywallShown(val state: VisibilityState) : Custom(piwikId = 110, evsatecName = "paywallShown")

    /**
     * The ST entries from here to STShareMethod use consecutive Piwik ids 111 to 150 in
     * declaration order. Each entry pairs with one Evsatec name, and most of their payloads are
     * plain String or Int.
     */
    data class STStoryId(val id: ContentId) : Custom(piwikId = 111, evsatecName = "storyId")

    data class STStoryTitle(val title: String) : Custom(piwikId = 112, evsatecName = "storyTitle")

    data class STStoryDisplayTitle(val title: String) : Custom(piwikId = 113, evsatecName = "storyDisplayTitle")

    data class STStoryIndex(val index: Int) : Custom(piwikId = 114, evsatecName = "storyIndex")

    data class STCategories(val categories: String) : Custom(piwikId = 115, evsatecName = "categories")

    data class STCategoryDetails(val details: String) : Custom(piwikId = 116, evsatecName = "categoryDetails")

    data class STOpenedReason(val reason: String) : Custom(piwikId = 117, evsatecName = "openedReason")

    /**
     * The ST counts and indexes use signed Int, unlike the UInt counts in the Search and Teaser
     * entries. Nothing here rejects a negative value.
     */
    data class STStoryPageCount(val count: Int) : Custom(piwikId = 118, evsatecName = "storyPageCount")

    data class STDismissedReason(val reason: String) : Custom(piwikId = 119, evsatecName = "dismissedReason")

    /**
     * The duration is a Double in seconds, so fractional values such as 2.5 pass through
     * unchanged.
     */
    data class STDurationViewed(val seconds: Double) : Custom(piwikId = 120, evsatecName = "durationViewed")

    data class STPagesViewedCount(val count: Int) : Custom(piwikId = 121, evsatecName = "pagesViewedCount")

    /**
     * The evsatecName "storytellerPageId" keeps this apart from PageId's "pageId", even though
     * both payloads are ContentId.
     */
    data class STPageId(val id: ContentId) : Custom(piwikId = 122, evsatecName = "storytellerPageId")

    /**
     * Sends "pageTitle", which differs from the Default PageName dimension's "pageName", so a page
     * title from here does not overwrite that one when matching by name.
     */
    data class STPageTitle(val title: String) : Custom(piwikId = 123, evsatecName = "pageTitle")

    data class STPageIndex(val index: Int) : Custom(piwikId = 124, evsatecName = "pageIndex")

    /**
     * As with STPageId, the "storytellerPageType" name avoids the plain "pageType" used by
     * PageType.
     */
    data class STPageType(val type: String) : Custom(piwikId = 125, evsatecName = "storytellerPageType")

    data class STPageActionType(val type: String) : Custom(piwikId = 126, evsatecName = "pageActionType")

    data class STPageHasAction(val hasAction: Boolean) : Custom(piwikId = 127, evsatecName = "pageHasAction")

    data class STPageActionText(val text: String) : Custom(piwikId = 128, evsatecName = "pageActionText")

    data class STPageActionUrl(val url: String) : Custom(piwikId = 129, evsatecName = "pageActionUrl")

    data class STClipId(val id: ContentId) : Custom(piwikId = 130, evsatecName = "clipId")

    data class STClipTitle(val title: String) : Custom(piwikId = 131, evsatecName = "clipTitle")

    data class STClipIndex(val index: Int) : Custom(piwikId = 132, evsatecName = "clipIndex")

    data class STClipsViewed(val count: Int) : Custom(piwikId = 133, evsatecName = "clipsViewed")

    data class STClipActionType(val type: String) : Custom(piwikId = 134, evsatecName = "clipActionType")

    data class STClipHasAction(val hasAction: Boolean) : Custom(piwikId = 135, evsatecName = "clipHasAction")

    data class STClipActionText(val text: String) : Custom(piwikId = 136, evsatecName = "clipActionText")

    data class STClipActionUrl(val url: String) : Custom(piwikId = 137, evsatecName = "clipActionUrl")

    data class STClipFeedType(val type: String) : Custom(piwikId = 138, evsatecName = "clipFeedType")

    data class STItemTitle(val title: String) : Custom(piwikId = 139, evsatecName = "itemTitle")

    data class STActionText(val text: String) : Custom(piwikId = 140, evsatecName = "actionText")

    /**
     * Like the other ST id entries, this wraps a ContentId instead of a String, so callers must
     * have a ContentId in hand.
     */
    data class STActionLinkId(val id: ContentId) : Custom(piwikId = 141, evsatecName = "actionLinkId")

    data class STActionClass(val actionClass: String) : Custom(piwikId = 142, evsatecName = "actionClass")

    data class STActionIndex(val index: Int) : Custom(piwikId = 143, evsatecName = "actionIndex")

    data class STPollAnswerId(val id: ContentId) : Custom(piwikId = 144, evsatecName = "pollAnswerId")

    data class STTriviaQuizId(val id: ContentId) : Custom(piwikId = 145, evsatecName = "triviaQuizId")

    data class STTriviaQuizTitle(val title: String) : Custom(piwikId = 146, evsatecName = "triviaQuizTitle")

    data class STTriviaQuizQuestionId(val id: ContentId) : Custom(piwikId = 147, evsatecName = "triviaQuizQuestionId")

    data class STTriviaQuizAnswerId(val id: ContentId) : Custom(piwikId = 148, evsatecName = "triviaQuizAnswerId")

    /**
     * The score is a signed Int with no bounds enforced here.
     */
    data class STTriviaQuizScore(val score: Int) : Custom(piwikId = 149, evsatecName = "triviaQuizScore")

    /**
     * The last entry and the highest Piwik id (150) in the class. A new dimension must not reuse
     * any id already declared above.
     */
    data class STShareMethod(val name: String) : Custom(piwikId = 150, evsatecName = "shareMethod")
}
