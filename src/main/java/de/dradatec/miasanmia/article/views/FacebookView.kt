/*
 * Hosts a Facebook embed block whose WebView reports its content height back through a JavaScript
 * bridge. The inner WebAppInterface receives that height and, while it is below one, asks again
 * after a delay. Otherwise it converts the height to pixels, applies it to the WebView's layout
 * params on the UI thread and hides the progress indicator.
 */
package de.dradatec.miasanmia.article.views

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockFacebookBinding
import timber.log.Timber

class FacebookView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    private val binding: LayoutViewBlockFacebookBinding =
        LayoutViewBlockFacebookBinding.inflate(LayoutInflater.from(context), this, true)

    var context: Activity = context
    /**
     * Wait in milliseconds between height re-measurements while the page reports no height yet.
     */
    private val LAYOUTDELAYMS: Long = 1500

    @SuppressLint("SetJavaScriptEnabled")
    fun setData(data: ArticleQuery.OnFacebook?, embeddingAllowed: Boolean, calculateWebviewHeight: Boolean) {
    }

    inner class WebAppInterface(private val webView: WebView, private val activity: Activity) {
        /**
         * JavaScript interface methods run on a WebView background thread, not the main thread,
         * hence the Handler and runOnUiThread hops before touching views.
         */
        @JavascriptInterface
        fun resize(height: Float) {
            if (height < 1f) {
                Handler(Looper.getMainLooper()).postDelayed({
                    // The script calls back into this same method through the
                    // AndroidGetHeightFunction bridge name, so the check repeats every
                    // LAYOUTDELAYMS until the first div reports a height of at least 1.
                    webView.loadUrl("javascript:AndroidGetHeightFunction.resize(document.getElementsByTagName('div')[0].scrollHeight)")
                }, LAYOUTDELAYMS)
            } else {
                // Height arrives in CSS pixels and is scaled by density; for example, 300 at
                // density 2.75 gives 825 px. Without a configured application the call returns
                // early and the WebView keeps its height.
                val dp = ArticleModuleConfig.application?.applicationContext?.resources?.displayMetrics?.density ?: return
                val layoutParams = webView.layoutParams
                layoutParams.height = (height * dp).toInt()
                Timber.d("----- facebook view height"+ layoutParams.height)
                activity.runOnUiThread {
                    webView.layoutParams = layoutParams
                    binding.facebookProgress.visibility = View.GONE
                }
            }
        }
    }
}
