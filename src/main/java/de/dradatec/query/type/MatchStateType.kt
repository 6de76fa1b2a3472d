/*
 * Mirrors the schema's MatchStateType enum as constants holding their wire strings, with UNKNOWN__
 * catching any value the client does not list.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.EnumType

enum class MatchStateType(
  val rawValue: String,
) {
  PREMATCH("PREMATCH"),
  LIVE("LIVE"),
  INTERRUPTED("INTERRUPTED"),
  RESULT("RESULT"),
  ABANDONED("ABANDONED"),
  POSTPONED("POSTPONED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
        name = "MatchStateType",
        values = listOf("PREMATCH", "LIVE", "INTERRUPTED", "RESULT", "ABANDONED", "POSTPONED")
    )
    /**
     * Scans values() for an exact rawValue match, so "LIVE" maps to LIVE and "CANCELLED" maps to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MatchStateType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
