/*
 * Shows one row of a match-facts block: a title, a description and a separator. setData overwrites
 * both texts on every call and toggles the separator, which is visible by default.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import de.dradatec.miasanmia.article.databinding.LayoutViewBlockMatchfactsRowBinding
import de.dradatec.miasanmia.article.helper.visibleOrGone

class MatchFactsRowView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding =
        LayoutViewBlockMatchfactsRowBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(title: String?, content: String?, separatorVisible: Boolean = true) {
        // Unlike the liveticker views, a null title or content is written through here and clears
        // the text.
        binding.tvMFTitle.text = title
        binding.tvMFDescription.text = content
        binding.separator.visibleOrGone(separatorVisible)
    }
}
