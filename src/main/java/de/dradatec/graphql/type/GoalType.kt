/*
 * Maps the GraphQL GoalType enum onto Kotlin constants, with UNKNOWN__ holding any value this
 * client does not list.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * The goal type
 */
public enum class GoalType(
  public val rawValue: String,
) {
  NORMAL_GOAL("NORMAL_GOAL"),
  OWN_GOAL("OWN_GOAL"),
  PENALTY_GOAL("PENALTY_GOAL"),
  /**
   * Client-side fallback that does not appear in the type's value list.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("GoalType",
      listOf("NORMAL_GOAL", "OWN_GOAL", "PENALTY_GOAL")
    )

    /**
     * Linear match on rawValue: "OWN_GOAL" gives OWN_GOAL, and an unlisted string gives UNKNOWN__
     * instead of throwing.
     */
    @Suppress("RedundantNullableReturnType")
    public fun safeValueOf(rawValue: String): GoalType = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
