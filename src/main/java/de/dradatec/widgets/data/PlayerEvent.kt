/*
 * Maps event code strings to constants; find returns null for a null or unrecognised code.
 */
package de.dradatec.widgets.data

enum class PlayerEvent(val value: String) {
    cardYellow("YELLOW"),
    cardYellowRed("YELLOW_RED"),
    cardRed("RED"),
    goal("NORMAL_GOAL"),
    ownGoal("OWN_GOAL"),
    penaltyGoal("PENALTY_GOAL"),
    subIn("SUBSTITUTION_IN");

    companion object {
        fun find(value: String?): PlayerEvent? {
            return values().firstOrNull { it.value == value }
        }
    }
}
