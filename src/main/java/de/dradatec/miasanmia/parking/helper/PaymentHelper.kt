/*
 * Holds the payment type catalogue and collects device and browser details for a payment.
 * getBrowserInfoForDevice attaches a temporary WebView, reads its user agent and, through
 * JavaScript, the screen color depth, then loads an empty page. The first intercepted request with
 * a long Accept header starts getMyExternalIP. When the IP arrives, a BrowserInfo is assembled,
 * the WebView is removed, and the completion is called at most once.
 */
package de.dradatec.miasanmia.parking.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.payment.data.ArenaAppApi
import de.dradatec.miasanmia.payment.modelpayment.BrowserInfo
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.tools.LibLogHelper
import de.dradatec.miasanmia.tools.calendarNow
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import okhttp3.ResponseBody
import timber.log.Timber
import java.util.Locale

object PaymentHelper {


    /**
     * Four Adyen card types share the key creditcard-adyen, and NOTSELECTED and UNKNOWN share the
     * empty key. Key lookups therefore return the first match in declaration order:
     * creditcard-adyen gives KREDITKARTE_ADYEN, and an empty key gives NOTSELECTED.
     */
    enum class PAYMENTTYPETYPE(val orderNo: Int, val key: String) {
        KREDITKARTE(0,"creditcard-concardis"),
        KREDITKARTE_ADYEN(6,"creditcard-adyen"),
        KREDITKARTE_ADYEN_STORED(7,"creditcard-adyen"),
        KREDITKARTE_ADYEN_LEGACY(8,"creditcard-adyen"),
        KREDITKARTE_ADYEN_LEGACY_STORED(9,"creditcard-adyen"),
        PAYPAL_ADYEN(10,"paypal-adyen"),
        SEPA(2, "sepa"),
        NACHNAHME(3,"N"),
        RECHNUNG(4,"R"),
        NOTSELECTED(5,""),
        UNKNOWN(999,"");



        /**
         * This is an instance method, so it must be called on some constant. It compares
         * case-insensitively in the default locale and returns null when nothing matches.
         */
        fun getTypeForKey(key: String) : PAYMENTTYPETYPE? {
            return PAYMENTTYPETYPE.values().find { it.key.lowercase(Locale.getDefault()) == key.lowercase(Locale.getDefault()) }
        }


        /**
         * Returns false for null. An empty string counts as valid because NOTSELECTED has the
         * empty key.
         */
        fun isValidPaymentType(key:String?): Boolean {
            return PAYMENTTYPETYPE.values().any { key != null && key.lowercase(Locale.getDefault()) == it.key.lowercase(Locale.getDefault()) }
        }





        companion object {
            /**
             * Unlike getTypeForKey, this match is case-sensitive, and an unmatched key falls back
             * to UNKNOWN instead of null.
             */
            fun safeValueOf(rawValue: String): PAYMENTTYPETYPE {
                return values().firstOrNull { it.key == rawValue } ?: UNKNOWN
            }
        }

    }

    @SuppressLint("CheckResult")
    fun getMyExternalIP(ctx: Context, completion: (ResponseBody?) -> Unit) {
        val compositeDisposable = CompositeDisposable()
        // If no ArenaAppApi instance is available, the chain stops at the safe call and completion
        // is never invoked.
        ArenaAppApi.getFreshInstance(ctx)?.getExternalIP("https://club.example/de/api/whatsmyip")
            ?.applyIO()
            ?.subscribe({
                completion(it)
            }, {
                completion(null)
                LibLogHelper().handleError(it)
            })
            ?.addTo(compositeDisposable)

    }

    @SuppressLint("SetJavaScriptEnabled")
    fun getBrowserInfoForDevice(
        view: View,
        rootLayout: ConstraintLayout,
        completion: (BrowserInfo?) -> Unit
    ) {
        val wv = WebView(view.context)
        val settings: WebSettings = wv.getSettings()
        settings.javaScriptEnabled = true
        val userAgent: String = settings.userAgentString
        // This default is used unless the JavaScript callback has replaced it with a parsable
        // integer before the BrowserInfo is built.
        var colorDepth = 24
        wv.layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        wv.webChromeClient = WebChromeClient()
        rootLayout.addView(wv)
        // Deferred to the UI thread's queue, so view.width and view.height are read later than
        // this call rather than immediately.
        rootLayout.post {
            val width = view.width
            val height = view.height
            // Several intercepted requests can each start an IP lookup. This flag, touched only on
            // the UI thread, lets just the first result reach completion.
            var hasFired = false
            wv.webViewClient = object : WebViewClient() {
                @RequiresApi
                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
                ): WebResourceResponse? {
                    // toString turns a missing header into the text "null", which is too short to
                    // pass the length check, so such requests are skipped.
                    var str = request?.requestHeaders?.get("Accept").toString()
                    if (str.length > 50) {
                        getMyExternalIP(rootLayout.context) { externalIp ->
                            val tzOffset = (-1.0f * calendarNow.timeZone.getOffset(calendarNow.timeInMillis) / (1000 * 60)).toInt()
                            val iAmAdult = false
                            val language = LanguageHelper.deviceLocale
                            val externalIpStr = externalIp?.string()
                            if (externalIpStr!=null) {
                                val browserInfo = BrowserInfo(
                                    str,
                                    colorDepth,
                                    externalIpStr,
                                    iAmAdult,
                                    language,
                                    height,
                                    width,
                                    tzOffset,
                                    userAgent,
                                    "05"
                                )

                                (view?.context as Activity).runOnUiThread {
                                    // shouldInterceptRequest runs off the UI thread, so removing
                                    // the WebView and calling completion are posted to the
                                    // activity's UI thread.
                                    rootLayout.setLayoutTransition(null);
                                    rootLayout.removeView(wv)
                                    rootLayout.invalidate();
                                }

                                Timber.d("browserinfo created: %s", browserInfo.toString())

                                (view?.context as Activity).runOnUiThread {
                                    wv.stopLoading()
                                    if (!hasFired) completion(browserInfo)
                                    hasFired = true
                                }
                            } else {
                                (view?.context as Activity).runOnUiThread {
                                    rootLayout.setLayoutTransition(null);
                                    rootLayout.removeView(wv)
                                    rootLayout.invalidate();
                                    wv.stopLoading()
                                    if (!hasFired) completion(null)
                                    hasFired = true
                                }
                            }
                        }
                    }
                    // The request is never altered; returning the default lets the WebView load it
                    // normally.
                    return super.shouldInterceptRequest(view, request)
                }
            }
            wv.evaluateJavascript("(function(){return (screen.colorDepth);})();",
                { e ->
                    try {
                        // A non-numeric result, such as the text "null", throws here and is
                        // logged, leaving colorDepth at 24.
                        colorDepth = e.toInt()
                    } catch (e: Exception) {
                        LibLogHelper().handleError(e)
                    }
                })
            // Loading an empty page makes the WebView issue the requests that the client above
            // intercepts.
            wv.loadDataWithBaseURL("https://www.stadium.example", "", "text/html", "utf-8", null)
        }
    }
}
