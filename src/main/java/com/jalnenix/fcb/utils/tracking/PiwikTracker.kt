/*
 * Sends screen views, events, content impressions, clicks and site searches to a Piwik tracker
 * that is created lazily and cached in one shared field. Callers use it in two ways. They can pass
 * dimensions already keyed by numeric id to the typed track methods. Or they can pass a flat
 * string map to screenView and event, which turn each key into a dimension id through the enum
 * table picked by BuildConfig.BUILD_TYPE. Each read of the tracker property first copies the
 * opt-out flag into the anonymization flag, so opting in or out takes effect on the next hit. When
 * the tracker is null the calls return without sending anything.
 */
package com.jalnenix.fcb.utils.tracking

import com.jalnenix.fcb.BuildConfig
import com.jalnenix.fcb.FcbApplication
import pro.piwik.sdk.Piwik
import pro.piwik.sdk.Tracker
import pro.piwik.sdk.TrackerConfig
import pro.piwik.sdk.extra.TrackHelper
import timber.log.Timber

/**
 * As an object, all callers share the one cached tracker and its opt-out state.
 */
object PiwikTracker {

    /**
     * Holds the cached tracker; it is null until the first read of tracker and again after reset.
     */
    private var trackerInstance: Tracker? = null

    /**
     * On first access this creates the tracker from the application context and the config below.
     * On every access it then copies isOptOut into isAnonymizationState, so an opted-out tracker
     * is also anonymized and an opted-in one is not.
     */
    private val tracker: Tracker?
        get() {
            // The config is built on every access but is only used when the cache is empty.
            val config = TrackerConfig(
                "https://analytics.example",
                "YOUR_PIWIK_SITE_ID",
                "FanApp Tracker Android",
            )
            if (trackerInstance == null) {
                trackerInstance = Piwik.getInstance(FcbApplication.instance.applicationContext).newTracker(config)
            }
            trackerInstance?.isAnonymizationState = trackerInstance?.isOptOut ?: true
            return trackerInstance
        }

    /**
     * Drops the cached tracker, so the next read of tracker builds a new one through newTracker
     * with the same config.
     */
    fun reset() {
        trackerInstance = null
    }

    /**
     * Sets only the opt-out flag; anonymization follows on the next tracker read, which copies
     * this flag into isAnonymizationState.
     */
    fun piwikOptOut() {
        tracker?.isOptOut = true
    }

    /**
     * Clears both flags at once, which matches what the getter would derive from isOptOut being
     * false.
     */
    fun piwikOptIn() {
        tracker?.apply {
            isOptOut = false
            isAnonymizationState = false
        }
    }

    /**
     * Returns null when the tracker is null; reading it also triggers lazy creation.
     */
    fun getVisitorId() = tracker?.visitorId

    /**
     * The dimension keys here are already numeric ids, unlike screenView, which derives them from
     * string tags.
     */
    fun trackScreen(path: String, title: String, dimensions: Map<Int, String>) {
        // Copying the property into a local reads the getter once, so creation and the
        // anonymization sync happen a single time per call.
        val tracker = tracker ?: return

        // The dimensions are set on the helper before screen builds the hit from it, so they
        // travel with this screen view.
        with(TrackHelper.track()) {
            trackCustomDimensions(dimensions)
            screen(path).title(title).with(tracker)
        }
    }

    /**
     * Sends a categorized event with a name and a numeric value; the null-tracker return and
     * dimension handling work as in trackScreen.
     */
    fun trackEvent(
        category: String,
        action: String,
        name: String,
        value: Float,
        dimensions: Map<Int, String>,
    ) {
        val tracker = tracker ?: return

        with(TrackHelper.track()) {
            trackCustomDimensions(dimensions)
            event(category, action).name(name).value(value).with(tracker)
        }
    }

    /**
     * Records a content impression with a name, piece and target; the dimensions and the
     * null-tracker return work as in trackScreen.
     */
    fun trackImpression(name: String, contentPiece: String, target: String, dimensions: Map<Int, String>) {
        val tracker = tracker ?: return

        with(TrackHelper.track()) {
            trackCustomDimensions(dimensions)
            impression(name).piece(contentPiece).target(target).with(tracker)
        }
    }

    /**
     * The interaction name is fixed to click, so this records a click on the given content piece
     * and target.
     */
    fun trackInteraction(name: String, contentPiece: String, target: String, dimensions: Map<Int, String>) {
        val tracker = tracker ?: return

        with(TrackHelper.track()) {
            trackCustomDimensions(dimensions)
            interaction(name, "click").piece(contentPiece).target(target).with(tracker)
        }
    }

    /**
     * Adds each entry as a custom dimension, and an empty map adds none. Because map keys are
     * unique, each dimension id gets one value.
     */
    private fun TrackHelper.trackCustomDimensions(dimensions: Map<Int, String>) {
        dimensions.forEach {
            dimension(it.key, it.value)
        }
    }

    /**
     * Turns event keys into dimension ids using the table for the current build type. Example: the
     * key formName with the value signup maps to 34 in a debug build, but to 25 in uat or release
     * builds. Every key missing from the table maps to UNKNOWN's 100000, so several unknown keys
     * collapse into one entry holding whichever value was iterated last.
     */
    private fun createDimensionIdMap(event: Map<String, String>): Map<Int, String> {
        val dimensionIdMap = mutableMapOf<Int, String>()

        for ((key, value) in event) {
            // These three keys feed the event itself in event(), so they are kept out of the
            // dimensions.
            if (key != "eventCategory" && key != "eventName" && key != "eventValue") {
                // uat is checked before release; any other build type, such as debug, falls to the
                // debug table.
                val piwikEventDimension = when {
                    isUAT() -> PiwikEventDimensionStaging.indexForTag(key)

                    isProd() -> PiwikEventDimensionProd.indexForTag(key)

                    else -> PiwikEventDimensionDebug.indexForTag(key)
                }

                // A later key that resolves to the same id overwrites the earlier value.
                dimensionIdMap[piwikEventDimension] = value
            }
        }
        return dimensionIdMap
    }

    /**
     * Builds dimensions from every map key except the three excluded ones. So screenHierarchy and
     * screenName also pass through indexForTag and land on 100000, since none of the tables lists
     * them.
     */
    fun screenView(map: Map<String, String>) {
        val dimensions = createDimensionIdMap(map)
        // A missing key turns into the text null through toString. Example: the hierarchy
        // home::news::detail becomes the path home/news/detail, while screenName supplies the
        // title.
        val screenNameFull = map["screenHierarchy"].toString().replace("::", "/")
        val screenNameLeaf = map["screenName"].toString()

        val piwikHelper = TrackHelper.track()
        // With a null tracker nothing is sent and the computed dimensions are dropped.
        tracker?.let {
            dimensions.forEach { (key, value) -> piwikHelper.dimension(key, value) }
            piwikHelper
                .screen(screenNameFull)
                .title(screenNameLeaf)
                .with(it)
        }
    }

    /**
     * Routes a named event with a string map to an event, search, impression or interaction hit.
     * The action comes from the eventName switch below and the category comes from the map,
     * lowercased. The branch on that category then decides which hit type and which name are sent.
     */
    fun event(eventName: String, map: Map<String, String>) {
        Timber.d("trackEventPiwik: $eventName")
        // This is a var because the logout branch overrides it. A missing eventCategory becomes
        // the text null, which matches no category branch and reaches the generic event at the
        // end.
        var eventCategory = map["eventCategory"].toString().lowercase()
        // Defaults to 0 when the key is absent; text that is not a number throws
        // NumberFormatException from toFloat.
        val eventValue = map["eventValue"]?.toFloat() ?: 0.0f
        // Example: video-milestone gives the action milestones. An unlisted name such as
        // share-click falls to createActionDescription, which returns click unless a map field
        // matches one of its checks.
        val eventAction = when (eventName) {
            "teaser-viewed", "teaser-clicked" -> createActionDescription(map)
            "video-play", "video-pause", "video-close" -> {
                // These three video names stop here before any dimensions are built, so they are
                // never sent.
                Timber.d("trackEventPiwik excluded: video-pause")
                return
            }

            "video-milestone" -> "milestones"
            "app-notification-received", "app-notification-open" -> "notification"
            "link-clickout" -> "link-clickout"
            "app-crash" -> "crash"
            "logout" -> {
                // logout is reported under the user category
                eventCategory = "user"
                "logout"
            }
            "login-start", "login-successful" -> "login"
            else -> createActionDescription(map)
        }
        // Built after the action switch, so the excluded video events skip the lookup.
        val dimensions = createDimensionIdMap(map)

        val piwikHelper = TrackHelper.track()
        tracker?.let {
            dimensions.forEach { (key, value) -> piwikHelper.dimension(key, value) }
            // Matched against the lowercased category, while createActionDescription compares the
            // raw map value.
            when (eventCategory) {
                "registration" -> {
                    // Registration events are sent under the category user, with the action
                    // computed above and the map's eventName as the name.
                    piwikHelper
                        .event("user", eventAction)
                        .name(map["eventName"])
                        .value(eventValue)
                        .with(it)
                    return
                }

                "search" -> {
                    // Only this event name is sent as a site search; any other search event goes
                    // through as an ordinary event under the category search.
                    if (eventName == "search-result-viewed") {
                        val searchName = map["searchTerm"].toString().lowercase()
                        // A missing count defaults to 0; a string that is not an integer throws
                        // NumberFormatException.
                        val resultCount = map["searchResultCount"]?.toInt() ?: 0
                        piwikHelper.search(searchName).category(eventCategory).count(resultCount).with(it)
                        return
                    }
                    piwikHelper
                        .event(eventCategory, eventAction)
                        .name(map["eventName"])
                        .value(eventValue)
                        .with(it)
                    return
                }

                "teaser" -> {
                    // Both fields are lowercased, and a missing key becomes the text null.
                    val targetUrl = map["teaserTargetUrl"].toString().lowercase()
                    val name = map["teaserName"].toString().lowercase()
                    // Teaser views become content impressions and clicks become interactions, both
                    // with teaser as the content name; the action computed above is not sent in
                    // this branch.
                    if (eventName == "teaser-viewed") {
                        piwikHelper.impression(eventCategory).piece(name).target(targetUrl).with(it)
                        return
                    } else if (eventName == "teaser-clicked") {
                        piwikHelper.interaction(eventCategory, "click").piece(name).target(targetUrl).with(it)
                        return
                    }
                    // Any other event name under the teaser category sends nothing.
                    return
                }

                "video" -> {
                    // Video events take their name from the map's eventName, not from the
                    // eventName parameter.
                    piwikHelper
                        .event(eventCategory, eventAction)
                        .name(map["eventName"])
                        .value(eventValue)
                        .with(it)
                    return
                }
            }
            // Fallback for all other categories, including user after a logout; here the name is
            // the eventName parameter. Example: logout with the category account sends category
            // user, action logout and name logout.
            piwikHelper
                .event(eventCategory, eventAction)
                .name(eventName)
                .value(eventValue)
                .with(it)
        }
    }

    /**
     * contentEquals compares the text exactly, so the build type must be the lowercase uat.
     */
    private fun isUAT(): Boolean = BuildConfig.BUILD_TYPE.contentEquals("uat")

    private fun isProd(): Boolean = BuildConfig.BUILD_TYPE.contentEquals("release")

    /**
     * The checks run in order and the first match wins, comparing raw, non-lowercased map values.
     * Example: eventAction login returns login even when eventCategory is teaser, and a map with
     * none of the listed fields returns click.
     */
    private fun createActionDescription(rawEvent: Map<String, String>): String = when {
        rawEvent["eventAction"] == "login" -> "login"
        rawEvent["eventCategory"] == "teaser" -> "impression"
        rawEvent["eventCategory"] == "teaser-clicked" -> "click"
        rawEvent["eventCategory"] == "search" -> "site-search"
        rawEvent["eventCategory"] == "registration" -> "registration"
        // Matches any itemName that contains link-clickout as a substring.
        rawEvent["itemName"]?.contains("link-clickout") == true -> "link-clickout"

        else -> "click"
    }

    /**
     * Maps event keys to numeric dimension ids for builds that are neither uat nor release.
     * Several tags have different ids here than in the other two tables: for example, appStoreType
     * is 25 here and 50 there, and linkUrl is 46 here and 28 there.
     */
    enum class PiwikEventDimensionDebug(val tag: String, val id: Int) {
        EVENTLABEL("eventLabel", 1),
        TEASERID("teaserId", 2),
        TEASERNAME("teaserName", 3),
        TEASERFILENAME("teaserFileName", 4),
        TEASERTARGETURI("teaserTargetUrl", 5),
        TEASERTARGETURIPATH("teaserTargetUrlPath", 6),
        TEASERTARGETURIDOMAIN("teaserTargetUrlDomain", 7),
        TEASERSIZEX("teaserSizeX", 8),
        TEASERSIZEY("teaserSizeY", 9),
        TEASERSPONSORNAME("teaserSponsorName", 10),
        VIDEOPLAYERNAME("videoPlayerName", 11),
        VIDEONAME("videoName", 12),
        VIDEOPLAYERVERSION("videoPlayerVersion", 13),
        VIDEOAUTOPLAY("videoAutoPlay", 14),
        VIDEOID("videoId", 15),
        VIDEOPLAYTYPE("videoPlayType", 16),
        VIDEOVOLUME("videoVolume", 17),
        LOGINSTATUS("loginStatus", 18),
        PLATFORMMEDIUM("platformMedium", 19),
        PLATFORMNAME("platformName", 20),
        SEARCHNAME("searchName", 21),
        SEARCHTERM("searchTerm", 22),
        CLICKEDPOSNR("clickedPosNr", 23),
        PAGETYPE("pageType", 24),
        APPSTORETYPE("appStoreType", 25),
        FORMPATHID("formPathId", 26),
        ITEMNAME("itemName", 27),
        PLATFORMCHANNEL("platformChannel", 29),
        PLATFORMVERSION("platformVersion", 30),
        PAGESITEMAP("pageSitemap", 31),
        PAGESITEMAPNAME("pageSitemapName", 32),
        PAGEVIEWPORT("pageViewport", 33),
        FORMNAME("formName", 34),
        PAGELANGUAGE("pageLanguage", 35),
        TEASERTYPE("teaserType", 36),
        FORMSTEPNAME("formStepName", 37),
        FORMSTEPCURRENT("formStepCurrent", 38),
        FORMSTEPSTOTAL("formStepsTotal", 39),
        FORMVERSION("formVersion", 40),
        TEASERSIZE("teaserSize", 41),
        PAGENAME("pageName", 42),
        SEARCHCLICKEDHEADLINE("searchClickedHeadline", 43),
        PAGEID("pageId", 44),
        ERROR("error", 45),

        LINKURL("linkUrl", 46),

        DARKMODESTATUS("darkModeStatus", 47),
        DARKMODESETTINGS("darkModeSettings", 48),

        VIDEOTVPLUS("videoTvPlus", 49),
        VIDEOTVPLUSKUNDE("videoTvPlusKunde", 51),

        JERSEYTYPE("jerseyType", 75),
        JERSEYNUMBER("jerseyNumber", 76),

        VIDEO_PAYWALL_TYPE("videoPaywallType", 78),

        LINK_TYPE("linkType", 53),
        LINK_SOURCE("linkSource", 54),
        LINK_MEDIUM("linkMedium", 55),

        ST_ACTION_CLASS("actionClass", 142),
        ST_ACTION_INDEX("actionIndex", 143),
        ST_ACTION_LINK_ID("actionLinkId", 141),
        ST_ACTION_TEXT("actionText", 140),
        ST_CATEGORIES("categories", 115),
        ST_CATEGORY_DETAILS("categoryDetails", 116),
        ST_CLIP_ACTION_TEXT("clipActionText", 136),
        ST_CLIP_ACTION_TYPE("clipActionType", 134),
        ST_CLIP_ACTION_URL("clipActionUrl", 137),
        ST_CLIP_FEED_TYPE("clipFeedType", 138),
        ST_CLIP_HAS_ACTION("clipHasAction", 135),
        ST_CLIP_ID("clipId", 130),
        ST_CLIP_INDEX("clipIndex", 132),
        ST_CLIP_TITLE("clipTitle", 131),
        ST_CLIPS_VIEWED("clipsViewed", 133),
        ST_DISMISSED_REASON("dismissedReason", 119),
        ST_DURATION_VIEWED("durationViewed", 120),
        ST_ITEM_TITLE("itemTitle", 139),
        ST_OPENED_REASON("openedReason", 117),
        ST_PAGE_ACTION_TEXT("pageActionText", 128),
        ST_PAGE_ACTION_TYPE("pageActionType", 126),
        ST_PAGE_ACTION_URL("pageActionUrl", 129),
        ST_PAGE_HAS_ACTION("pageHasAction", 127),
        /**
         * This shares the tag pageId with PAGEID above, and ST_PAGE_TYPE shares pageType with
         * PAGETYPE. indexForTag returns the first declared match, so pageId resolves to 44 and
         * pageType to 24.
         */
        ST_PAGE_ID("pageId", 122),
        ST_PAGE_INDEX("pageIndex", 124),
        ST_PAGE_TITLE("pageTitle", 123),
        ST_PAGE_TYPE("pageType", 125),
        ST_PAGES_VIEWED_COUNT("pagesViewedCount", 121),
        ST_POLL_ANSWER_ID("pollAnswerId", 144),
        ST_SHARE_METHOD("shareMethod", 150),
        ST_STORY_DISPLAY_TITLE("storyDisplayTitle", 113),
        ST_STORY_ID("storyId", 111),
        ST_STORY_INDEX("storyIndex", 114),
        ST_STORY_PAGE_COUNT("storyPageCount", 118),
        ST_STORY_TITLE("storyTitle", 112),
        ST_TRIVIA_QUIZ_ANSWER_ID("triviaQuizAnswerId", 148),
        ST_TRIVIA_QUIZ_ID("triviaQuizId", 145),
        ST_TRIVIA_QUIZ_QUESTION_ID("triviaQuizQuestionId", 147),
        ST_TRIVIA_QUIZ_SCORE("triviaQuizScore", 149),
        ST_TRIVIA_QUIZ_TITLE("triviaQuizTitle", 146),

        /**
         * The fallback id returned for any tag that has no entry.
         */
        UNKNOWN("UNKNOWN", 100000);

        companion object {
            /**
             * Runs a linear search over all entries for each key and returns the first entry whose
             * tag equals the input exactly, case included; no match gives 100000.
             */
            fun indexForTag(tagValue: String): Int =
                PiwikEventDimensionDebug.values().firstOrNull { it.tag == tagValue }?.id ?: UNKNOWN.id
        }
    }

    /**
     * The table for release builds; its entries match the uat table one for one.
     */
    enum class PiwikEventDimensionProd(val tag: String, val id: Int) {
        EVENTLABEL("eventLabel", 1),
        TEASERID("teaserId", 2),
        TEASERNAME("teaserName", 3),
        TEASERFILENAME("teaserFileName", 4),
        TEASERTARGETURI("teaserTargetUrl", 5),
        TEASERTARGETURIPATH("teaserTargetUrlPath", 6),
        TEASERTARGETURIDOMAIN("teaserTargetUrlDomain", 7),
        TEASERSIZEX("teaserSizeX", 8),
        TEASERSIZEY("teaserSizeY", 9),
        TEASERSPONSORNAME("teaserSponsorName", 10),
        VIDEOPLAYERNAME("videoPlayerName", 11),
        VIDEONAME("videoName", 12),
        VIDEOPLAYERVERSION("videoPlayerVersion", 13),
        VIDEOAUTOPLAY("videoAutoPlay", 14),
        VIDEOID("videoId", 15),
        VIDEOPLAYTYPE("videoPlayType", 16),
        VIDEOVOLUME("videoVolume", 17),
        LOGINSTATUS("loginStatus", 18),
        PLATFORMMEDIUM("platformMedium", 19),
        PLATFORMNAME("platformName", 20),
        SEARCHNAME("searchName", 21),
        SEARCHTERM("searchTerm", 22),
        CLICKEDPOSNR("clickedPosNr", 23),
        PAGETYPE("pageType", 24),
        FORMNAME("formName", 25),
        FORMPATHID("formPathId", 26),
        ITEMNAME("itemName", 27),
        LINKURL("linkUrl", 28),
        PLATFORMCHANNEL("platformChannel", 29),
        PLATFORMVERSION("platformVersion", 30),
        PAGESITEMAP("pageSitemap", 32),
        PAGESITEMAPNAME("pageSitemapName", 33),
        PAGEVIEWPORT("pageViewport", 34),
        PAGELANGUAGE("pageLanguage", 35),
        TEASERTYPE("teaserType", 36),
        FORMSTEPNAME("formStepName", 37),
        FORMSTEPCURRENT("formStepCurrent", 38),
        FORMSTEPSTOTAL("formStepsTotal", 39),
        FORMVERSION("formVersion", 40),
        TEASERSIZE("teaserSize", 41),
        PAGENAME("pageName", 42),
        SEARCHCLICKEDHEADLINE("searchClickedHeadline", 43),
        PAGEID("pageId", 44),
        ERROR("error", 45),

        APPSTORETYPE("appStoreType", 50),
        DARKMODESTATUS("darkModeStatus", 51),
        DARKMODESETTINGS("darkModeSettings", 52),

        VIDEOTVPLUS("videoTvPlus", 58),
        VIDEOTVPLUSKUNDE("videoTvPlusKunde", 63),

        JERSEYTYPE("jerseyType", 75),
        JERSEYNUMBER("jerseyNumber", 76),

        VIDEO_PAYWALL_TYPE("videoPaywallType", 78),

        LINK_TYPE("linkType", 80),
        LINK_SOURCE("linkSource", 106),
        LINK_MEDIUM("linkMedium", 107),

        ST_ACTION_CLASS("actionClass", 142),
        ST_ACTION_INDEX("actionIndex", 143),
        ST_ACTION_LINK_ID("actionLinkId", 141),
        ST_ACTION_TEXT("actionText", 140),
        ST_CATEGORIES("categories", 115),
        ST_CATEGORY_DETAILS("categoryDetails", 116),
        ST_CLIP_ACTION_TEXT("clipActionText", 136),
        ST_CLIP_ACTION_TYPE("clipActionType", 134),
        ST_CLIP_ACTION_URL("clipActionUrl", 137),
        ST_CLIP_FEED_TYPE("clipFeedType", 138),
        ST_CLIP_HAS_ACTION("clipHasAction", 135),
        ST_CLIP_ID("clipId", 130),
        ST_CLIP_INDEX("clipIndex", 132),
        ST_CLIP_TITLE("clipTitle", 131),
        ST_CLIPS_VIEWED("clipsViewed", 133),
        ST_DISMISSED_REASON("dismissedReason", 119),
        ST_DURATION_VIEWED("durationViewed", 120),
        ST_ITEM_TITLE("itemTitle", 139),
        ST_OPENED_REASON("openedReason", 117),
        ST_PAGE_ACTION_TEXT("pageActionText", 128),
        ST_PAGE_ACTION_TYPE("pageActionType", 126),
        ST_PAGE_ACTION_URL("pageActionUrl", 129),
        ST_PAGE_HAS_ACTION("pageHasAction", 127),
        ST_PAGE_ID("pageId", 122),
        ST_PAGE_INDEX("pageIndex", 124),
        ST_PAGE_TITLE("pageTitle", 123),
        ST_PAGE_TYPE("pageType", 125),
        ST_PAGES_VIEWED_COUNT("pagesViewedCount", 121),
        ST_POLL_ANSWER_ID("pollAnswerId", 144),
        ST_SHARE_METHOD("shareMethod", 150),
        ST_STORY_DISPLAY_TITLE("storyDisplayTitle", 113),
        ST_STORY_ID("storyId", 111),
        ST_STORY_INDEX("storyIndex", 114),
        ST_STORY_PAGE_COUNT("storyPageCount", 118),
        ST_STORY_TITLE("storyTitle", 112),
        ST_TRIVIA_QUIZ_ANSWER_ID("triviaQuizAnswerId", 148),
        ST_TRIVIA_QUIZ_ID("triviaQuizId", 145),
        ST_TRIVIA_QUIZ_QUESTION_ID("triviaQuizQuestionId", 147),
        ST_TRIVIA_QUIZ_SCORE("triviaQuizScore", 149),
        ST_TRIVIA_QUIZ_TITLE("triviaQuizTitle", 146),

        UNKNOWN("UNKNOWN", 100000);

        companion object {
            fun indexForTag(tagValue: String): Int =
                PiwikEventDimensionProd.values().firstOrNull { it.tag == tagValue }?.id ?: UNKNOWN.id
        }
    }

    /**
     * The table for uat builds, selected when BUILD_TYPE is uat.
     */
    enum class PiwikEventDimensionStaging(val tag: String, val id: Int) {
        EVENTLABEL("eventLabel", 1),
        TEASERID("teaserId", 2),
        TEASERNAME("teaserName", 3),
        TEASERFILENAME("teaserFileName", 4),
        TEASERTARGETURI("teaserTargetUrl", 5),
        TEASERTARGETURIPATH("teaserTargetUrlPath", 6),
        TEASERTARGETURIDOMAIN("teaserTargetUrlDomain", 7),
        TEASERSIZEX("teaserSizeX", 8),
        TEASERSIZEY("teaserSizeY", 9),
        TEASERSPONSORNAME("teaserSponsorName", 10),
        VIDEOPLAYERNAME("videoPlayerName", 11),
        VIDEONAME("videoName", 12),
        VIDEOPLAYERVERSION("videoPlayerVersion", 13),
        VIDEOAUTOPLAY("videoAutoPlay", 14),
        VIDEOID("videoId", 15),
        VIDEOPLAYTYPE("videoPlayType", 16),
        VIDEOVOLUME("videoVolume", 17),
        LOGINSTATUS("loginStatus", 18),
        PLATFORMMEDIUM("platformMedium", 19),
        PLATFORMNAME("platformName", 20),
        SEARCHNAME("searchName", 21),
        SEARCHTERM("searchTerm", 22),
        CLICKEDPOSNR("clickedPosNr", 23),
        PAGETYPE("pageType", 24),
        FORMNAME("formName", 25),
        FORMPATHID("formPathId", 26),
        ITEMNAME("itemName", 27),
        LINKURL("linkUrl", 28),
        PLATFORMCHANNEL("platformChannel", 29),
        PLATFORMVERSION("platformVersion", 30),
        PAGESITEMAP("pageSitemap", 32),
        PAGESITEMAPNAME("pageSitemapName", 33),
        PAGEVIEWPORT("pageViewport", 34),
        PAGELANGUAGE("pageLanguage", 35),
        TEASERTYPE("teaserType", 36),
        FORMSTEPNAME("formStepName", 37),
        FORMSTEPCURRENT("formStepCurrent", 38),
        FORMSTEPSTOTAL("formStepsTotal", 39),
        FORMVERSION("formVersion", 40),
        TEASERSIZE("teaserSize", 41),
        PAGENAME("pageName", 42),
        SEARCHCLICKEDHEADLINE("searchClickedHeadline", 43),
        PAGEID("pageId", 44),
        ERROR("error", 45),

        APPSTORETYPE("appStoreType", 50),
        DARKMODESTATUS("darkModeStatus", 51),
        DARKMODESETTINGS("darkModeSettings", 52),

        VIDEOTVPLUS("videoTvPlus", 58),
        VIDEOTVPLUSKUNDE("videoTvPlusKunde", 63),

        JERSEYTYPE("jerseyType", 75),
        JERSEYNUMBER("jerseyNumber", 76),

        VIDEO_PAYWALL_TYPE("videoPaywallType", 78),

        LINK_TYPE("linkType", 80),
        LINK_SOURCE("linkSource", 106),
        LINK_MEDIUM("linkMedium", 107),

        ST_ACTION_CLASS("actionClass", 142),
        ST_ACTION_INDEX("actionIndex", 143),
        ST_ACTION_LINK_ID("actionLinkId", 141),
        ST_ACTION_TEXT("actionText", 140),
        ST_CATEGORIES("categories", 115),
        ST_CATEGORY_DETAILS("categoryDetails", 116),
        ST_CLIP_ACTION_TEXT("clipActionText", 136),
        ST_CLIP_ACTION_TYPE("clipActionType", 134),
        ST_CLIP_ACTION_URL("clipActionUrl", 137),
        ST_CLIP_FEED_TYPE("clipFeedType", 138),
        ST_CLIP_HAS_ACTION("clipHasAction", 135),
        ST_CLIP_ID("clipId", 130),
        ST_CLIP_INDEX("clipIndex", 132),
        ST_CLIP_TITLE("clipTitle", 131),
        ST_CLIPS_VIEWED("clipsViewed", 133),
        ST_DISMISSED_REASON("dismissedReason", 119),
        ST_DURATION_VIEWED("durationViewed", 120),
        ST_ITEM_TITLE("itemTitle", 139),
        ST_OPENED_REASON("openedReason", 117),
        ST_PAGE_ACTION_TEXT("pageActionText", 128),
        ST_PAGE_ACTION_TYPE("pageActionType", 126),
        ST_PAGE_ACTION_URL("pageActionUrl", 129),
        ST_PAGE_HAS_ACTION("pageHasAction", 127),
        ST_PAGE_ID("pageId", 122),
        ST_PAGE_INDEX("pageIndex", 124),
        ST_PAGE_TITLE("pageTitle", 123),
        ST_PAGE_TYPE("pageType", 125),
        ST_PAGES_VIEWED_COUNT("pagesViewedCount", 121),
        ST_POLL_ANSWER_ID("pollAnswerId", 144),
        ST_SHARE_METHOD("shareMethod", 150),
        ST_STORY_DISPLAY_TITLE("storyDisplayTitle", 113),
        ST_STORY_ID("storyId", 111),
        ST_STORY_INDEX("storyIndex", 114),
        ST_STORY_PAGE_COUNT("storyPageCount", 118),
        ST_STORY_TITLE("storyTitle", 112),
        ST_TRIVIA_QUIZ_ANSWER_ID("triviaQuizAnswerId", 148),
        ST_TRIVIA_QUIZ_ID("triviaQuizId", 145),
        ST_TRIVIA_QUIZ_QUESTION_ID("triviaQuizQuestionId", 147),
        ST_TRIVIA_QUIZ_SCORE("triviaQuizScore", 149),
        ST_TRIVIA_QUIZ_TITLE("triviaQuizTitle", 146),

        UNKNOWN("UNKNOWN", 100000);

        companion object {
            fun indexForTag(tagValue: String): Int =
                PiwikEventDimensionStaging.values().firstOrNull { it.tag == tagValue }?.id ?: UNKNOWN.id
        }
    }

    /**
     * A size class for a width value; the bounds are checked in ascending order, so each width
     * gets the first class whose upper bound it is below.
     */
    enum class ViewportClass {
        S, L, M, XL, XXL;

        companion object {
            /**
             * Example: 359.9 gives S, both 600 and 839 give L, and 1280 or more gives XXL.
             */
            fun forWidth(width: Float): ViewportClass = when {
                width < 360 -> S
                width < 600 -> M
                width < 840 -> L
                width < 1280 -> XL
                else -> XXL
            }
        }
    }
}
