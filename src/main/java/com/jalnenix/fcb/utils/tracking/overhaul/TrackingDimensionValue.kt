/*
 * Turns each dimension case into the text sent for it. Because the when is an expression with no
 * else over the dimension type, the compiler requires a branch for every case, and a new case
 * fails to build until one is added here. After an is check, the branch reads the case's own
 * properties through a smart cast. Numbers and booleans go through toString, so 0.5 gives "0.5"
 * and true gives "true". Wrapped ids go through raw and wrappers through value, PaywallShown
 * lowercases its enum name, and TeaserSize joins width and height, so 300 and 250 give "300x250".
 * PageCountry and PageLanguage both read languageCode.
 */
package com.jalnenix.fcb.utils.tracking.overhaul

/**
 * The text a dimension is sent with, to Piwik and to Evsatec alike.
 */
fun TrackingDimension.getAsString(): String =
    when (this) {
        is TrackingDimension.EventName -> name.value
        is TrackingDimension.EventAction -> action.value
        is TrackingDimension.EventCategory -> category.value
        // SearchName and SearchCategory are matched by equality without is, so they are single
        // instances with no properties to read, and this branch returns a fixed literal.
        TrackingDimension.SearchName -> "search"
        // This repeats the literal above, so the sent value alone cannot tell which of the two
        // dimensions produced it.
        TrackingDimension.SearchCategory -> "search"
        is TrackingDimension.SearchTerm -> term
        is TrackingDimension.SearchResultsCount -> count.toString()
        is TrackingDimension.SearchClickedPositionNumber -> position.toString()
        is TrackingDimension.SearchClickedHeadline -> headline
        is TrackingDimension.ItemName -> item.value
        is TrackingDimension.LinkUrl -> url
        is TrackingDimension.VideoName -> title
        is TrackingDimension.VideoId -> kalturaId.raw
        // The player name is a constant for every event, while the version in the next branch is
        // read from the dimension instance that the caller builds.
        TrackingDimension.VideoPlayerName -> "kaltura"
        is TrackingDimension.VideoPlayerVersion -> version
        is TrackingDimension.VideoAutoplay -> isAutoplay.toString()
        is TrackingDimension.VideoPlayType -> type.value
        is TrackingDimension.VideoVolume -> fraction.toString()
        is TrackingDimension.VideoPaywallType -> type.value
        is TrackingDimension.VideoTvPlus -> isTvPlus.toString()
        is TrackingDimension.VideoTvPlusClient -> isTvPlusClient.toString()
        is TrackingDimension.TeaserId -> id.raw
        is TrackingDimension.TeaserName -> name
        is TrackingDimension.TeaserFileName -> name
        is TrackingDimension.TeaserTargetUrl -> url
        is TrackingDimension.TeaserTargetUrlPath -> path
        is TrackingDimension.TeaserTargetUrlDomain -> domain
        is TrackingDimension.TeaserSizeX -> width.toString()
        is TrackingDimension.TeaserSizeY -> height.toString()
        is TrackingDimension.TeaserSponsorName -> name.value
        is TrackingDimension.TeaserSize -> "${width.toString()}x${height.toString()}"
        is TrackingDimension.TeaserType -> kind.value
        is TrackingDimension.OsVersion -> version.toString()
        is TrackingDimension.PageCountry -> language.languageCode
        is TrackingDimension.PageLanguage -> language.languageCode
        is TrackingDimension.PageSitemap -> sitemap.toString()
        is TrackingDimension.PageSitemapName -> name.toString()
        is TrackingDimension.PageType -> pageType.value
        is TrackingDimension.PageName -> title
        is TrackingDimension.PageId -> id.raw
        is TrackingDimension.PageUrl -> url
        is TrackingDimension.PageViewport -> size.value
        is TrackingDimension.PlatformChannel -> channel.value
        is TrackingDimension.PlatformEnvironment -> environment.value
        // The medium is a fixed literal, like the platform name below; only PlatformVersion among
        // the platform dimensions with no wrapper reads a value from its instance.
        TrackingDimension.PlatformMedium -> "app"
        // This literal contains spaces and is returned exactly as written; nothing here encodes or
        // trims it.
        TrackingDimension.PlatformName -> "fan app android"
        is TrackingDimension.PlatformVersion -> version
        is TrackingDimension.ContentPiece -> type.value
        is TrackingDimension.ContentName -> type.value
        is TrackingDimension.ContentTarget -> url
        is TrackingDimension.AppStore -> installationSource
        is TrackingDimension.DarkModeStatus -> isDarkMode.toString()
        is TrackingDimension.DarkModeSettings -> settings.value
        is TrackingDimension.LoginStatus -> isLoggedIn.toString()
        is TrackingDimension.ImageName -> name
        is TrackingDimension.ScreenOrientation -> orientation.value
        is TrackingDimension.PaywallShown -> state.name.lowercase()
        is TrackingDimension.STStoryId -> id.raw
        is TrackingDimension.STStoryTitle -> title
        is TrackingDimension.STStoryDisplayTitle -> title
        is TrackingDimension.STStoryIndex -> index.toString()
        is TrackingDimension.STCategories -> categories
        is TrackingDimension.STCategoryDetails -> details
        is TrackingDimension.STOpenedReason -> reason
        is TrackingDimension.STStoryPageCount -> count.toString()
        is TrackingDimension.STDismissedReason -> reason
        is TrackingDimension.STDurationViewed -> seconds.toString()
        is TrackingDimension.STPagesViewedCount -> count.toString()
        is TrackingDimension.STPageId -> id.raw
        is TrackingDimension.STPageTitle -> title
        is TrackingDimension.STPageIndex -> index.toString()
        is TrackingDimension.STPageType -> type
        is TrackingDimension.STPageActionType -> type
        is TrackingDimension.STPageHasAction -> hasAction.toString()
        is TrackingDimension.STPageActionText -> text
        is TrackingDimension.STPageActionUrl -> url
        is TrackingDimension.STClipId -> id.raw
        is TrackingDimension.STClipTitle -> title
        is TrackingDimension.STClipIndex -> index.toString()
        is TrackingDimension.STClipsViewed -> count.toString()
        is TrackingDimension.STClipActionType -> type
        is TrackingDimension.STClipHasAction -> hasAction.toString()
        is TrackingDimension.STClipActionText -> text
        is TrackingDimension.STClipActionUrl -> url
        is TrackingDimension.STClipFeedType -> type
        is TrackingDimension.STItemTitle -> title
        is TrackingDimension.STActionText -> text
        is TrackingDimension.STActionLinkId -> id.raw
        is TrackingDimension.STActionClass -> actionClass
        is TrackingDimension.STActionIndex -> index.toString()
        is TrackingDimension.STPollAnswerId -> id.raw
        is TrackingDimension.STTriviaQuizId -> id.raw
        is TrackingDimension.STTriviaQuizTitle -> title
        is TrackingDimension.STTriviaQuizQuestionId -> id.raw
        is TrackingDimension.STTriviaQuizAnswerId -> id.raw
        is TrackingDimension.STTriviaQuizScore -> score.toString()
        is TrackingDimension.STShareMethod -> name
    }
