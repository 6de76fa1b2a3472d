/*
 * Maps the GraphQL enum MatchPeriod onto Kotlin constants, from first half through penalty
 * shootout. Each constant keeps its schema string as rawValue. The companion exposes the schema
 * descriptor, the known constants, and a lookup that turns any string into a constant without
 * throwing.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

public enum class MatchPeriod(
  public val rawValue: String,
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
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists every constant except UNKNOWN__, so the descriptor carries exactly the nine schema
     * values in declaration order.
     */
    public val type: EnumType = EnumType("MatchPeriod", listOf(FIRST_HALFTIME.rawValue,
        HALFTIME.rawValue, SECOND_HALFTIME.rawValue,
        SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME.rawValue, FIRST_EXTRA_TIME.rawValue,
        EXTRA_TIME_HALFTIME.rawValue, SECOND_EXTRA_TIME.rawValue,
        SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT.rawValue, PENALTY_SHOOTOUT.rawValue))

    /**
     * Returns a new array on each call, leaving out the UNKNOWN__ fallback.
     */
    public fun knownValues(): Array<MatchPeriod> = arrayOf(
      FIRST_HALFTIME,
      HALFTIME,
      SECOND_HALFTIME,
      SECOND_HALFTIME_PAUSE_FIRST_EXTRA_TIME,
      FIRST_EXTRA_TIME,
      EXTRA_TIME_HALFTIME,
      SECOND_EXTRA_TIME,
      SECOND_EXTRA_TIME_PAUSE_PENALTY_SHOOTOUT,
      PENALTY_SHOOTOUT,
    )

    /**
     * Matches rawValue exactly and case-sensitively. A lowercase "first_halftime" or any unlisted
     * string yields UNKNOWN__ instead of throwing. Because values() includes UNKNOWN__, passing
     * "UNKNOWN__" also returns it.
     */
    public fun safeValueOf(rawValue: String): MatchPeriod {
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
