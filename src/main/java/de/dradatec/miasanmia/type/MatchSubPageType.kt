/*
 * Maps the GraphQL enum MatchSubPageType, naming the kinds of sub-page a match offers, onto Kotlin
 * constants that keep their schema strings as rawValue. The companion gives the schema descriptor,
 * the eleven known constants, and a lookup by raw string that falls back instead of failing.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

public enum class MatchSubPageType(
  public val rawValue: String,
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
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Holds the eleven schema values in declaration order, without UNKNOWN__.
     */
    public val type: EnumType = EnumType("MatchSubPageType", listOf(LINEUP.rawValue, GALLERY.rawValue,
        LIVETICKER.rawValue, NEWS.rawValue, REPORT.rawValue, MATCHPLAN.rawValue, MATCHDAY.rawValue,
        STATISTICS.rawValue, STANDINGS.rawValue, VIDEOS.rawValue, PREVIEW.rawValue))

    public fun knownValues(): Array<MatchSubPageType> = arrayOf(
      LINEUP,
      GALLERY,
      LIVETICKER,
      NEWS,
      REPORT,
      MATCHPLAN,
      MATCHDAY,
      STATISTICS,
      STANDINGS,
      VIDEOS,
      PREVIEW,
    )

    /**
     * Scans values() linearly, so UNKNOWN__ itself also matches. Any other unlisted string, such
     * as "HIGHLIGHTS", returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): MatchSubPageType {
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
