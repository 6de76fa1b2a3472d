/*
 * Mirrors the GraphQL enum MatchStateType as a Kotlin enum keyed by rawValue, while type lists the
 * six schema values without UNKNOWN__.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.EnumType

enum class MatchStateType(
  val rawValue: String,
) {
  PREMATCH(
    "PREMATCH",
  ),
  LIVE(
    "LIVE",
  ),
  INTERRUPTED(
    "INTERRUPTED",
  ),
  RESULT(
    "RESULT",
  ),
  ABANDONED(
    "ABANDONED",
  ),
  POSTPONED(
    "POSTPONED",
  ),
  UNKNOWN__(
    "UNKNOWN__",
  ),
  ;

  companion object {
    val type: EnumType = EnumType(name = "MatchStateType", values = listOf(
      "PREMATCH",
      "LIVE",
      "INTERRUPTED",
      "RESULT",
      "ABANDONED",
      "POSTPONED",
    ))

    /**
     * Returns the entry whose rawValue exactly matches, so "LIVE" gives LIVE and "live" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MatchStateType {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }
  }
}
