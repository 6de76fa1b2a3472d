/*
 * Shows league standings as RecyclerView rows. setStanding replaces the whole list and redraws
 * every row. onBindViewHolder passes each LiveStanding to its TableRowHolder, which fills in rank,
 * logo, rank-shift arrow, team name, games, goal difference and points. Holders are reused, so
 * bind sets every view on each call, including clearing the arrow and restoring the background.
 */
package com.jalnenix.compose.matchdetail.table.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.fcb.R
import com.jalnenix.fcb.databinding.ItemTableRowBinding
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed

class TableAdapter() : RecyclerView.Adapter<TableAdapter.TableRowHolder>() {
    /**
     * The adapter owns this list; setStanding adds the given items to it, so later changes to the
     * caller's collection do not reach the table.
     */
    private val standings: MutableList<LiveStanding> = mutableListOf()

    fun setStanding(standings: Collection<LiveStanding>) {
        this.standings.clear()
        this.standings.addAll(standings)
        // Every row is redrawn because no per-item differences are computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableRowHolder {
        val binding = ItemTableRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TableRowHolder(binding)
    }

    override fun onBindViewHolder(holder: TableRowHolder, position: Int) {
        holder.bind(standings[position])
    }

    override fun getItemCount(): Int {
        return standings.size
    }

    inner class TableRowHolder(private var rowLayout: ItemTableRowBinding) : RecyclerView.ViewHolder(rowLayout.root) {
        /**
         * This is read when the holder is created, before bind can replace the background with the
         * highlight colour. If the layout has no background, it is null and rows that are not the
         * own team end up with none.
         */
        private val defaultBackground = rowLayout.root.background?.constantState
        fun bind(standings: LiveStanding) {
            with(rowLayout) {
                // For example, rank 3 is shown as "3.".
                tvRanking.text = "${standings.rank .toString()}."
                ivTeamLogo.loadOptimizedDelayed(
                    standings.logo,
                    TransformationPreset.Original,
                )
                // A null rankShift clears the arrow image.
                standings.rankShift?.let {
                    ivArrows.setImageResource(
                        when (it) {
                            LiveStandingRankShift.UP -> R.drawable.ic_table_up
                            LiveStandingRankShift.DOWN -> R.drawable.ic_table_down
                            LiveStandingRankShift.UNCHANGED -> R.drawable.ic_bluedot
                        }
                    )
                } ?: ivArrows.setImageDrawable(null)
                tvTeamname.text = standings.nameMedium
                tvMatches.text = standings.games.toString()
                tvGoalDiff.text = standings.scoreDifference
                tvPoints.text = standings.points.toString()
                // Only the own team's row has its background set to the highlight colour; other rows
                // get the layout's background back.
                if (standings.ownTeam) {
                    root.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.matchday_bundesliga_background_highlight
                        )
                    )
                } else {
                    // A fresh drawable from the saved state is needed because a recycled holder
                    // that last showed the own team would otherwise keep the highlight.
                    root.background = defaultBackground?.newDrawable()
                }
            }
        }
    }
}
