/*
 * Shows a social media embed in a TouchyWebView and gates it behind a consent service. setData
 * picks the embed URL and inflates the web view. It installs a touch listener when the service for
 * the URL's social type is not enabled, then loads the embed. A press inside a fixed region of the
 * view enables that service and reloads the web view.
 */
package de.dradatec.miasanmia.article.views

import android.annotation.SuppressLint
import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.LayoutHelper
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockGeneralSocialBinding
import de.dradatec.miasanmia.article.socialembeds.WebViewExtensions
import timber.log.Timber

class GeneralSocialView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = LayoutViewBlockGeneralSocialBinding.inflate(LayoutInflater.from(context), this, true)
    var activity = context
    private lateinit var webview : TouchyWebView
    /**
     * Stored by setData so the touch listener can work out the social type on each press.
     */
    private var embedUrl: String? = null

    @SuppressLint("ClickableViewAccessibility")
    private val onWebviewTouch = View.OnTouchListener { v, event ->
        if (event == null) return@OnTouchListener false
        // Touch position as a percentage of this view's size, e.g. x 500 on a 1000-pixel-wide view
        // gives 50; the press region spans 20 to 80 across and 20 to 45 down.
        val d = event.x  / width  *100
        val f = event.y  / height *100

        // Touches inside the region reach the web view; all others are swallowed while this
        // listener is installed.
        val afterBtn = d>20 && d<80 && f>20 && f<45

        Timber.d("buttonhit: "+afterBtn+" x: "+d+ " y: "+f)
        if (event.action == MotionEvent.ACTION_DOWN && afterBtn) {
            val type = LayoutHelper.getSocialTypeByUrl(embedUrl)
            type?.let {
                // enable the consent service for this embed type unless it already is
                if (ArticleModuleConfig.articleModuleInterface?.isUCServiceEnabled(type.type) == true) {
                    //we r ok
                } else {
                    ArticleModuleConfig.articleModuleInterface?.enableUCService(true,type.type)
                    (v as WebView).reload()
                }
            }

        }
        !afterBtn // returning true consumes the event
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    fun setData(data: ArticleQuery.ContentBlock) {
        // Takes the first non-empty embed URL in the order Instagram, Facebook, Twitter, YouTube,
        // Giphy, else an empty string.
        val url = when {
            !data.onInstagram?.embedUrl.isNullOrEmpty() -> data.onInstagram?.embedUrl
            !data.onFacebook?.embedUrl.isNullOrEmpty() -> data.onFacebook?.embedUrl
            !data.onTwitter?.embedUrl.isNullOrEmpty() -> data.onTwitter?.embedUrl
            !data.onYouTube?.embedUrl.isNullOrEmpty() -> data.onYouTube?.embedUrl
            !data.onGiphy?.embedUrl.isNullOrEmpty() -> data.onGiphy?.embedUrl
            else -> ""
        }
        embedUrl = url

        // ViewStub.inflate replaces the stub in the hierarchy, so this step can run only once per
        // view.
        binding.stubWV.inflate()
        webview = binding.root.findViewById<TouchyWebView>(binding.stubWV.getInflatedId())

        // A URL that maps to no social type gets no listener, and the embed loads without the
        // press check.
        val type = LayoutHelper.getSocialTypeByUrl(embedUrl)
        type?.let {
            // intercept touches only while the consent service is not enabled
            if (ArticleModuleConfig.articleModuleInterface != null && ArticleModuleConfig.articleModuleInterface?.isUCServiceEnabled(
                    type.type
                ) == true
            ) {
            } else {
                webview.setOnTouchListener(onWebviewTouch)
            }
        }

        with(WebViewExtensions) {
            webview.loadFCBSocialEmbed(embedUrl) {
            }
        }
    }

}
