/*
 * Maps GraphQL SignificanceLevel strings to constants and falls back to UNKNOWN__ for unrecognised
 * values.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

public enum class SignificanceLevel(public val rawValue: String) {
  LOW("LOW"),
  MEDIUM("MEDIUM"),
  HIGH("HIGH"),
  /**
   * A significance level unknown to this version of the app.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("SignificanceLevel", listOf("LOW", "MEDIUM", "HIGH"))

    /**
     * Matching is exact and case-sensitive, so "low" yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): SignificanceLevel = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    /**
     * Leaves out UNKNOWN__, matching the names given to type.
     */
    public fun knownValues(): Array<SignificanceLevel> = arrayOf(
      LOW,
      MEDIUM,
      HIGH
    )
  }
}
