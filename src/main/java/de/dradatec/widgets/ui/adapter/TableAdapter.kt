/*
 * Shows a league table in a RecyclerView, one row per LiveStanding. setStanding replaces the whole
 * list, and onBindViewHolder passes each standing to its holder's bind. bind sets rank, logo,
 * shift arrow, name, games, goal difference and points. Because holders are reused, bind resets
 * the arrow and background for every row so no state leaks between rows.
 */
package de.dradatec.widgets.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.widgets.data.LiveStanding
import de.dradatec.widgets.data.LiveStandingRankShift
import de.dradatec.widgets.flashtable.R
import de.dradatec.widgets.flashtable.databinding.ItemTableRowBinding

class TableAdapter() : RecyclerView.Adapter<TableAdapter.TableRowHolder>() {
    private val standings = mutableListOf<LiveStanding>()
    /**
     * Copies the items into the adapter's own list, so the caller's collection can change without
     * affecting the rows until the next call; notifyDataSetChanged then rebinds every row.
     */
    fun setStanding(standings: Collection<LiveStanding>) {
        this.standings.clear()
        this.standings.addAll(standings)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableRowHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val rowLayout = ItemTableRowBinding.inflate(layoutInflater, parent, false)

        return TableRowHolder(rowLayout)
    }

    override fun onBindViewHolder(holder: TableRowHolder, position: Int) {
        holder.bind(standings[position])
    }

    override fun getItemCount() = standings.size

    inner class TableRowHolder(private var rowLayout: ItemTableRowBinding) : RecyclerView.ViewHolder(rowLayout.root) {
        /**
         * Captured at creation, before bind can replace it; if the layout has no background this
         * is null and non-own rows end up with none.
         */
        private val defaultBackground = rowLayout.root.background?.constantState
        fun bind(standings: LiveStanding) {
            // A rank of 3 shows as "3.".
            rowLayout.tvRanking.text = "${standings.rank}."
            rowLayout.ivTeamLogo.loadOptimizedDelayed(standings.logo)
            // A null rankShift clears the arrow image.
            standings.rankShift?.let { rankShift ->
                rowLayout.ivArrows.setImageResource(
                    when (rankShift) {
                        LiveStandingRankShift.UP -> R.drawable.ic_table_up
                        LiveStandingRankShift.DOWN -> R.drawable.ic_table_down
                        LiveStandingRankShift.UNCHANGED -> R.drawable.ic_bluedot
                    }
                )
            } ?: rowLayout.ivArrows.setImageDrawable(null)
            rowLayout.tvTeamname.text = standings.nameMedium
            rowLayout.tvMatches.text = standings.games.toString()
            rowLayout.tvGoalDiff.text = standings.scoreDifference
            rowLayout.tvPoints.text = standings.points.toString()
            // Only own-team rows get the highlight background; other rows get the layout's one back.
            if (standings.ownTeam) {
                rowLayout.root.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.matchday_bundesliga_background_highlight))
            } else {
                // newDrawable gives each reset its own drawable instance.
                rowLayout.root.background = defaultBackground?.newDrawable()
            }
        }
    }
}
