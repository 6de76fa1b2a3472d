/*
 * Shows a share icon for an article; setData attaches a click listener that passes the hosting
 * Activity and the given URL to shareLink.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockSharearticleBinding
import de.dradatec.miasanmia.article.helper.shareLink

class ShareArticleView @JvmOverloads constructor(private val context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = LayoutViewBlockSharearticleBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(shareUrl: String){
        with(binding){
            // Each call replaces the previous listener, so only the most recent URL is shared.
            ivShare.setOnClickListener{ shareLink(context, shareUrl)}
        }
    }

}
