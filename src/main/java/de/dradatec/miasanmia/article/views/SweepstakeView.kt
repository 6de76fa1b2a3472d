/*
 * Embeds a sweepstake block. setData inflates a ViewStub that holds a WebView and loads the
 * sweepstake's service code and script into it, passing topAnchor through to loadSweepStake.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockSweepstakeBinding
import de.dradatec.miasanmia.article.socialembeds.WebViewExtensions.loadSweepStake

class SweepstakeView @JvmOverloads constructor(
		private val context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val binding = LayoutViewBlockSweepstakeBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(sweepstakeData: ArticleQuery.OnSweepstake?, topAnchor: Int = 0 ) {
        sweepstakeData?.let {
            context.runOnUiThread {
                // Call setData at most once per view. A ViewStub removes itself from its parent
                // when inflated, so a second inflate throws. The WebView is then looked up by the
                // stub's inflatedId.
                binding.stubWV.inflate()
                binding.root.findViewById<WebView>(binding.stubWV.inflatedId)
                        .loadSweepStake(sweepstakeData.serviceCode, sweepstakeData.serviceScript, topAnchor)
            }
        }
    }
}
