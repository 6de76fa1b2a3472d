/*
 * Inflates a quote layout into itself and fills it from a TQuote: the quote text is wrapped in
 * double quotation marks, the author goes into the source line, and the fan-app configuration
 * switches the quote colour.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockEventtickerItemQuoteBinding
import de.dradatec.miasanmia.article.fragment.TQuote
import de.dradatec.miasanmia.article.helper.visibleOrGone

class EventtickerItemQuoteView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    private val binding: LayoutViewBlockEventtickerItemQuoteBinding =
        LayoutViewBlockEventtickerItemQuoteBinding.inflate(LayoutInflater.from(context), this, true)


        fun setDataQuote(quote: TQuote?, minute: String?) {

            binding.layoutQuote.apply {
                tvQuoteTitle.apply{
                    visibleOrGone(false, true)
                }
                // A null quote or null quote text gives an empty string rather than a pair of bare
                // quotation marks; quote text Hello is shown as "Hello" with the marks.
                tvQuote.text = quote?.quote?.let { "\"$it\"" } ?: ""
                tvQuoteSource.text = quote?.author
                // The colour is set only for the fan app; in any other app type the text keeps the
                // colour from the layout.
                if (ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.FANAPP){
                    tvQuote.setTextColor(ContextCompat.getColor(context, R.color.colorTextDefaultFanApp))
                }
            }
        }
}
