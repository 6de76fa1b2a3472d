/*
 * Mirrors the GraphQL enum MatchPeriod as a Kotlin enum whose rawValue equals each schema string,
 * while type describes the schema enum itself; safeValueOf turns a wire string into an entry and
 * falls back to UNKNOWN__.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.EnumType

enum class MatchPeriod(
  val rawValue: String,
) {
  FIRST_HALFTIME(
    "FIRST_HALFTIME",
  ),
  HALFTIME(
    "HALFTIME",
  ),
  SECOND_HALFTIME(
    "SECOND_HALFTIME",
  ),
  SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME(
    "SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME",
  ),
  FIRST_EXTRA_TIME(
    "FIRST_EXTRA_TIME",
  ),
  EXTRA_TIME_HALFTIME(
    "EXTRA_TIME_HALFTIME",
  ),
  SECOND_EXTRA_TIME(
    "SECOND_EXTRA_TIME",
  ),
  SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT(
    "SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT",
  ),
  PENALTY_SHOOTOUT(
    "PENALTY_SHOOTOUT",
  ),
  /**
   * Left out of the schema list below, so it exists only as the fallback that safeValueOf returns
   * for unmatched input.
   */
  UNKNOWN__(
    "UNKNOWN__",
  ),
  ;

  companion object {
    val type: EnumType = EnumType(name = "MatchPeriod", values = listOf(
      "FIRST_HALFTIME",
      "HALFTIME",
      "SECOND_HALFTIME",
      "SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME",
      "FIRST_EXTRA_TIME",
      "EXTRA_TIME_HALFTIME",
      "SECOND_EXTRA_TIME",
      "SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT",
      "PENALTY_SHOOTOUT",
    ))

    /**
     * Scans the entries in declaration order with an exact, case-sensitive match, so "HALFTIME"
     * gives HALFTIME while "halftime" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MatchPeriod {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }
  }
}
