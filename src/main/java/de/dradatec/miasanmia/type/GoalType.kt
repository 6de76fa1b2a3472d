/*
 * Maps the schema enum GoalType to Kotlin constants, with UNKNOWN__ as a fallback that is left out
 * of both the schema type and knownValues().
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class GoalType(val rawValue: String) {
  /**
   * Normales Tor
   */
  NORMAL_GOAL("NORMAL_GOAL"),
  /**
   * Eigentor
   */
  OWN_GOAL("OWN_GOAL"),
  /**
   * Elfmetertor
   */
  PENALTY_GOAL("PENALTY_GOAL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "GoalType",
      listOf("NORMAL_GOAL",
      "OWN_GOAL",
      "PENALTY_GOAL")
    )

    /**
     * Any raw string that matches no constant, such as "FREE_KICK", yields UNKNOWN__ instead of
     * throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): GoalType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
    fun knownValues(): Array<GoalType> = arrayOf(
      NORMAL_GOAL,
      OWN_GOAL,
      PENALTY_GOAL
    )
  }
}
