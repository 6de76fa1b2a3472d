/*
 * Renders a ContentAccordion as an optional uppercase title followed by one LinkView per entry,
 * added to a container in the inflated layout. The binding is inflated and attached to this view
 * at construction, and each setData call appends rows without removing earlier ones.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.AALinkType
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockAccordionBinding
import de.dradatec.miasanmia.article.fragment.ContentAccordion
import de.dradatec.miasanmia.article.helper.visibleOrGone

class AccordionView @JvmOverloads constructor(val activity: Activity, attrs: AttributeSet? = null) :
    ConstraintLayout(activity, attrs) {

    private val binding = LayoutViewBlockAccordionBinding.inflate(
        LayoutInflater.from(activity),
        this,
        true
    )

    fun setData(accordion: ContentAccordion) {
        visibleOrGone(view = binding.tvTitle, isVisible = !accordion.title.isNullOrEmpty(), false)
        binding.tvTitle.text = accordion.title?.uppercase()
        // Only the first entry gets true as the last LinkView argument, so three entries pass
        // true, false, false.
        accordion.entries.forEachIndexed { index, entry ->
            val view = LinkView(activity).also { linkView ->
                linkView.setData(
                    AALinkType.ACCORDION,
                    entry.title,
                    R.drawable.ic_plus,
                    entry.iconKey,
                    null,
                    null,
                    null,
                    entry,
                    null,
                    index == 0
                )
            }
            // On the main thread this adds the row at once; from another thread it is posted, and
            // rows still arrive in entry order.
            activity.runOnUiThread {
                binding.layoutContentAccordion.addView(view)
            }
        }
    }
}
