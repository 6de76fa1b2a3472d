/*
 * Reads and clears WebView cookies through the shared CookieManager: getCookieArray splits a
 * site's cookie header into entries, getCookieMap turns those into a name-to-value map, and
 * clearFCBCookies expires the cookies of one domain, then flushes.
 */
package de.dradatec.miasanmia.tools

import android.webkit.CookieManager

import timber.log.Timber

class WebHelper {

    companion object {
        const val anonSessionCookieNameJsession = "JSESSIONID"
        const val anonSessionCookieNameXsubjectid = "X-Subject-Id"
    }

    fun getCookieMap(siteName: String): MutableMap<String, String> {
        val cookieArray = getCookieArray(siteName)
        val map = mutableMapOf<String, String>()
        for (i in cookieArray) {
            // Splits on every "=", so "a=b=c" stores a to b; "a=" loses its trailing blank and
            // maps a to "", and a later duplicate name overwrites an earlier one.
            val temp = i.split("=".toRegex()).dropLastWhile { it.isEmpty() }
            if (temp.size >= 2) {
                map[temp[0]] = temp[1]
            } else if (temp.size == 1) {
                map[temp[0]] = ""
            }
        }
        return map
    }

    @Suppress("MemberVisibilityCanBePrivate", "unused")
    fun clearFCBCookies() {

        val cookieManager = CookieManager.getInstance()

        try {
            val cookies = cookieManager.getCookie(".dradatec.com")
            for (cookie in cookies.split(";".toRegex()).dropLastWhile { it.isEmpty() }) {
                val cookieName = cookie.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                // An empty value with an expiry date in the past makes the manager remove the
                // cookie.
                cookieManager.setCookie(
                    ".dradatec.com",
                    "${cookieName[0].trim()}=; Expires=Thu, 01 Jan 1970 00:00:00 GMT"
                )
            }
            cookieManager.flush()
            cookieManager.getCookie(".dradatec.com")
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    fun getCookieArray(siteName: String): Array<String> {
        var cookies = CookieManager.getInstance().getCookie(siteName) ?: return arrayOf()
        // Normalizes separators so entries carry no leading space, e.g. "a=1; b=2" gives [a=1,
        // b=2].
        cookies = cookies.replace("; ", ";")
        return cookies.split(";".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
    }

}
