/*
 * Mirrors the MatchSubPageType schema enum: the companion type lists the eleven known values, and
 * safeValueOf converts raw strings to entries.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.EnumType

enum class MatchSubPageType(val rawValue: String) {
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
    val type: EnumType = EnumType(
      "MatchSubPageType",
      listOf("LINEUP", "GALLERY", "LIVETICKER", "NEWS", "REPORT", "MATCHPLAN",
          "MATCHDAY", "STATISTICS", "STANDINGS", "VIDEOS", "PREVIEW")
    )

    /**
     * Looks up entries by exact rawValue, so "TABLE" or "lineup" finds nothing and falls back to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MatchSubPageType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
