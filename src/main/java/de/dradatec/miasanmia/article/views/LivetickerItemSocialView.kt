/*
 * Shows a social-media liveticker entry: title and minute labels plus an embed rendered in a
 * WebView that is inflated from a ViewStub. setData sets the non-null labels. Then, on the host
 * Activity's UI thread, it inflates the stub and looks up the WebView by the stub's inflatedId.
 * When socialUrl is present, it passes the URL to loadFCBSocialEmbed with an empty callback.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView

import androidx.constraintlayout.widget.ConstraintLayout

import de.dradatec.miasanmia.article.LayoutHelper
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockLivetickerItemSocialBinding
import de.dradatec.miasanmia.article.helper.visibleOrGone
import de.dradatec.miasanmia.article.socialembeds.WebViewExtensions

class LivetickerItemSocialView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding =
        LayoutViewBlockLivetickerItemSocialBinding.inflate(LayoutInflater.from(context), this, true)

    private var webView: WebView? = null
    fun setData(
        type: LayoutHelper.LIVETICKETENTRYTYPE,
        title: String?,
        socialUrl: String?,
        minute: String?
    ) {
        title?.let { binding.tvTitle.text = it }
        minute?.let { binding.tvSidebarMinutes.text = it }

        (context as Activity).runOnUiThread {
            // A ViewStub leaves its parent once it is inflated, so a second inflate throws
            // IllegalStateException. Call setData at most once per instance.
            binding.stubWV.inflate()
            val inflatedWebView = binding.root.findViewById<View>(binding.stubWV.inflatedId) as WebView
            socialUrl?.let {
                // The title is hidden when null or empty, but only when a social URL is present.
                title.isNullOrEmpty().not().also { b -> binding.tvTitle.visibleOrGone(b, false) }
                with(WebViewExtensions) {
                    inflatedWebView.loadFCBSocialEmbed(it) {

                    }
                }
            }

        }
    }
}
