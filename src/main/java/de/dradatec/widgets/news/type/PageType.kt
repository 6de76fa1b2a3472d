/*
 * Maps the raw strings of the GraphQL PageType enum onto Kotlin constants and exposes a schema
 * descriptor for it. Incoming strings are resolved through safeValueOf, so a value the client does
 * not know becomes UNKNOWN__ instead of throwing.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.EnumType

enum class PageType(val rawValue: String) {
  ACHIEVEMENTS("ACHIEVEMENTS"),
  ARTICLE("ARTICLE"),
  BASKETBALL_GAMECENTER("BASKETBALL_GAMECENTER"),
  BASKETBALL_PLAYER("BASKETBALL_PLAYER"),
  BASKETBALL_TEAM("BASKETBALL_TEAM"),
  CHANNEL("CHANNEL"),
  CONTENT("CONTENT"),
  GALLERY("GALLERY"),
  LEGAL("LEGAL"),
  LIVETICKER("LIVETICKER"),
  MAIN("MAIN"),
  MATCH("MATCH"),
  MATCHCENTER("MATCHCENTER"),
  SPORTSDATA_MATCH("SPORTSDATA_MATCH"),
  NEWSOVERVIEW("NEWSOVERVIEW"),
  OVERVIEW("OVERVIEW"),
  SOCCERPLAYER("SOCCERPLAYER"),
  SOCCERTEAM("SOCCERTEAM"),
  VIDEO("VIDEO"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the same raw strings as the constants, except UNKNOWN__, which this descriptor does
     * not declare.
     */
    val type: EnumType = EnumType(
      name = "PageType",
      values = listOf(
        "ACHIEVEMENTS",
        "ARTICLE",
        "BASKETBALL_GAMECENTER",
        "BASKETBALL_PLAYER",
        "BASKETBALL_TEAM",
        "CHANNEL",
        "CONTENT",
        "GALLERY",
        "LEGAL",
        "LIVETICKER",
        "MAIN",
        "MATCH",
        "MATCHCENTER",
        "SPORTSDATA_MATCH",
        "NEWSOVERVIEW",
        "OVERVIEW",
        "SOCCERPLAYER",
        "SOCCERTEAM",
        "VIDEO"
      )
    )

    /**
     * Scans every constant and compares rawValue exactly and case-sensitively, so "article" yields
     * UNKNOWN__ while "ARTICLE" yields ARTICLE.
     */
    fun safeValueOf(rawValue: String): PageType = values().firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
