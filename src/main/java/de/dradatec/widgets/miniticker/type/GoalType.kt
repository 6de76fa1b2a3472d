/*
 * Maps GraphQL GoalType strings to constants; safeValueOf scans values() in declaration order and
 * returns UNKNOWN__ rather than throwing when nothing equals the input.
 */
package de.dradatec.widgets.miniticker.type

import com.apollographql.apollo3.api.EnumType

enum class GoalType(
    val rawValue: String
) {
  NORMAL_GOAL(rawValue = "NORMAL_GOAL"),

  OWN_GOAL(rawValue = "OWN_GOAL"),

  PENALTY_GOAL(rawValue = "PENALTY_GOAL"),

  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * Holds the three schema values; safeValueOf("OWN_GOAL") gives OWN_GOAL, while "own_goal"
     * gives UNKNOWN__ because matching is case-sensitive.
     */
    val type: EnumType = EnumType(
        "GoalType",
        listOf("NORMAL_GOAL", "OWN_GOAL", "PENALTY_GOAL")
    )

    /**
     * Returns the `GoalType` matching `rawValue`, or `UNKNOWN__` if none matches.
     */
    fun safeValueOf(rawValue: String): GoalType = values().firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
