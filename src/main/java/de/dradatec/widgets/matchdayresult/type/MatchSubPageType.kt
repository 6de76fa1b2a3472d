/*
 * Mirrors the GraphQL enum MatchSubPageType as a Kotlin enum keyed by rawValue, while type lists
 * the eleven schema values; safeValueOf maps wire strings onto entries.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.EnumType

enum class MatchSubPageType(
  val rawValue: String,
) {
  LINEUP(
    "LINEUP",
  ),
  GALLERY(
    "GALLERY",
  ),
  LIVETICKER(
    "LIVETICKER",
  ),
  NEWS(
    "NEWS",
  ),
  REPORT(
    "REPORT",
  ),
  MATCHPLAN(
    "MATCHPLAN",
  ),
  MATCHDAY(
    "MATCHDAY",
  ),
  STATISTICS(
    "STATISTICS",
  ),
  STANDINGS(
    "STANDINGS",
  ),
  VIDEOS(
    "VIDEOS",
  ),
  PREVIEW(
    "PREVIEW",
  ),
  /**
   * Absent from the schema list, this entry exists only as the fallback for unmatched strings.
   */
  UNKNOWN__(
    "UNKNOWN__",
  ),
  ;

  companion object {
    val type: EnumType = EnumType(name = "MatchSubPageType", values = listOf(
      "LINEUP",
      "GALLERY",
      "LIVETICKER",
      "NEWS",
      "REPORT",
      "MATCHPLAN",
      "MATCHDAY",
      "STATISTICS",
      "STANDINGS",
      "VIDEOS",
      "PREVIEW",
    ))

    /**
     * Performs a linear, case-sensitive lookup, so "VIDEOS" gives VIDEOS while "Video" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MatchSubPageType {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }
  }
}
