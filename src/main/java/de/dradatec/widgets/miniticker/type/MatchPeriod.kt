/*
 * Maps the GraphQL MatchPeriod enum strings to constants declared in the same order as the nine
 * names in the schema list, with UNKNOWN__ last; any ordinal comparison follows that order, and
 * inserting a constant shifts every later ordinal.
 */
package de.dradatec.widgets.miniticker.type

import com.apollographql.apollo3.api.EnumType

enum class MatchPeriod(
    val rawValue: String
) {
  FIRST_HALFTIME(rawValue = "FIRST_HALFTIME"),

  HALFTIME(rawValue = "HALFTIME"),

  SECOND_HALFTIME(rawValue = "SECOND_HALFTIME"),

  SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME(rawValue = "SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME"),

  FIRST_EXTRA_TIME(rawValue = "FIRST_EXTRA_TIME"),

  EXTRA_TIME_HALFTIME(rawValue = "EXTRA_TIME_HALFTIME"),

  SECOND_EXTRA_TIME(rawValue = "SECOND_EXTRA_TIME"),

  /**
   * The raw string is wrapped only for line length and still equals the constant's name.
   */
  SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT(rawValue =
      "SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT"),

  PENALTY_SHOOTOUT(rawValue = "PENALTY_SHOOTOUT"),

  UNKNOWN__(rawValue = "UNKNOWN__");

  /**
   * safeValueOf matches whole strings, so "HALFTIME" yields HALFTIME and never SECOND_HALFTIME or
   * EXTRA_TIME_HALFTIME, which merely contain it.
   */
  companion object {
    val type: EnumType = EnumType(
        "MatchPeriod",
        listOf("FIRST_HALFTIME", "HALFTIME", "SECOND_HALFTIME",
            "SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME", "FIRST_EXTRA_TIME", "EXTRA_TIME_HALFTIME", "SECOND_EXTRA_TIME",
            "SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT", "PENALTY_SHOOTOUT")
    )

    /**
     * Returns the `MatchPeriod` matching `rawValue`, or `UNKNOWN__` if none matches.
     */
    fun safeValueOf(rawValue: String): MatchPeriod = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
