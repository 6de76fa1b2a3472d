/*
 * Sends each tracking event to three trackers: Google Analytics first, then Piwik and Evsatec
 * after modifyMap has rewritten the map into a common schema. The rewrite removes eventLabel, adds
 * fixed platform, login and dark mode fields, and builds page, sitemap, link, teaser, form and
 * error fields from the caller's keys. Login state, viewport, theme and locale are read fresh on
 * every event.
 */
package com.jalnenix.fcb.utils.tracking

import android.util.DisplayMetrics
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.screens.theme.Theme
import com.jalnenix.fcb.utils.Tools
import de.dradatec.miasanmia.sso.LoginManager
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

object TrackingHub {

    /**
     * Order matters here. Google Analytics gets the caller's fields before modifyMap edits the map
     * in place, so it still sees eventLabel and none of the added schema fields. Piwik and Evsatec
     * get the modified map.
     */
    fun trackEvent(eventName: String, trackData: Map<String, String>) {
        // toMutableMap builds a new LinkedHashMap, a HashMap subclass, so the cast succeeds and
        // the caller's map is left untouched; this one instance goes to Google Analytics and is
        // then edited in place by modifyMap.
        var trackData = trackData.toMutableMap() as HashMap<String, String>

        //Google Analytics
        GoogleAnalyticsTracker.event(eventName, trackData)

        //match hub schema
        trackData = modifyMap(trackData)
        PiwikTracker.event(eventName, trackData)

      // Push Events to Evsatec

        EvsaTecTracker.event(eventName, trackData)

    }

    /**
     * Returns yes when LoginManager.readToken2() gives any non-null token, and no otherwise.
     */
    fun userLoggedIn(): String {
        val accessToken = LoginManager.readToken2()
        return getLoggedInString(accessToken != null)
    }

    private fun getLoggedInString(loggedin: Boolean): String {
        return if (loggedin) "yes" else "no"
    }

    private fun modifyMap(trackData: HashMap<String, String>): HashMap<String, String> {
        trackData.remove("eventLabel")

        // add standard params to every tracking event
        trackData["loginStatus"] = userLoggedIn()
        trackData["platformMedium"] = "app"
        trackData["platformName"] = "fan app android"
        trackData["appStoreType"] = "HUAWEIAPPGALLERY".lowercase(Locale.ROOT)

        //pageType
        val screenType: String = cleanupNull(trackData["screenType"].toString())
        trackData["pageType"] = screenType

        if (!trackData.containsKey("platformChannel")) {
            trackData["platformChannel"] = "dradatec.com"
        }

        //platformVersion
        trackData["platformVersion"] = "5.5.0"

        //screenHierarchy and pageSitemap  to lowercase
        val screenHierarchy: String =
            cleanupNull(trackData["screenHierarchy"].toString()).lowercase(Locale.ROOT)
        val eventCategory: String =
            cleanupNull(trackData["eventCategory"].toString()).lowercase(Locale.ROOT)
        val screenName: String =
            cleanupNull(trackData["screenName"].toString()).lowercase(Locale.ROOT)
        var pageSitemapName = ""
        // Example: screenHierarchy Home, eventCategory News and screenName Detail give
        // home/news/detail; if any one is empty, pageSitemapName stays empty.
        if (screenHierarchy.length > 0 && eventCategory.length > 0 && screenName.length > 0) {
            pageSitemapName = "$screenHierarchy/$eventCategory/$screenName"
        }
        val screenId: String = cleanupNull(trackData["screenId"].toString()).lowercase(Locale.ROOT)
        trackData["pageSitemap"] = screenHierarchy

        trackData["pageSitemapName"] = pageSitemapName.lowercase(Locale.ROOT)
        trackData["pageViewport"] = getDeviceViewport().lowercase(Locale.ROOT)

        //itemUrl to itemName & linkUrl
        val itemUrl = trackData["itemUrl"]
        // Example: itemUrl Shop/Item gives itemName link_shop/item and linkUrl shop/item; without
        // itemUrl neither key is touched.
        if (itemUrl != null) {
            trackData["itemName"] = ("link_" + itemUrl).lowercase(Locale.ROOT)
            trackData["linkUrl"] = itemUrl.lowercase(Locale.ROOT)
        }
        trackData["pageLanguage"] = TrackingUtils.locale
        // pageName is only overwritten when screenName is non-empty, whereas pageId is always
        // written, even when it is empty.
        if (screenName.length > 0) {
            trackData["pageName"] = screenName
        }
        trackData["pageId"] = screenId
        var errorValue: String = processError(trackData)
        errorValue = errorValue.lowercase(Locale.ROOT)
        trackData["error"] = errorValue

        //teaser tracking
        if (trackData["teaserSizeX"] != null) {
            val width = trackData["teaserSizeX"]
            val height = trackData["teaserSizeY"]
            trackData["teaserSize"] = "$width" + "x" + height
            trackData["teaserType"] = if (trackData["teaserSponsorName"]
                    ?.isNotEmpty() == true
            ) "sponsor" else ""
        }

        trackData["formName"] = cleanupNull(trackData["formName"].toString())
        trackData["formPathId"] = cleanupNull(trackData["formPathId"].toString())
        trackData["formStepName"] = cleanupNull(trackData["formStepName"].toString())
        trackData["formStepCurrent"] = cleanupNull(trackData["formStepCurrent"].toString())
        // These two read differently named source keys, formStepTotal and formStepVersion, so
        // callers must supply those names to fill formStepsTotal and formVersion.
        trackData["formStepsTotal"] = cleanupNull(trackData["formStepTotal"].toString())
        trackData["formVersion"] = cleanupNull(trackData["formStepVersion"].toString())

        // darkmode
        val darkMode = Tools.darkModeActive()
        trackData["darkModeStatus"] = if (darkMode) "yes" else "no"
        trackData["darkModeSettings"] = darkModeUserSettings()

        //lowercase copy of all values
        val lowerCase: MutableMap<String, String> = LinkedHashMap()
        val keys = trackData.entries.iterator()
        while (keys.hasNext()) {
            val entry = keys.next()
            val key = entry.key
            var value: String
            try {
                value = entry.value.lowercase(Locale.ROOT)
            } catch (e: Exception) {
                value = ""
            }
            lowerCase[key] = value
        }
        return trackData
    }

    private fun cleanupNull(s: String): String {
        return if (s == "null") "" else s
    }

    /**
     * Width in dp is pixels divided by density; for example, 1080 px at density 2.75 is about
     * 392.7 dp, and ViewportClass.forWidth maps that width to the class whose name is returned.
     */
    private fun getDeviceViewport(): String {
        val displayMetrics: DisplayMetrics =
            FcbApplication.instance.resources.displayMetrics
        val dpWidth = displayMetrics.widthPixels / displayMetrics.density
        val viewportClass: PiwikTracker.ViewportClass
        viewportClass = PiwikTracker.ViewportClass.forWidth(dpWidth)
        return viewportClass.name
    }

    /**
     * The when has no else branch, so it must cover every Theme value; a new Theme entry needs its
     * own label here before this compiles.
     */
    private fun darkModeUserSettings(): String {
        val savedTheme by Theme.fromSharedPreferencesStorage(FcbApplication.instance.applicationContext)
        val themeLabel: String = when (savedTheme) {
            Theme.DARK_MODE -> "darkmode"
            Theme.LIGHT_MODE -> "lightmode"
            Theme.FOLLOW_SYSTEM -> "devicesettings"
        }
        return themeLabel
    }

    /**
     * Example: crashEvent Timeout with no error gives Timeout, while adding error Offline gives
     * Offline. A null map, or one with neither key, gives an empty string.
     */
    private fun processError(piwikMap: Map<String, String>?): String {
        var errorValue: String? = if (piwikMap != null) piwikMap.get("crashEvent") else ""
        if (errorValue == null) {
            errorValue = ""
        }
        if (piwikMap != null) {
            val error = piwikMap["error"]
            if (error != null) {
                errorValue = error
            }
        }
        return errorValue
    }
}
