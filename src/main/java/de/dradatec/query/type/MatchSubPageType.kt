/*
 * Mirrors the schema's MatchSubPageType enum, giving each constant the wire string it is sent and
 * received as, plus a non-throwing lookup.
 */
package de.dradatec.query.type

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
     * Holds the eleven schema values in the same order as the constants; UNKNOWN__ is kept out of
     * this list.
     */
    val type: EnumType = EnumType(
        name = "MatchSubPageType",
        values = listOf("LINEUP", "GALLERY", "LIVETICKER", "NEWS", "REPORT", "MATCHPLAN", "MATCHDAY", "STATISTICS", "STANDINGS", "VIDEOS", "PREVIEW")
    )
    /**
     * Linear, case-sensitive search over all constants: "STATISTICS" gives STATISTICS, while an
     * empty string or an unlisted value gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MatchSubPageType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
