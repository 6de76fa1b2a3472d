/*
 * Shows an event-ticker social entry: optional title and minute text, then a WebView inflated from
 * a ViewStub on the UI thread, into which the social URL is loaded as an embed through
 * WebViewExtensions.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.LayoutHelper
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockEventtickerItemSocialBinding
import de.dradatec.miasanmia.article.helper.visibleOrGone
import de.dradatec.miasanmia.article.socialembeds.WebViewExtensions

class EventtickerItemSocialView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
    ) :
    ConstraintLayout(context, attrs) {

    private val binding: LayoutViewBlockEventtickerItemSocialBinding =
        LayoutViewBlockEventtickerItemSocialBinding.inflate(LayoutInflater.from(context), this, true)

    private var webView: WebView? = null

    fun setData(type: LayoutHelper.LIVETICKETENTRYTYPE, title: String?, socialUrl: String?, minute: String?) {

        // A null title or minute leaves the previous text in place rather than clearing it.
        title?.let {
            binding.tvTitle.text = it
        }

        minute?.let {
            binding.tvSubtitle.text = it
        }

        (context as Activity).runOnUiThread {

            var webView: WebView?=null

            // A ViewStub can be inflated only once, so this expects one setData call per view; the
            // WebView is then found by the stub's inflated id.
            binding.stubWV.inflate()
            webView = binding.root.findViewById<View>(binding.stubWV.inflatedId) as WebView

            socialUrl?.let{
                // The title's visibility is decided only when a URL exists, and it is shown only
                // for a non-empty title; with a null URL its visibility is left untouched.
                binding.tvTitle.visibleOrGone(!title.isNullOrEmpty(), false)
                with(WebViewExtensions) {
                    webView?.loadFCBSocialEmbed(it){ }
                }
            }
        }

    }
}
