/*
 * Maps goal-type strings to constants. find returns REGULAR for null or for any string that
 * matches no constant.
 */
package com.jalnenix.compose.matchdetail.matchday

enum class FcbGoalType(val value: String) {
    REGULAR("NORMAL_GOAL"),
    OWN("OWN_GOAL"),
    PENALTY("PENALTY_GOAL"),
    ;

    companion object {
        fun find(value: String?): FcbGoalType = entries.find { it.value == value } ?: REGULAR
    }
}
