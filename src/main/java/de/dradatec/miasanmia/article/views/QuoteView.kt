package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockQuoteBinding
import de.dradatec.miasanmia.article.helper.visibleOrGone

/**
 * The quote block of an article: optional title, the quote in quotation marks and its source.
 */
class QuoteView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: LayoutViewBlockQuoteBinding =
        LayoutViewBlockQuoteBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(quote: ArticleQuery.OnQuote?) {
        binding.tvQuoteTitle.visibleOrGone(!quote?.title.isNullOrEmpty(), false)
        binding.tvQuoteTitle.text = quote?.title
        binding.tvQuote.text = quote?.quote?.let { "\"$it\"" } ?: ""
        binding.tvQuoteSource.text = quote?.source
        // As in the ticker's quote items, only the fan app overrides the quote colour.
        if (ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.FANAPP) {
            binding.tvQuote.setTextColor(ContextCompat.getColor(context, R.color.colorTextDefaultFanApp))
        }
    }
}
