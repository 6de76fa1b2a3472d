/*
 * Holds one goal and builds its display label from the minute, the player name and an own-goal
 * marker.
 */
package com.jalnenix.compose.matchdetail.matchday

import de.dradatec.miasanmia.localization.FcbLocalization

data class FcbGoal(
    val team: FcbTeam,
    val player: FcbMatchPlayer,
    val minute: String,
    private val goalType: FcbGoalType,
    val isFCB: Boolean,
) {
    fun getGoalInfoPlayerName(): String {
        // Uses player.name only when knownName is empty. For example, minute "12", empty
        // knownName, name "A" and an own goal give "12 A (" plus the localized owngoal_short and
        // ")".
        val playerName = player.knownName.ifEmpty {
            player.name
        }
        val goalTypeIndicator =
            if (goalType == FcbGoalType.OWN) " (${FcbLocalization.localized("owngoal_short")})" else ""
        return "$minute $playerName$goalTypeIndicator"
    }
}
