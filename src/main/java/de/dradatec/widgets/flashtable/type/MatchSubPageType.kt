/*
 * Lists the kinds of match sub-page, each constant carrying the exact string used in the schema,
 * plus UNKNOWN__ as a catch-all for strings not listed.
 */
package de.dradatec.widgets.flashtable.type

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
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * The schema enum names eleven values; UNKNOWN__ exists only on the client and is left out.
     */
    val type: EnumType = EnumType("MatchSubPageType", listOf("LINEUP", "GALLERY", "LIVETICKER", "NEWS", "REPORT", "MATCHPLAN", "MATCHDAY", "STATISTICS", "STANDINGS", "VIDEOS", "PREVIEW"))

    /**
     * Does a linear, case-sensitive scan over all constants. For example, "lineup" yields
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): MatchSubPageType = values().firstOrNull { it.rawValue == rawValue } ?: MatchSubPageType.UNKNOWN__
  }
}
