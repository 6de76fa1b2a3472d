/*
 * Custom ConstraintLayout for a Twitter content block. It is built with an Activity, which it
 * keeps as hostActivity and uses as the inflation context. The block layout is inflated and
 * attached to this view during construction, before any call to setData.
 */
package de.dradatec.miasanmia.article.views

import android.annotation.SuppressLint
import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockTwitterBinding
import kotlin.jvm.JvmOverloads

class TwitterView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    // Host
    var hostActivity: Activity = context

    // Content
    private val binding: LayoutViewBlockTwitterBinding =
        LayoutViewBlockTwitterBinding.inflate(LayoutInflater.from(context), this, true)

    // Layout
    private val LAYOUTDELAYMS = 1500L

    @SuppressLint("SetJavaScriptEnabled")
    fun setData(
        data: ArticleQuery.OnTwitter?,
        embeddingAllowed: Boolean,
        calculateWebviewHeight: Boolean
    ) {

    }
}
