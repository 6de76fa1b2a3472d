/*
 * Kotlin enum for GraphQL GoalType; the schema lists three values, and UNKNOWN__ covers any other.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.EnumType

enum class GoalType(
  val rawValue: String,
) {
  NORMAL_GOAL("NORMAL_GOAL"),
  OWN_GOAL("OWN_GOAL"),
  PENALTY_GOAL("PENALTY_GOAL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
        "GoalType",
        listOf("NORMAL_GOAL", "OWN_GOAL", "PENALTY_GOAL")
    )

    /**
     * Comparison is exact and case-sensitive, so "own_goal" matches nothing and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GoalType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
