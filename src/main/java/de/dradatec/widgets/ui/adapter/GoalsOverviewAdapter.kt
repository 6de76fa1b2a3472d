/*
 * Shows a fixed list of goals in a RecyclerView, one row per goal with the scorer and minute on
 * the home or away side. The list and the style come in through the constructor and no method
 * changes them, so new data needs a new adapter. Binding a row writes its text with writeContent
 * and then colours it with applyStyle, both extensions on the row binding. GoalEntry supplies
 * hand-written value equality for one goal.
 */
package de.dradatec.widgets.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.dradatec.miasanmia.tools.Placeholder
import de.dradatec.miasanmia.tools.PlayerName
import de.dradatec.widgets.matchdayresults.databinding.ItemGamedayGoalsBinding
import de.dradatec.miasanmia.tools.resolveColor

class GoalsOverviewAdapter(
    private val goals: List<GoalEntry>,
    private val style: MatchDayResultsRVStyle,
) : RecyclerView.Adapter<GoalsOverviewAdapter.VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(ItemGamedayGoalsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Every row gets the same style object.
        holder.bindData(goals[position], style)
    }

    override fun getItemCount(): Int = goals.size

    inner class VH(private val binding: ItemGamedayGoalsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(goal: GoalEntry, style: MatchDayResultsRVStyle) {
            binding.writeContent(goal)
            binding.applyStyle(style)
        }

    }

    /**
     * One goal: the side it belongs to, the scorer and the minute text.
     */
    class GoalEntry(
        val placeholder: Placeholder,
        val player: PlayerName,
        val time: String,
    ) {
        /**
         * Entries are equal when all three fields are equal by their own equals.
         */
        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GoalEntry) return false

            if (placeholder != other.placeholder) return false
            if (player != other.player) return false
            if (time != other.time) return false

            return true
        }

        override fun hashCode(): Int {
            var result = placeholder.hashCode()
            result = 31 * result + player.hashCode()
            result = 31 * result + time.hashCode()
            return result
        }

        override fun toString(): String {
            return "GoalEntry(placeholder=$placeholder, player=${player}, time=$time)"
        }
    }
}

/**
 * Writes the side named by the placeholder and clears the other side. Any other placeholder
 * writes nothing.
 */
internal fun ItemGamedayGoalsBinding.writeContent(goal: GoalsOverviewAdapter.GoalEntry) {
    when (goal.placeholder) {
        Placeholder.HOME -> {
            this.tvHomeScorer.text = goal.player.name
            this.tvHomeScorerMinute.text = goal.time
            // Rows are reused, so the away side is cleared so that it keeps no scorer from an
            // earlier goal.
            this.tvAwayScorer.text = ""
            this.tvAwayScorerMinute.text = ""
        }
        Placeholder.AWAY -> {
            this.tvAwayScorer.text = goal.player.name
            this.tvAwayScorerMinute.text = goal.time
            // This is the same clearing for the home side when the goal is an away goal.
            this.tvHomeScorer.text = ""
            this.tvHomeScorerMinute.text = ""
        }
        else -> Unit
    }
}

/**
 * Colours the row background with defaultBackground, both scorer names with defaultHeadline and
 * both minutes with defaultText. Each colour is resolved once and used for both sides, so the home
 * and away columns always match.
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
