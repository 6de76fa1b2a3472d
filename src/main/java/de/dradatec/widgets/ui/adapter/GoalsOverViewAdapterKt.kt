@file:JvmName("GoalsOverViewAdapterKt")

package de.dradatec.widgets.ui.adapter

import de.dradatec.miasanmia.tools.Placeholder
import de.dradatec.miasanmia.tools.resolveColor
import de.dradatec.widgets.matchdayresults.databinding.ItemGamedayGoalsBinding

/**
 * Writes only the side named by the placeholder. Any other placeholder writes nothing, and the
 * other side's views are left untouched.
 */
internal fun ItemGamedayGoalsBinding.writeContent(goal: GoalsOverviewAdapter.GoalEntry) {
    when (goal.placeholder) {
        Placeholder.HOME -> {
            this.tvHomeScorer.text = goal.player.text
            this.tvHomeScorerMinute.text = goal.time
        }
        Placeholder.AWAY -> {
            this.tvAwayScorer.text = goal.player.text
            this.tvAwayScorerMinute.text = goal.time
        }
        else -> Unit
    }
}

/**
 * Scorer names take the headline colour, minutes take the text colour.
 */
internal fun ItemGamedayGoalsBinding.applyStyle(style: MatchDayResultsRVStyle) {
    tvBackground.setBackgroundColor(resolveColor(style.defaultBackground))
    val headlineColor = resolveColor(style.defaultHeadline)
    tvHomeScorer.setTextColor(headlineColor)
    tvAwayScorer.setTextColor(headlineColor)
    val textColor = resolveColor(style.defaultText)
    tvHomeScorerMinute.setTextColor(textColor)
    tvAwayScorerMinute.setTextColor(textColor)
}
