/*
 * Shows a match's goals in a RecyclerView, putting each one in the home or away column of its row.
 * The list is capped at four rows until it is extended. addItems replaces the goals and the home
 * flag, then rebinds every row. Setting extensionStatus also rebinds every row, and getItemCount
 * reads it to decide how many rows appear.
 */
package com.jalnenix.compose.matchdetail.matchday.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.compose.matchdetail.matchday.FcbGoal
import com.jalnenix.fcb.databinding.ItemGoalhistoryStageBinding
import de.dradatec.miasanmia.tools.ExtensionStatus

class GoalsAdapter(
    private val goals: ArrayList<FcbGoal> = arrayListOf(),
    private var fcbIsHome: Boolean = false
) : RecyclerView.Adapter<GoalsAdapter.VH>() {

    var extensionStatus: ExtensionStatus = ExtensionStatus.RETRACTED
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class VH(private val binding: ItemGoalhistoryStageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            goal: FcbGoal,
            last: Boolean
        ) {
            // !(a xor b) is true when both flags match: an FCB goal with FCB at home, or another
            // team's goal with FCB away, lands in the home column.
            val homeTv: TextView = if (!(goal.isFCB xor fcbIsHome)) {
                binding.homeGoal
            } else {
                binding.awayGoal
            }
            val guestTv: TextView = if (homeTv == binding.homeGoal) {
                binding.awayGoal
            } else {
                binding.homeGoal
            }
            homeTv.text = goal.getGoalInfoPlayerName()
            // A recycled holder may still show an earlier goal in the other column, so that column
            // is cleared.
            guestTv.text = null
            binding.divider.visibility = if (last) View.GONE else View.VISIBLE
        }
    }

    fun addItems(data: List<FcbGoal>, fcbHome: Boolean) {
        goals.clear()
        goals.addAll(data)
        fcbIsHome = fcbHome
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = VH(
        ItemGoalhistoryStageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The divider is hidden for the last visible row.
        holder.bind(goals[position], position == itemCount - 1)
    }

    /**
     * Seven goals give four rows when retracted and seven when extended; lists of four or fewer
     * show every goal either way.
     */
    override fun getItemCount(): Int = goals.size.coerceIn(
        minimumValue = 0,
        maximumValue = when (extensionStatus) {
            ExtensionStatus.RETRACTED -> 4
            ExtensionStatus.EXTENDED -> goals.size
        }
    )
}
