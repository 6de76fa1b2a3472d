/*
 * Maps goal type strings from the data to enum constants and treats anything unrecognized as a
 * regular goal.
 */
package de.dradatec.widgets.data

enum class FcbGoalType(val value: String) {
    REGULAR("NORMAL_GOAL"),
    OWN("OWN_GOAL"),
    PENALTY("PENALTY_GOAL");

    companion object {
        /**
         * Searches the constants in a linear pass; null or unknown input returns REGULAR, while
         * "OWN_GOAL" returns OWN.
         */
        fun find(value: String?): FcbGoalType {
            var goal = REGULAR
            for (g in values()) {
                if (g.value == value) {
                    goal = g
                    break
                }
            }
            return goal
        }
    }
}
