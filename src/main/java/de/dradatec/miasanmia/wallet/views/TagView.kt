/*
 * Inflates a tag layout into this view and offers three ways to fill it: plain text, text with
 * caller-chosen colors, or an accreditation style with a muted outline. Colors are resolved from
 * resource ids against the view's context. The tag background is tinted only when it is a
 * GradientDrawable. Otherwise only the text and the text color change.
 */
package de.dradatec.miasanmia.wallet.views

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.LayoutViewTagBinding

import kotlin.jvm.JvmOverloads

class TagView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * attachToRoot is true, so the inflated views sit directly under this ConstraintLayout.
     */
    private val binding: LayoutViewTagBinding = LayoutViewTagBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only tvTag changes here, and tvTagBig keeps its previous text.
     */
    fun setData(text: String) {
        binding.tvTag.text = text
    }

    /**
     * textColor and backgroundColor are color resource ids, not resolved colors, because both go
     * through getColor.
     */
    fun setDataWithBackground(text: String, textColor: Int, backgroundColor: Int) {
        binding.tvTag.text = text
        binding.tvTagBig.text = text
        binding.tvTag.setTextColor(ContextCompat.getColor(context, textColor))
        // The type check guards the cast, and other background types are left untouched.
        if(binding.tvTag.background is GradientDrawable) {
            (binding.tvTag.background as GradientDrawable).apply {
                setColor(ContextCompat.getColor(context, backgroundColor))
                // The fill and the 1-pixel stroke share one color, so the border blends into the
                // fill.
                setStroke(
                    1,
                    context.resources.getColor(backgroundColor, null)
                )
            }
        }
    }
    fun setAccreditationData(text: String) {
        // The same resolved color serves as both text color and outline.
        val colorStroke = ContextCompat.getColor(context, R.color.miasanmia_colorDesciption)
        binding.tvTag.text = text
        binding.tvTagBig.text = text
        binding.tvTag.setTextColor(colorStroke)
    if(binding.tvTag.background is GradientDrawable) {
            (binding.tvTag.background as GradientDrawable).apply {
                // A transparent fill with a 2-pixel stroke draws an outlined tag instead of a
                // filled one.
                setColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.transparent
                    )
                )
                setStroke(2, colorStroke)
            }
        }
    }
}
