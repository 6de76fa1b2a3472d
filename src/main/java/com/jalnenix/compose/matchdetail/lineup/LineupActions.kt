/*
 * Bundles the lineup widget's callbacks. empty gives do-nothing handlers to use as a base for copy
 * or combine.
 */
package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Placeholder
import de.dradatec.miasanmia.tools.then

@Immutable
data class LineupActions(
    private val onWidgetLayoutToggle: () -> Unit,
    val onTeamSelect: (Placeholder) -> Unit,
    val onShowPlayerDetails: (LineupMember, NonEmpty<LineupMember>) -> Unit,
) {
    /**
     * Merges field by field with then, so every callback, including the private layout toggle,
     * carries the handlers of both bundles.
     */
    fun combine(rhs: LineupActions): LineupActions {
        return LineupActions(
            onWidgetLayoutToggle then rhs.onWidgetLayoutToggle,
            onTeamSelect then rhs.onTeamSelect,
            onShowPlayerDetails then rhs.onShowPlayerDetails,
        )
    }

    companion object {
        val empty = LineupActions({}, {}) { _, _ -> }
    }
}
