/*
 * Adds WebView extensions that load a social embed built from an HTML asset template, a raw HTML
 * scriptlet, or a sweepstake page built from a URL template. Each loader first calls setup, which
 * enables JavaScript and DOM storage, fits content to width and, when configured, exposes a
 * JavaScript interface. The embed and sweepstake loaders then install their own WebViewClient
 * before loading.
 */
package de.dradatec.miasanmia.article.socialembeds

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import de.dradatec.miasanmia.article.ArticleFragment
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.LayoutHelper
import de.dradatec.miasanmia.article.helper.getDeviceLocale
import de.dradatec.miasanmia.article.helper.linkOut
import de.dradatec.miasanmia.article.helper.loadJSONFromAsset

object WebViewExtensions {

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun WebView.setup() {
        // Scale 1 together with overview mode and wide viewport starts the page zoomed out to its
        // full width.
        setInitialScale(1)
        setBackgroundColor(Color.TRANSPARENT)
        // WebView Settings
        with(settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        // remove scrollbars
        isScrollbarFadingEnabled = false
        isVerticalScrollBarEnabled = false
        // Security: WebView debugging stays disabled
        WebView.setWebContentsDebuggingEnabled(false)
        // exposes the ucWebviewInterface to JavaScript as "ucMobileSdk"
        ArticleModuleConfig.ucWebviewInterface?.let { ucWebviewInterface ->
            addJavascriptInterface(ucWebviewInterface, "ucMobileSdk")
        }
    }

    /**
     * renderingReady runs on every onPageFinished, so it can fire more than once; a null url
     * installs the client but loads nothing.
     */
    fun WebView.loadFCBSocialEmbed(url: String?, renderingReady: () -> Unit) {
        this.setup()
        this.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                renderingReady()
            }

            // Returning true keeps the WebView from navigating itself and hands the link to
            // linkOut instead; the view's context must be an Activity, or the cast throws.
            override fun shouldOverrideUrlLoading(view: WebView?, url: WebResourceRequest?): Boolean {
                url?.url?.toString()?.let { urlString ->
                    with((this@loadFCBSocialEmbed.context as Activity)) {
                        // the link-out result is not used
                        linkOut(this, urlString) { }
                    }
                }
                return true
            }
        }

        if (url != null) {
            // Any social type whose name contains "x" in any case, e.g. "X", is passed to the
            // template as "twitter"; an unrecognized url gives an empty type.
            val type = LayoutHelper.getSocialTypeByString(url)?.type.orEmpty().let {
                if (it.contains("x", true)) "twitter" else it
            }
            // If the asset cannot be read, html is null and an empty page is loaded; each replace
            // changes every occurrence of its placeholder.
            val html = loadJSONFromAsset(context, "snippet_general_fcb_embed.html")
                ?.replace("{SOCIALTYPE}", type)
                ?.replace("{ENTRYLINK}", url)
                ?.replace("{JSSCRIPTURL}", ArticleModuleConfig.jsScriptUrlSocial)
                ?.replace("{UCID}", ArticleModuleConfig.ucid)
            val baseUrl = LayoutHelper.getSocialTypeByUrl(url)?.baseUrl.orEmpty()
            this.loadDataWithBaseURL(baseUrl, html.orEmpty(), "text/html", "utf-8", "")
        }
    }

    fun WebView.loadScriptlet(html: String) {
        this.setup()
        // The fixed base URL is the origin against which relative links and scripts in html are
        // resolved.
        this.loadDataWithBaseURL("https://club.example", html, "text/html", "UTF-8", null)
    }

    /**
     * A null code or script becomes an empty string in the URL, and the locale comes from the
     * device.
     */
    fun WebView.loadSweepStake(code: String?, script: String?, topAnchor: Int) {
        this.setup()

        this.webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                // Once a resource from the sweepstake frontend loads and the anchor is positive,
                // the article fragment is asked to scroll there; if its reference is already
                // cleared, nothing happens.
                if (url?.contains("online-aktionen-frontoffice") == true) {
                    if (topAnchor > 0) {
                        val weakReferencedFragment =
                            ArticleModuleConfig.articleFragment?.get() as ArticleFragment?
                        weakReferencedFragment?.scrollToAnchor(topAnchor)
                    }
                }
            }
            override fun shouldOverrideUrlLoading(view: WebView?, url: WebResourceRequest?): Boolean {
                return super.shouldOverrideUrlLoading(view, url)
            }
        }


        "https://online.club.example/online-actions/de?embedded=false#/?actionId={CODE}&service={SCRIPT}&locale={LANG}"
            .replace("{CODE}", code.orEmpty())
            .replace("{SCRIPT}", script.orEmpty())
            .replace("{LANG}", getDeviceLocale())
            .run { this@loadSweepStake.loadUrl(this) }
    }
}
