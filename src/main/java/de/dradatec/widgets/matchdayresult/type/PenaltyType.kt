/*
 * Mirrors the GraphQL enum PenaltyType as a Kotlin enum whose type lists only HAND and FOUL.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.EnumType

enum class PenaltyType(
  val rawValue: String,
) {
  HAND(
    "HAND",
  ),
  FOUL(
    "FOUL",
  ),
  UNKNOWN__(
    "UNKNOWN__",
  ),
  ;

  companion object {
    val type: EnumType = EnumType(name = "PenaltyType", values = listOf(
      "HAND",
      "FOUL",
    ))

    /**
     * Matches rawValue exactly, so "HAND" gives HAND and anything else gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PenaltyType {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }
  }
}
