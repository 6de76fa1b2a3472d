/*
 * Lists the goals of a match in a RecyclerView, writing each scorer's name into the home or away
 * column of its row. addItems replaces the list and records whether FCB plays at home.
 * extensionStatus limits how many rows show. Either change rebinds every row through
 * notifyDataSetChanged. The inner VH reads the adapter's current fcbIsHome at bind time, so a new
 * side takes effect on the next bind.
 */
package de.dradatec.widgets.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import de.dradatec.miasanmia.tools.ExtensionStatus
import de.dradatec.widgets.data.FcbGoal
import de.dradatec.widgets.matchdayresults.databinding.ItemGoalhistoryStageBinding

/**
 * addItems changes this list in place; by default it starts empty.
 */
class GoalsAdapter(
    private val goals: ArrayList<FcbGoal> = arrayListOf(),
    private var fcbIsHome: Boolean = false,
) : RecyclerView.Adapter<GoalsAdapter.VH>() {

    /**
     * Every assignment rebinds all rows, even when the value does not change.
     */
    var extensionStatus = ExtensionStatus.RETRACTED
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // Retracted shows at most four goals, extended shows all of them
    override fun getItemCount(): Int = goals.size.coerceIn(
        0,
        when (extensionStatus) {
            ExtensionStatus.RETRACTED -> 4
            ExtensionStatus.EXTENDED -> goals.size
        }
    )

    fun addItems(data: List<FcbGoal>, fcbHome: Boolean) {
        goals.apply {
            // Clearing first makes the call replace the goals rather than add to them.
            clear()
            addAll(data)
        }

        fcbIsHome = fcbHome
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(ItemGoalhistoryStageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(
            goal = goals[position],
            last = position == itemCount - 1
        )
    }

    inner class VH(private val binding: ItemGoalhistoryStageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(goal: FcbGoal, last: Boolean) {
            // The goal goes to the away column when exactly one of fcbIsHome and goal.isFCB is
            // true. FCB at home scoring (true, true) lands at home; the opponent scoring while FCB
            // is away (false, false) also lands at home.
            val scoreView =  if (fcbIsHome xor goal.isFCB) {
                binding.awayGoal
            } else {
                binding.homeGoal
            }

            val nonScoreView = if (scoreView == binding.homeGoal) {
                binding.awayGoal
            } else {
                binding.homeGoal
            }

            scoreView.text = goal.goalInfoPlayerName
            // Rows are reused, so the other column is cleared to drop any name left from an
            // earlier bind.
            nonScoreView.text = null
            // Compares against the visible count, not the full list.
            binding.divider.isVisible = !last
        }

    }
}
