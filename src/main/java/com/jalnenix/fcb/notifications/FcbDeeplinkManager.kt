/*
 * Reads and writes a notification link in a Bundle under three one-letter keys. getDeeplink checks
 * the keys in a fixed order: a non-empty dynamic link wins, then a non-empty web URL, then the "u"
 * entry. The "u" entry is parsed as JSON with Jackson into Deeplink. putDeeplink stores its string
 * unchanged under "u", so it has to be JSON of that shape for getDeeplink to read it back.
 */
package com.jalnenix.fcb.notifications

import android.net.Uri
import android.os.Bundle
import com.fasterxml.jackson.databind.ObjectMapper
import timber.log.Timber
import java.io.IOException

class FcbDeeplinkManager(private val mapper: ObjectMapper) :
    DeeplinkManager {

    override fun putDeeplink(bundle: Bundle, deeplink: String) {
        bundle.putString(DEEPLINK_KEY, deeplink)
    }

    override fun getDeeplink(bundle: Bundle): Uri? {
        var url: String? = bundle.getString(DYNAMIC_LINK_KEY)
        val webUrl = bundle.getString(WEB_URL_KEY)
        val deeplink = bundle.getString(DEEPLINK_KEY)
        if (url == null || url.isEmpty()) {
            if (webUrl != null && webUrl.isNotEmpty()) {
                url = webUrl
            } else if (deeplink != null) {
                // Only IOException is caught here; on a parse failure the error is logged and the
                // method returns null instead of throwing.
                try {
                    url = mapper.readValue(deeplink, Deeplink::class.java)
                        .deeplinkUrl
                } catch (e: IOException) {
                    Timber.e(e)
                    url = null
                }
            } else {
                url = null
            }
        }
        // Returns null when no key gives a URL; otherwise the chosen string goes through
        // Uri.parse.
        return url?.let(Uri::parse)
    }

    companion object {
        const val DYNAMIC_LINK_KEY = "d"
        const val WEB_URL_KEY = "l"
        const val DEEPLINK_KEY = "u"

        @JvmStatic
        fun putWebUrlToBundle(bundle: Bundle, deeplink: String) {
            bundle.putString(WEB_URL_KEY, deeplink)
        }

        @JvmStatic
        fun putDynamicLinkToBundle(bundle: Bundle, deeplink: String) {
            bundle.putString(DYNAMIC_LINK_KEY, deeplink)
        }
    }
}
