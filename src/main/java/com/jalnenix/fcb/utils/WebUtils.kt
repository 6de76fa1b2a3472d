package com.jalnenix.fcb.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.util.Patterns
import android.webkit.WebView
import androidx.core.text.HtmlCompat
import com.jalnenix.fcb.utils.helper.Helpers
import de.dradatec.miasanmia.tools.AccessibilityHelper
import de.dradatec.miasanmia.tools.accessibilityLinkOutInfo
import de.dradatec.miasanmia.tools.showCarLinkoutDialog
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Collections
import java.util.StringTokenizer
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic
import timber.log.Timber

/**
 * This is an independent object that has methods useful for dealing with the webView.
 */
object WebUtils {
    private const val SLASHES: String = "//"
    private const val WEB_ARTICLE_CHARSET = "text/html; charset=utf-8"
    private const val BASE_URL = "file:///android_asset/"
    private const val WEB_ARTICLE_ENCODING = "utf-8"

    /**
     * Opens an URI in the default external app.
     * urString: the url that should be visible in the external application.
     * activity: the activity from where you call the method.
     * customIntent: custom action. Use null to choose the default action_view.
     */
    fun openURLInExternalApp(urlString: String, activity: Activity, customIntent: Intent? = null) {
        // Opening the externalApp would not make sense in carMode.
        if (Helpers.isCar()) {
            // This overload checks car mode before the screen reader, so car mode always shows the
            // dialog and never the link-out info.
            showCarLinkoutDialog(activity, false)
            return
        }

        // check accessibility mode
        val accessibilityModeOn = AccessibilityHelper.isScreenReaderActive(activity)
        // With a screen reader on, only the link-out info is shown and nothing is launched. The
        // two if blocks never both run.
        if (accessibilityModeOn) {
            accessibilityLinkOutInfo(activity, urlString)
        }

        if (!accessibilityModeOn) {
            // A customIntent replaces the ACTION_VIEW intent completely. In that case urlString is
            // only used for the link-out info.
            val intent = customIntent ?: Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
            try {
                activity.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                // Browser was not found which is nearly impossible
                return
            }
        }
    }

    /**
     * Opens an URI in the default external app.
     * urString: the url that should be visible in the external application.
     * context: the context via which you call the method.
     */
    fun openURLInExternalApp(urlString: String, context: Context) {
        // check accessibility mode
        val accessibilityModeOn = AccessibilityHelper.isScreenReaderActive(context)
        if (accessibilityModeOn) {
            accessibilityLinkOutInfo(context, urlString)
        }

        // Unlike the Activity overload, car mode is only checked when the screen reader is off.
        if (!accessibilityModeOn) {

            // Opening the externalApp would not make sense in carMode.
            if (Helpers.isCar()) {
                showCarLinkoutDialog(context, false)
                return
            }

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
            try {
                context.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                // Browser was not found which is nearly impossible
                return
            }
        }
    }

    /**
     * Converts a cookie from String-Format `key1=value1; key2=value2; ...` into a Map.
     * Keys without a value are skipped.
     *
     * @return the map
     */
    @JvmStatic
    fun cookieStringToMap(cookieString: String?): Map<String, String> {
        if (cookieString == null || cookieString.isEmpty()) {
            return emptyMap()
        } else {
            val map = hashMapOf<String, String>()
            val st = StringTokenizer(cookieString, ";")
            var localToken: StringTokenizer

            while (st.hasMoreTokens()) {
                // StringTokenizer skips empty tokens, so "=x" yields key "x" with no value, and
                // that entry is dropped.
                localToken = StringTokenizer(st.nextToken(), "=")

                if (!localToken.hasMoreTokens()) {
                    continue
                }

                // Only the text up to the next '=' becomes the value, so "a=b=c" stores "a" to
                // "b". For a duplicate key, the later pair wins.
                localToken.nextToken().trim()?.let { key ->
                    localToken.takeIf { it.hasMoreTokens() }?.run {
                        nextToken()?.let { value ->
                            map[key] = value.trim()
                        }
                    }
                }
            }
            // Callers get a read-only view; writing to it throws.
            return Collections.unmodifiableMap(map)
        }
    }

    /**
     * Turns a HTML String into a HTML page with reference to style file
     */
    fun setCSStoHtml(html: String, cssFileName: String): String {
        return "<HTML><HEAD>" +
            "<LINK href=\"" + cssFileName +
            "\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body>" +
            html + "</body></HTML>"
    }

    /**
     * The asset base URL lets relative references, such as the css file name from setCSStoHtml,
     * resolve against the app's assets.
     */
    fun loadHtmlToWebView(webView: WebView, html: String) =
        webView.loadDataWithBaseURL(BASE_URL, html, WEB_ARTICLE_CHARSET, WEB_ARTICLE_ENCODING, null)

    /**
     * Adds a trailing slash
     *
     * @return the url with an trailing slash
     */
    @JvmStatic
    fun addTrailingSlash(url: String) = url.takeIf { url.endsWith(File.separator) } ?: "$url${File.separator}"

    /**
     * ExternalApps starting with "open-in-external-browser://".
     *
     * @param url URL including the prefix that denotes an external App, e.g. "open-in-external-browser://"
     * @return url only or null if url is not an external App link
     */
    @JvmStatic
    fun getExternalLink(url: String): String? {
        var target: String? = null
        if (url.startsWith("open-in-external-browser:")) {
            target = url.substring(25)
            if (target.startsWith(SLASHES)) {
                target = target.substring(SLASHES.length)
            }
            try {
                // decode characters that are not allowed in a URL
                target = URLDecoder.decode(target, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                // On a decoding failure the still-encoded target is returned, not null.
                Timber.d(e, "Unable to decode path for external app: %s", target)
            }
        }

        return target
    }

    /**
     * Extract Link from htmlString to Url using a RegEx
     */
    fun extractLink(text: String): String? {
        val links = arrayListOf<String>()

        val matcher = Patterns.WEB_URL.matcher(text)
        while (matcher.find()) {
            // This returns the first Patterns.WEB_URL match, so the loop body runs at most once.
            return matcher.group() // extractLink returns first Match
        }
        return null
    }

    /**
     * finds out, wheter string contains shortcuts signs (e.g. shortcut=#bundesliga)
     */
    @JvmStatic
    fun containsShortcutValue(url: String?): Boolean {
        val pattern = Pattern.compile("shortcut=#[^&]*")

        var matcher: Matcher? = null
        url?.let {
            matcher = pattern.matcher(url)
        }

        // A null url gives false. The match can be anywhere in the string, and the value after '#'
        // may be empty.
        return matcher?.find() ?: false
    }

    /**
     * Turns an html snippet into styled text; null gives empty text.
     */
    @JvmStatic
    fun fromHtml(html: String?): Spanned = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
