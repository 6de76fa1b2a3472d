/*
 * Lists the periods of a match, from first half through the extra-time pauses to the penalty
 * shootout, each tied to the string it is matched by.
 */
package com.jalnenix.compose.matchdetail.matchday

enum class FcbPeriod(val value: String) {
    FIRST_HALFTIME("FIRST_HALFTIME"),
    HALFTIME("HALFTIME"),
    SECOND_HALFTIME("SECOND_HALFTIME"),
    SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME("SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME"),
    FIRST_EXTRA_TIME("FIRST_EXTRA_TIME"),
    EXTRA_TIME_HALFTIME("EXTRA_TIME_HALFTIME"),
    SECOND_EXTRA_TIME("SECOND_EXTRA_TIME"),
    SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT("SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT"),
    PENALTY_SHOOTOUT("PENALTY_SHOOTOUT");


    companion object {
        /**
         * Returns null for a null or unmatched string, unlike FcbMatchStateType.find, which falls
         * back to a default.
         */
        fun find(value: String?): FcbPeriod? = values().firstOrNull { it.value == value }
    }
}
