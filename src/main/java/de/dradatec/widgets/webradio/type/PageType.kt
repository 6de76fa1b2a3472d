/*
 * Maps the schema's PageType enum to Kotlin. The schema EnumType lists twelve values, while the
 * Kotlin enum adds UNKNOWN__ as a fallback for raw values it does not know.
 */
package de.dradatec.widgets.webradio.type

import com.apollographql.apollo3.api.EnumType

public enum class PageType(public val rawValue: String) {
  ACHIEVEMENTS("ACHIEVEMENTS"),
  ARTICLE("ARTICLE"),
  GALLERY("GALLERY"),
  LEGAL("LEGAL"),
  MAIN("MAIN"),
  MATCH("MATCH"),
  MATCHCENTER("MATCHCENTER"),
  NEWSOVERVIEW("NEWSOVERVIEW"),
  OVERVIEW("OVERVIEW"),
  SOCCERPLAYER("SOCCERPLAYER"),
  SOCCERTEAM("SOCCERTEAM"),
  VIDEO("VIDEO"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PageType", listOf("ACHIEVEMENTS", "ARTICLE", "GALLERY",
        "LEGAL", "MAIN", "MATCH", "MATCHCENTER", "NEWSOVERVIEW", "OVERVIEW", "SOCCERPLAYER",
        "SOCCERTEAM", "VIDEO"))

    /**
     * Linear, case-sensitive search over all constants; for example "VIDEO" returns VIDEO, but
     * "video" or a new server value returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): PageType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
