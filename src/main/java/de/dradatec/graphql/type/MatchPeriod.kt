/*
 * Maps the GraphQL MatchPeriod enum to Kotlin constants. Each constant keeps its schema string in
 * rawValue, the companion type lists the schema values, and safeValueOf turns an incoming string
 * into a constant without throwing.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * Possible period states.
 */
enum class MatchPeriod(
  val rawValue: String,
) {
  /**
   * Each rawValue equals its constant's name, and safeValueOf compares against rawValue, not the
   * Kotlin name.
   */
  FIRST_HALFTIME("FIRST_HALFTIME"),
  HALFTIME("HALFTIME"),
  SECOND_HALFTIME("SECOND_HALFTIME"),
  SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME("SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME"),
  FIRST_EXTRA_TIME("FIRST_EXTRA_TIME"),
  EXTRA_TIME_HALFTIME("EXTRA_TIME_HALFTIME"),
  SECOND_EXTRA_TIME("SECOND_EXTRA_TIME"),
  SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT("SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT"),
  PENALTY_SHOOTOUT("PENALTY_SHOOTOUT"),
  /**
   * Returned by safeValueOf for raw values this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the nine schema values only; UNKNOWN__ is a client-side fallback and is left out.
     */
    val type: EnumType = EnumType(
          "MatchPeriod",
          listOf(
            "FIRST_HALFTIME",
            "HALFTIME",
            "SECOND_HALFTIME",
            "SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME",
            "FIRST_EXTRA_TIME",
            "EXTRA_TIME_HALFTIME",
            "SECOND_EXTRA_TIME",
            "SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT",
            "PENALTY_SHOOTOUT"
          )
        )

    /**
     * Scans values() in declaration order with an exact, case-sensitive match: "HALFTIME" gives
     * HALFTIME, while "halftime" or an empty string falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MatchPeriod {
      val values = values()
      for (item in values) {
        if (item.rawValue == rawValue) return item
      }
      return UNKNOWN__
    }
  }
}
