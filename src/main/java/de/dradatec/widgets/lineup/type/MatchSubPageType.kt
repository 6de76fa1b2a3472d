/*
 * Maps the GraphQL enum MatchSubPageType, which has eleven sub-page kinds, to Kotlin constants.
 * UNKNOWN__ catches any raw value outside that list.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.EnumType

enum class MatchSubPageType(
  val rawValue: String,
) {
  LINEUP("LINEUP"),
  GALLERY("GALLERY"),
  LIVETICKER("LIVETICKER"),
  NEWS("NEWS"),
  REPORT("REPORT"),
  MATCHPLAN("MATCHPLAN"),
  MATCHDAY("MATCHDAY"),
  STATISTICS("STATISTICS"),
  STANDINGS("STANDINGS"),
  VIDEOS("VIDEOS"),
  PREVIEW("PREVIEW"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * This list holds only the schema values. UNKNOWN__ is left out because it exists only on the
     * Kotlin side.
     */
    val type: EnumType = EnumType(
        "MatchSubPageType",
        listOf("LINEUP", "GALLERY", "LIVETICKER", "NEWS", "REPORT", "MATCHPLAN",
            "MATCHDAY", "STATISTICS", "STANDINGS", "VIDEOS", "PREVIEW")
    )

    /**
     * The scan is case-sensitive, so "lineup" returns UNKNOWN__ while "LINEUP" returns LINEUP.
     */
    fun safeValueOf(rawValue: String): MatchSubPageType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
