/*
 * Maps the GraphQL enum MatchStateType, a match's status, onto Kotlin constants that each keep
 * their schema string. The companion pairs a schema descriptor with a lookup that never fails.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

public enum class MatchStateType(
  public val rawValue: String,
) {
  PREMATCH("PREMATCH"),
  LIVE("LIVE"),
  INTERRUPTED("INTERRUPTED"),
  RESULT("RESULT"),
  ABANDONED("ABANDONED"),
  POSTPONED("POSTPONED"),
  CANCELLED("CANCELLED"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Names the seven schema values and leaves out UNKNOWN__.
     */
    public val type: EnumType = EnumType("MatchStateType", listOf(PREMATCH.rawValue, LIVE.rawValue,
        INTERRUPTED.rawValue, RESULT.rawValue, ABANDONED.rawValue, POSTPONED.rawValue,
        CANCELLED.rawValue))

    /**
     * Omits UNKNOWN__ and returns only the seven constants the schema declares.
     */
    public fun knownValues(): Array<MatchStateType> = arrayOf(
      PREMATCH,
      LIVE,
      INTERRUPTED,
      RESULT,
      ABANDONED,
      POSTPONED,
      CANCELLED,
    )

    /**
     * Compares raw strings exactly, so an unrecognized value such as "FINISHED" falls back to
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): MatchStateType {
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
