/*
 * Converts analytics calls into Piwik SDK screen views, events, site searches and teaser
 * impressions or interactions, each carrying numeric custom dimensions. trackScreenPiwik and
 * trackEventPiwik copy the caller's string map and pass it to createDimensionMap. That method adds
 * fixed platform values, login state, viewport, language and dark-mode values, derives sitemap,
 * teaser and form entries, and turns each string key into a dimension id through one of three tag
 * tables. trackEventPiwik also chooses an action string and uses the category to pick which
 * TrackHelper builder sends the hit. The object-wide tracker is fetched once, and init must run
 * first or the language dimension stays empty.
 */
package com.jalnenix.fcb.utils.tracking

import android.util.DisplayMetrics
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.screens.theme.Theme
import com.jalnenix.fcb.settings.UserSettings
import com.jalnenix.fcb.utils.Tools
import com.jalnenix.fcb.utils.helper.Helpers
import com.jalnenix.fcb.utils.helper.SharedPreferenceStorage
import de.dradatec.miasanmia.kaltura.UserRoleVideoTV
import de.dradatec.miasanmia.sso.LoginManager
import pro.piwik.sdk.Tracker
import pro.piwik.sdk.extra.TrackHelper
import timber.log.Timber

object PiwikUtils {
    /**
     * Stays null until init is called; createDimensionMap reads it only for the page language and
     * writes "" while it is null.
     */
    private var mUserSettings : UserSettings? = null

    /**
     * Width buckets in dp; the constant name, lowercased by callers, becomes the pageViewport
     * dimension.
     */
    enum class ViewportClass {
        S, // < 360 dp
        L, // < 840 dp
        M, // < 600 dp
        XL, // < 1280 dp
        XXL; // >= 1280 dp

        companion object {
            /**
             * Thresholds are checked in ascending order and the first match wins, e.g. 411 dp
             * fails < 360 and passes < 600, giving M; 1280 dp or more falls through to XXL.
             */
            fun forWidth(width: Float): ViewportClass {
                return when {
                    width < 360f -> ViewportClass.S
                    width < 600f -> ViewportClass.M
                    width < 840f -> ViewportClass.L
                    width < 1280f -> ViewportClass.XL
                    else -> ViewportClass.XXL
                }
            }
        }
    }

    /**
     * Fetched once, on first access to the object, so the application instance must already exist;
     * it may be null, and every use goes through ?. or let, so with no tracker every track call
     * sends nothing.
     */
    private val tracker =
        TrackingUtils.getPiwikTracker(FcbApplication.Instance.applicationContext)

    /**
     * Avoids querying LoginManager before it is initialized and reports the logged-out string in
     * that case instead.
     */
    private fun userLoggedIn(): String {
        return if (LoginManager.isInitialized()) {
            TrackingUtils.getLoggedInString(LoginManager.isAuthenticatedDirect())
        } else {
            TrackingUtils.getLoggedInString(false)
        }
    }

    /**
     * Aligns anonymization with the current opt-out flag, so a tracker that is already opted out
     * is also anonymized.
     */
    fun init(userSettings: UserSettings) {
        mUserSettings = userSettings
        tracker?.setAnonymizationState(tracker.isOptOut)
    }

    /**
     * Sets only the opt-out flag; the anonymization state is left as it was.
     */
    fun piwikOptOut() {
        this.tracker?.setOptOut(true)
    }

    /**
     * Clears both opt-out and anonymization, which undoes what init may have set for an opted-out
     * tracker.
     */
    fun piwikOptIn() {
        this.tracker?.setOptOut(false)
        this.tracker?.setAnonymizationState(false)
    }

    /**
     * Sends one screen view. With extraProps null, get returns null and toString() yields the text
     * "null", so the path and title become "null" while the dimensions still carry the fixed
     * platform values.
     */
    fun trackScreenPiwik(screenName: String, extraProps: Map<String, String>? = null) {
        Timber.d("trackScreenPiwik: $screenName")

        val piwikMap: MutableMap<String, String> = extraProps?.toMutableMap() ?: mutableMapOf()
        // Removing eventLabel keeps dimension 1 off screen views; trackEventPiwik does not remove
        // it.
        piwikMap.remove("eventLabel")


        // The login dimension here always comes from the live LoginManager state, unlike events
        // that override it for login and logout.
        val dimensionMap =
            PiwikUtils.createDimensionMap(piwikMap, PiwikUtils.userLoggedIn())
        // For example "news::article" is sent as the screen path "news/article"; the raw value
        // with "::" is still used for the sitemap dimensions.
        val screenHierarchy = extraProps?.get("screenHierarchy")
            .toString()
            .replace("::", "/")

        val screenTitle = extraProps?.get("screenName").toString()

        // Each dimension is attached to the builder before screen() is called, so the screen hit
        // carries all of them; everything sits inside tracker?.let, so a null tracker sends
        // nothing.
        TrackHelper.track().apply {
            tracker?.let { trackerNotNull ->
                dimensionMap.forEach { (dimension, value) ->
                    dimension(dimension, value)
                }

                screen(screenHierarchy)
                    .title(screenTitle)
                    .with(trackerNotNull)
            }
        }
    }

    @Suppress("NON_EXHAUSTIVE_WHEN")
    fun trackEventPiwik(eventName: String, extraProps: Map<String, String>?) {
         Timber.d("trackEventPiwik: $eventName")

        // A missing eventCategory gives the text "null"; a missing eventValue gives 0, while a
        // non-numeric one makes toFloat throw NumberFormatException.
        val defaultCategory = extraProps?.get("eventCategory").toString().lowercase()
        val eventValue: Float = extraProps?.get("eventValue")?.toFloat() ?: 0.0f

        // Null when extraProps is null; the later loops then skip it and the dimensions are built
        // from an empty map.
        val piwikMap: MutableMap<String, String>? = extraProps?.toMutableMap()

        var category: String = defaultCategory

        // piwikTitle is the category actually sent to Piwik; it starts as the lowercased category
        // and becomes "user" for the login category and the logout event.
        var piwikTitle = category

        // Copies the click data into the searchName, searchTerm and clickedPosNr keys so they
        // become dimensions 21 to 23. The position is parsed as a float and truncated, e.g. "3" or
        // "3.0" both give "3", and a missing one gives "0".
        if (category == "search" && eventName == "search-result-clicked") {
            val pos = (extraProps?.get("searchClickedPosNr") ?: "0").toFloat()
            val term = extraProps?.get("searchTerm").toString()

            piwikMap?.put("searchName", "site-search")
            piwikMap?.put("searchTerm", term)
            piwikMap?.put("clickedPosNr", pos.toInt().toString())
        } else if (category == "login") {
            piwikTitle = "user"
        }

        // For login-successful and logout, the state reported is the one the event leads to, not
        // what LoginManager returns at this moment.
        val isLoggegInString = when (eventName) {
            "logout" -> TrackingUtils.getLoggedInString(false)
            "login-successful" -> TrackingUtils.getLoggedInString(true)
            else -> {
                userLoggedIn()
            }
        }

        if (category == "video" && isLoggegInString == "no" && piwikMap?.get("videoTvPlusKunde") == UserRoleVideoTV.UNKNOWN.value) {
        }

        // Keys keep their case and values are lowercased; an entry whose lowercasing throws is
        // stored as "". This map is never null, so createDimensionMap always receives a map from
        // here.
        val mapWithLCase: MutableMap<String, String> = mutableMapOf()

        piwikMap?.forEach {
          try {
                val keyLowerCase = it.key
                val valueLowercase = it.value.lowercase()
                mapWithLCase[keyLowerCase] = valueLowercase
            } catch (e: Exception) {
                mapWithLCase[it.key] = ""
            }
        }

        // Dimensions are built from the lowercased values, so derived entries such as
        // pageSitemapName and itemName see lowercase input.
        val dimensionMap = createDimensionMap(mapWithLCase, isLoggegInString)

        // Named events get fixed actions; all others derive one from the lowercased map. The
        // logout branch also rewrites category and piwikTitle as a side effect, so the dispatch
        // below sees "user" and falls through to the generic event.
        val action = when (eventName) {
            "login-start" -> "login"
            "logout" -> {
                category = "user"
                piwikTitle = "user"
                "logout"
            }
            "login-successful" -> "login"
            "app-crash" -> "crash"

            "video-milestone" -> "milestones"

            "app-notification-open" -> "notification"
            "app-notification-received" -> "notification"

            "link-clickout" -> "link-clickout"

            else ->
                this.createActionDescription(mapWithLCase, dimensionMap)
        }

        // These three video events are only logged and never sent.
        if (eventName != "video-pause" && eventName != "video-play" && eventName != "video-close") {
            // Inside apply and let, which are inline, each return below exits trackEventPiwik
            // itself, so later branches and the generic event at the end are skipped.
            TrackHelper.track().apply {
                tracker?.let { trackerNotNull ->

                    dimensionMap.forEach { (dimension, value) ->
                        dimension(dimension, value)
                    }

                    // Matches on the lowercased category, or on "user" after logout. Every listed
                    // branch returns, so the generic event runs only for categories not listed.
                    when (category) {
                        "registration" -> {
                            // Registration is always sent under the fixed category "user". Its
                            // name comes from the caller's eventName key in its original case, not
                            // from the eventName argument.
                            event("user", action)
                                .name(extraProps?.get("eventName")).value(eventValue)
                                .with(trackerNotNull)
                            return
                        }
                        "search" -> {
                            if (eventName == "search-result-viewed") {
                                val term = extraProps?.get("searchTerm").toString()
                                // Uses the original extraProps, so the term keeps its case until
                                // lowercased here; a count that is not an integer string, e.g.
                                // "3.0", makes toInt throw.
                                val count = (extraProps?.get("searchResultCount") ?: "0").toInt()

                                search(term.lowercase()).category(piwikTitle).count(count)
                                    .with(trackerNotNull)
                            } else {
                                event(piwikTitle, action)
                                    .name(extraProps?.get("eventName")).value(eventValue)
                                    .with(trackerNotNull)
                            }
                            return
                        }
                        "teaser" -> {
                            // Target and name are lowercased. teaser-viewed sends an impression
                            // and teaser-clicked sends an interaction with "click"; any other
                            // teaser event sends nothing but still returns.
                            val target =
                                extraProps?.get("teaserTargetUrl").toString().lowercase()
                            val name = extraProps?.get("teaserName").toString().lowercase()

                            if (eventName == "teaser-viewed") {
                                impression(piwikTitle)
                                    .piece(name)
                                    .target(target)
                                    .with(trackerNotNull)
                            } else if (eventName == "teaser-clicked") {
                                interaction(piwikTitle, "click")
                                    .piece(name)
                                    .target(target)
                                    .with(trackerNotNull)
                            }
                            return
                        }
                        "video" -> {
                            // Same shape as the generic event, except that the name comes from the
                            // caller's eventName entry instead of the eventName argument.
                            event(piwikTitle, action)
                                .name(extraProps?.get("eventName"))
                                .value(eventValue)
                                .with(trackerNotNull)
                            return
                        }
                    }
                    // Generic event: category piwikTitle, the chosen action, the eventName
                    // argument as name, and the parsed value.
                    event(piwikTitle, action).name(eventName).value(eventValue).with(trackerNotNull)
                }
            }
        } else {
            Timber.d("trackEventPiwik excluded: video-pause")
        }
    }

    /**
     * Enriches a copy of the caller's entries with computed values, then maps every key except the
     * three event* keys to a numeric dimension id. A null input skips every put and returns an
     * empty map. Keys missing from the chosen table all map to UNKNOWN.id, so they share one slot
     * and only the last one iterated is kept.
     */
    @Suppress("COMPLEX_METHOD")
    private fun createDimensionMap(
        piwikMap: Map<String, String>?,
        loggedIn: String
    ): MutableMap<Int, String> {
        // The copy keeps the caller's map unchanged; every put below goes into this copy.
        val mapWithLCase: MutableMap<String, String>? = piwikMap?.toMutableMap()

        // Fixed platform values overwrite any caller entries with the same tag.
        mapWithLCase?.put(PiwikEventDimensionStaging.LOGINSTATUS.tag, loggedIn)
        mapWithLCase?.put(PiwikEventDimensionStaging.PLATFORMMEDIUM.tag, "app")
        mapWithLCase?.put(PiwikEventDimensionStaging.PLATFORMNAME.tag, "fan app android")
        mapWithLCase?.put(PiwikEventDimensionStaging.APPSTORETYPE.tag, this.getAppstoreType())
        // A missing screenType gives "null" from toString, which cleanupNull turns into "".
        val pageType =
            cleanupNull(mapWithLCase?.get("screenType").toString())
        mapWithLCase?.put(PiwikEventDimensionStaging.PAGETYPE.tag, pageType)
        mapWithLCase?.put(PiwikEventDimensionStaging.PLATFORMCHANNEL.tag, "sportsclub.example")
        mapWithLCase?.put(PiwikEventDimensionStaging.PLATFORMVERSION.tag, "2.5.1")

        val screenHierarchy =
            cleanupNull(mapWithLCase?.get("screenHierarchy").toString()).lowercase()
        val eventCategory =
            cleanupNull(mapWithLCase?.get("eventCategory").toString()).lowercase()
        val screenName =
            cleanupNull(mapWithLCase?.get("screenName").toString()).lowercase()

        val screenHierarchyBuilder = StringBuilder()
        // Built only when all three parts are non-empty, e.g. "news", "teaser", "home" give
        // "news/teaser/home"; if any part is empty, pageSitemapName is "".
        if (screenHierarchy.isNotEmpty() && eventCategory.isNotEmpty() && screenName.isNotEmpty()) {
            screenHierarchyBuilder.append(screenHierarchy)
            screenHierarchyBuilder.append("/")
            screenHierarchyBuilder.append(eventCategory)
            screenHierarchyBuilder.append("/")
            screenHierarchyBuilder.append(screenName)
        }

        val pageId =
            cleanupNull(mapWithLCase?.get("screenId").toString()).lowercase()
        mapWithLCase?.put(PiwikEventDimensionStaging.PAGESITEMAP.tag, screenHierarchy)
        // The builder output is already lowercase, and lowercasing again does not change it.
        mapWithLCase?.put(PiwikEventDimensionStaging.PAGESITEMAPNAME.tag, screenHierarchyBuilder.toString().lowercase())
        mapWithLCase?.put(PiwikEventDimensionStaging.PAGEVIEWPORT.tag, this.getDeviceViewport().lowercase())
         // A non-null itemUrl sets both link dimensions, e.g. "Shop/Page" gives itemName
         // "link_shop/page" and linkUrl "shop/page".
         val itemUrl =  mapWithLCase?.get("itemUrl")
        if(mapWithLCase != null && itemUrl != null) {
            mapWithLCase.put(
                PiwikEventDimensionStaging.ITEMNAME.tag,
                "link_$itemUrl".lowercase())

            mapWithLCase.put(
                PiwikEventDimensionStaging.LINKURL.tag,
                itemUrl.lowercase())
        }
        // Language code of the selected locale, or "" before init or when no locale is available.
        mapWithLCase?.put(
            PiwikEventDimensionStaging.PAGELANGUAGE.tag,
            mUserSettings?.getSelectedLocale()?.locale?.language ?: ""
        )
        mapWithLCase?.put(PiwikEventDimensionStaging.PAGENAME.tag, screenName)
        mapWithLCase?.put(PiwikEventDimensionStaging.PAGEID.tag, pageId)
        // processError prefers an error entry over a crashEvent entry, and the result is
        // lowercased.
        val err = processError(mapWithLCase).lowercase()
        mapWithLCase?.put(PiwikEventDimensionStaging.ERROR.tag, err)

        // Runs only when teaserSizeX is present. The size is joined as "XxY", e.g. 300 and 250
        // give "300x250", and a missing Y prints as "null". teaserType is "sponsor" only for a
        // non-empty sponsor name, otherwise "".
        if(mapWithLCase != null && mapWithLCase["teaserSizeX"] != null) {
            val teaserSizeX = mapWithLCase.get(PiwikEventDimensionStaging.TEASERSIZEX.tag)
            val teaserSizeY = mapWithLCase.get(PiwikEventDimensionStaging.TEASERSIZEY.tag)

            mapWithLCase.put(PiwikEventDimensionStaging.TEASERSIZE.tag, "$teaserSizeX" + "x" + "$teaserSizeY")
            val sponsor = mapWithLCase.get(PiwikEventDimensionStaging.TEASERSPONSORNAME.tag)
            val sponsorType = if (!sponsor.isNullOrEmpty()) {"sponsor"} else {""}
            mapWithLCase.put(PiwikEventDimensionStaging.TEASERTYPE.tag, sponsorType)
        }

        // The six form dimensions are always written, as "" when their source is absent, so they
        // appear in every hit. The last two read the caller keys formStepTotal and
        // formStepVersion, whose names differ from the tags they are stored under.
        mapWithLCase?.put(
            PiwikEventDimensionStaging.FORMNAME.tag,
            cleanupNull(mapWithLCase[PiwikEventDimensionStaging.FORMNAME.tag].toString())
        )
        mapWithLCase?.put(
            PiwikEventDimensionStaging.FORMPATHID.tag,
            cleanupNull(mapWithLCase[PiwikEventDimensionStaging.FORMPATHID.tag].toString())
        )
        mapWithLCase?.put(
            PiwikEventDimensionStaging.FORMSTEPNAME.tag,
            cleanupNull(mapWithLCase[PiwikEventDimensionStaging.FORMSTEPNAME.tag].toString())
        )
        mapWithLCase?.put(
            PiwikEventDimensionStaging.FORMSTEPCURRENT.tag,
            cleanupNull(mapWithLCase[PiwikEventDimensionStaging.FORMSTEPCURRENT.tag].toString())
        )
        mapWithLCase?.put(
            PiwikEventDimensionStaging.FORMSTEPSTOTAL.tag,
            cleanupNull(mapWithLCase["formStepTotal"].toString())
        )
        mapWithLCase?.put(
            PiwikEventDimensionStaging.FORMVERSION.tag,
            cleanupNull(mapWithLCase["formStepVersion"].toString())
        )

        //dark mode user
        val darkModeUserActive = if (Tools.darkModeActive()) "yes" else "no"
        // The active dark-mode state comes from Tools, while the dark-mode settings value below
        // comes from the saved theme.
        mapWithLCase?.put(PiwikEventDimensionStaging.DARKMODESTATUS.tag, darkModeUserActive)

        mapWithLCase?.put(PiwikEventDimensionStaging.DARKMODESETTINGS.tag, darkModeUserSettings())

        // Result keyed by dimension id. Since several tables are possible, the same key can get a
        // different id depending on which table is chosen.
        val mapfinal = mutableMapOf<Int, String>()

        mapWithLCase?.forEach {
            val key = it.key
            val value = it.value
            // Event fields are sent as event attributes, not as dimensions, so they are left out
            // here.
            if (key != "eventCategory" && key != "eventName" && key != "eventValue" ) {
                if (isUAT()) {
                    val index: Int = PiwikEventDimensionStaging.indexForTag(key)
                    mapfinal[index] = value
                } else if (isProd()) {
                    val index: Int = PiwikEventDimensionProd.indexForTag(key)
                    mapfinal[index] = value
                } else {
                    val index: Int = PiwikEventDimensionDebug.indexForTag(key)
                    mapfinal[index] = value
                }
            }
        }
        return mapfinal
    }

    // The build flavour of this build is "release"
    private fun isUAT(): Boolean {
        // Compares two fixed literals, so this always returns false and the staging table is not
        // used.
        return "release".contentEquals("uat")
    }

    private fun isProd(): Boolean {
        // Compares identical literals, so this always returns true and the prod table is chosen;
        // the debug table is reached only if this changes.
        return "release".contentEquals("release")
    }

    /**
     * The first matching condition wins. trackEventPiwik passes the lowercased map, so a value
     * like "Login" under eventAction matches "login".
     */
    private fun createActionDescription(
        piwikMap: Map<String, String>?,
        dimensionMap: Map<Int, String>
    ): String {
        return when {
            piwikMap?.get("eventAction") == "login" -> {
                "login"
            }
            piwikMap?.get("eventCategory") == "teaser" -> {
                "impression"
            }
            piwikMap?.get("eventCategory") == "teaser-clicked" -> {
                "click"
            }
            piwikMap?.get("eventCategory") == "search" -> {
                "site-search"
            }
            piwikMap?.get("eventCategory") == "registration" -> {
                "registration"
            }
            // Matches any itemName that contains the text, e.g. "footer-link-clickout".
            piwikMap?.get("itemName")?.contains("link-clickout") == true -> {
                "link-clickout"
            }
            else -> {
                "click"
            }
        }
    }

    /**
     * Returns the error entry if present, else the crashEvent entry, else ""; e.g. crashEvent
     * "oom" without error gives "oom", and with error "timeout" gives "timeout".
     */
    private fun processError(piwikMap: Map<String, String>?): String {
        var err = piwikMap?.get("crashEvent") ?: ""
        if (piwikMap != null) {
            err = piwikMap.get("error") ?: err
        }
        return err
    }

    /**
     * The store checks run in order and the first true one wins; if none matches, the dimension is
     * "".
     */
    private fun getAppstoreType(): String {
        val type = when {
            Helpers.isHuawei() -> {
                "huaweiappgallery"
            }
            Helpers.isGoogle() -> {
                "googleappstore"
            }
            Helpers.isAmazon() -> {
                "amazonappstore"
            }
            else -> {
                ""
            }
        }
        return type
    }

    /**
     * Width in dp is pixels divided by density, e.g. 1080 px at density 2.625 gives about 411 dp,
     * which is bucket M and becomes "m" after the caller lowercases it.
     */
    private fun getDeviceViewport(): String {
        val displayMetrics: DisplayMetrics = FcbApplication.Instance.resources.displayMetrics
        val widthDp = displayMetrics.widthPixels / displayMetrics.density
        return ViewportClass.forWidth(widthDp).name
    }

    /**
     * Reads the persisted theme through the storage delegate and maps each of the three theme
     * choices to its tracking string.
     */
    fun darkModeUserSettings() : String {
        val storage: SharedPreferenceStorage<Theme> =
            Theme.fromSharedPreferencesStorage(FcbApplication.Instance.applicationContext)

        val savedTheme by storage

        return when (savedTheme) {
            Theme.LIGHT_MODE -> {
               "lightmode"
            }
            Theme.DARK_MODE -> {
                "darkmode"
            }
            Theme.FOLLOW_SYSTEM -> {
                // follow system
                "devicesettings"
            }
        }
    }

    /**
     * Maps each tag to a dimension id. The ids are not consecutive; 31 is unused and several jump
     * to 50 and above. This table is used only when isUAT is true.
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
        CLICKEDPOSNR("clickedPosNr", 23),  //searchClickedPosNr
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
        UNKNOWN("UNKNOWN", 100000);
        companion object {
            /**
             * Linear search by exact, case-sensitive tag; any unmatched key returns UNKNOWN.id,
             * 100000.
             */
            fun indexForTag(tagValue: String): Int =
                 values().firstOrNull { it.tag == tagValue }?.id ?: UNKNOWN.id
        }
    }

    /**
     * Several tags here have ids that differ from the other two tables, e.g. appStoreType is 25
     * here but 50 there, and linkUrl is 46 instead of 28.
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
        UNKNOWN("UNKNOWN", 100000);

        companion object {
            fun indexForTag(tagValue: String): Int =
                values().firstOrNull { it.tag == tagValue }?.id ?: UNKNOWN.id
        }
    }

    /**
     * Holds the same tag-to-id pairs as the staging table, so switching between those two does not
     * move any dimension.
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
        UNKNOWN("UNKNOWN", 100000);
        companion object {
            fun indexForTag(tagValue: String): Int =
               values().firstOrNull { it.tag == tagValue }?.id
                    ?: UNKNOWN.id

        }
    }

    /**
     * Turns the text "null", which toString() gives for a missing map value, into ""; any other
     * string is returned unchanged, and a real value "null" is also cleared.
     */
    private fun cleanupNull(cleanupNull: String): String {
        return if(cleanupNull == "null" ) {
            ""
        } else {
            cleanupNull
        }
    }
}
