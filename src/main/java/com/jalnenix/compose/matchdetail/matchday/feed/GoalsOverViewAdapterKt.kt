/*
 * Helpers that GoalsOverviewAdapter's view holder calls on each bind. One writes a goal's scorer
 * and minute into the home or away column, and the other colours the row from a style.
 */
@file:JvmName("GoalsOverViewAdapterKt")

package com.jalnenix.compose.matchdetail.matchday.feed

import com.jalnenix.fcb.databinding.ItemGamedayWidgetGoalsBinding
import de.dradatec.miasanmia.tools.Placeholder
import de.dradatec.miasanmia.tools.resolveColor

/**
 * Fills only the side named by placeholder; the other side's views are cleared.
 */
internal fun writeContent(
    binding: ItemGamedayWidgetGoalsBinding,
    goal: GoalsOverviewAdapter.GoalEntry
) {
    when (goal.placeholder) {
        Placeholder.HOME -> {
            binding.tvHomeScorer.text = goal.player.name
            binding.tvHomeScorerMinute.text = goal.time
            // Blanking the opposite side stops a recycled row from keeping a previous goal's
            // scorer there.
            binding.tvAwayScorer.text = ""
            binding.tvAwayScorerMinute.text = ""
        }

        Placeholder.AWAY -> {
            binding.tvAwayScorer.text = goal.player.name
            binding.tvAwayScorerMinute.text = goal.time
            binding.tvHomeScorer.text = ""
            binding.tvHomeScorerMinute.text = ""
        }
    }
}

/**
 * Recolours the row on every bind: scorer names get the headline colour, minutes get the text
 * colour, and the background gets the default background.
 */
internal fun applyStyle(
    binding: ItemGamedayWidgetGoalsBinding,
    style: MatchDayResultsRVStyle
) {
    with(binding) {
        tvBackground.setBackgroundColor(resolveColor(style.defaultBackground))
        val headlineColor = resolveColor(style.defaultHeadline)
        tvHomeScorer.setTextColor(headlineColor)
        tvAwayScorer.setTextColor(headlineColor)
        val textColor = resolveColor(style.defaultText)
        tvHomeScorerMinute.setTextColor(textColor)
        tvAwayScorerMinute.setTextColor(textColor)
    }
}
