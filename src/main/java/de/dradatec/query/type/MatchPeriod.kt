/*
 * Mirrors the schema's MatchPeriod enum as Kotlin constants, each carrying its exact wire string,
 * and turns incoming strings into constants without throwing.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.EnumType

enum class MatchPeriod(
  val rawValue: String,
) {
  FIRST_HALFTIME("FIRST_HALFTIME"),
  HALFTIME("HALFTIME"),
  SECOND_HALFTIME("SECOND_HALFTIME"),
  SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME("SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME"),
  FIRST_EXTRA_TIME("FIRST_EXTRA_TIME"),
  EXTRA_TIME_HALFTIME("EXTRA_TIME_HALFTIME"),
  SECOND_EXTRA_TIME("SECOND_EXTRA_TIME"),
  SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT("SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT"),
  PENALTY_SHOOTOUT("PENALTY_SHOOTOUT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the nine schema values in declaration order, leaving out UNKNOWN__, which is not one
     * of the schema's values.
     */
    val type: EnumType = EnumType(
        name = "MatchPeriod",
        values = listOf("FIRST_HALFTIME", "HALFTIME", "SECOND_HALFTIME", "SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME", "FIRST_EXTRA_TIME", "EXTRA_TIME_HALFTIME", "SECOND_EXTRA_TIME", "SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT", "PENALTY_SHOOTOUT")
    )
    /**
     * Matching is exact and case-sensitive, so "HALFTIME" gives HALFTIME, while "halftime" or an
     * unlisted period gives UNKNOWN__ rather than an exception.
     */
    fun safeValueOf(rawValue: String): MatchPeriod = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
