/*
 * Fills a teaser header with the teaser's formatted publication date and its tag; a null teaser
 * leaves both untouched.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.TeaserQuery
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockTeaserheaderBinding
import de.dradatec.miasanmia.article.helper.getCalendarFromGraphQLTime
import java.text.SimpleDateFormat
import java.util.Locale

class TeaserHeaderView @JvmOverloads constructor(
		context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = LayoutViewBlockTeaserheaderBinding.inflate(LayoutInflater.from(context), this, true)

	fun setData(teaser: TeaserQuery.Teaser?) {
		teaser?.also {
            // The pattern puts the month first, then the day and a two-digit year, separated by
            // dots, using the device's default locale.
            val dateFormat =  SimpleDateFormat("MM.dd.yy", Locale.getDefault())
			// The publication date is turned into text and parsed into a Calendar by
			// getCalendarFromGraphQLTime; only its Date is kept for formatting.
			val date = getCalendarFromGraphQLTime(context, teaser.arenaTeaser.publicationDate.toString()).time
			 binding.tvDate.text = dateFormat.format(date)
            binding.tvTag.text = teaser.arenaTeaser.tag

        }
	}
}
