/*
 * Lists goal entries in a RecyclerView with one style fixed at construction. Each bind passes the
 * entry to writeContent, which fills one side of the row and clears the other. It then passes the
 * style to applyStyle, which colours the row.
 */
package com.jalnenix.compose.matchdetail.matchday.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.fcb.databinding.ItemGamedayWidgetGoalsBinding
import de.dradatec.miasanmia.tools.Placeholder
import de.dradatec.miasanmia.tools.PlayerName

class GoalsOverviewAdapter(
    private val goals: List<GoalEntry>,
    private val style: MatchDayResultsRVStyle
) : RecyclerView.Adapter<GoalsOverviewAdapter.VH>() {

    /**
     * One scorer row: placeholder picks the side, and time is shown exactly as given.
     */
    data class GoalEntry(
        val placeholder: Placeholder,
        val player: PlayerName,
        val time: String
    )

    inner class VH(private val binding: ItemGamedayWidgetGoalsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(
            goal: GoalEntry,
            style: MatchDayResultsRVStyle
        ) {
            writeContent(binding, goal)
            applyStyle(binding, style)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VH(
        ItemGamedayWidgetGoalsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int = goals.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val scorer = goals[position]
        holder.bindData(scorer, style)
    }
}
