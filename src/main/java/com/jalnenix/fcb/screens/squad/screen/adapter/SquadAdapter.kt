/*
 * Turns a map of position categories to members into rows of two members each, for a
 * delegate-based RecyclerView adapter that also reports sticky headers. The row list and a table
 * of header rows are built once in init and shared with the single pair delegate. The header table
 * answers isStickyHeaderItem, while getHeaderText localizes the category of any row.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter

import android.util.SparseArray
import com.jalnenix.common.adapters.delegate.DefaultDelegatesManager
import com.jalnenix.common.adapters.delegate.DelegateAdapter
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PositionCategory
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMember
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadPair
import com.jalnenix.fcb.views.StickyHeaderAdapter
import de.dradatec.miasanmia.tools.FcbTeam
import de.dradatec.miasanmia.tools.PlayerId

class SquadAdapter(bootstrap: Bootstrap, private val localization: Localization,
                   squadTeam: Map<PositionCategory, List<SquadMember>>,
                   fcbTeam: FcbTeam,
                   onPhotoClick: (PlayerId) -> Unit)
    : DelegateAdapter<SquadPair<SquadMember>>(), StickyHeaderAdapter {

    private val squadList: List<SquadPair<SquadMember>>
    private val headerPositions: SparseArray<PositionCategory>

    init {
        // chunked(2) keeps map order, and an odd count leaves a last row whose second member is
        // null: three goalkeepers become rows (1,2) and (3,null).
        squadList = squadTeam.map { (position, members) ->
            members.chunked(2).map { SquadPair(position, it.first(), it.getOrNull(1)) }
        }.flatten()

        // Each position category's header sits at the start offset of its group of rows
        headerPositions = squadList.groupBy { it.position }
                .values
                .runningFold(0) { offset, group -> offset + group.size }
                .zip(squadTeam.keys)
                .fold(SparseArray()) { headerPositions, pair ->
                    headerPositions.apply {
                        // For example, groups of 2 and 1 rows give runningFold offsets 0, 2 and 3.
                        // Zip pairs 0 with the first category and 2 with the second, and drops the
                        // trailing 3, which is the total row count.
                        put(pair.first, pair.second)
                    }
                }

        delegatesManager = DefaultDelegatesManager().apply {
            addDelegate(SquadAdapterPairDelegate(bootstrap, headerPositions, fcbTeam, onPhotoClick, localization, squadList.size))
        }
    }

    override fun getItem(position: Int): SquadPair<SquadMember> = squadList[position]

    override fun getItemCount(): Int = squadList.size

    override fun isStickyHeaderItem(position: Int): Boolean = headerPositions[position] != null

    /**
     * Resolves the category of any row, not only the rows marked in headerPositions.
     */
    override fun getHeaderText(position: Int): String = localization.getValue(squadList[position].position.raw)
}
