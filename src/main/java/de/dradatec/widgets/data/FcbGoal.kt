/*
 * Models one goal and derives scorer labels for display, preferring the player's known name over
 * the full name.
 */
package de.dradatec.widgets.data

import de.dradatec.miasanmia.localization.FcbLocalization

data class FcbGoal(
    val team: FcbTeam,
    private val player: FcbMatchPlayer,
    val minute: String,
    private val goalType: FcbGoalType,
    val isFCB: Boolean
) {
    /**
     * Joins minute, name and, for own goals only, a localized short marker in parentheses; for
     * example, minute 23 with known name X on a regular goal gives "23 X".
     */
    val goalInfoPlayerName: String
        get() {
            var name = player.knownName
            // Only an empty known name falls back to the full name; whitespace-only values are
            // kept as they are.
            if(name.isEmpty()) {
                name = player.name
            }

            val suffix = if(goalType == FcbGoalType.OWN) {
                " (${FcbLocalization.localized("owngoal_short")})"
            } else {
                ""
            }

            return "$minute $name$suffix"
        }

    val goalListPlayerName: String
        get() {
            val name = player.knownName
            return if(name.isEmpty()) player.name else name
        }
}
