/*
 * Names the states a match can be in, each tied to the string it is matched by.
 */
package com.jalnenix.compose.matchdetail.matchday

enum class FcbMatchStateType(val value: String) {
    PRE_MATCH("PREMATCH"),
    LIVE("LIVE"),
    RESULT("RESULT"),
    INTERRUPTED("INTERRUPTED"),
    ABANDONED("ABANDONED"),
    POSTPONED("POSTPONED"),
    CANCELLED("CANCELLED");


    companion object {
        /**
         * Any unmatched string, "PRE_MATCH" included, falls back to PRE_MATCH instead of null.
         */
        fun find(value: String): FcbMatchStateType = values().firstOrNull { it.value == value } ?: PRE_MATCH
    }
}
