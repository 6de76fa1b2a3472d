/*
 * Pairs a lineup player with an event, a fractional minute and an optional outId.
 */
package de.dradatec.widgets.data

import de.dradatec.widgets.lineup.R

data class LineupEvent(val player: Player, val event: PlayerEvent, val minute: Double, val outId: String? = null) {

    /**
     * This when has no else branch, so it must cover every PlayerEvent case; adding a new case
     * stops compilation until it is mapped here.
     */
    fun getIconForEvent(): Int = when (event) {
        PlayerEvent.goal -> R.drawable.wl_ic_goal
        PlayerEvent.cardRed -> R.drawable.wl_ic_card_red
        PlayerEvent.cardYellow -> R.drawable.wl_ic_card_yellow
        PlayerEvent.cardYellowRed -> R.drawable.wl_ic_card_redyellow
        PlayerEvent.ownGoal -> R.drawable.wl_ic_owngoal
        PlayerEvent.penaltyGoal -> R.drawable.wl_ic_penalty_goal
        PlayerEvent.subIn -> R.drawable.wl_ic_sub
    }
}
