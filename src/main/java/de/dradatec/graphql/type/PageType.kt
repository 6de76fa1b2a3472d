/*
 * Maps the GraphQL enum PageType to Kotlin constants, each carrying its wire string as rawValue.
 * The companion gives the schema descriptor and a lookup that never fails on unknown strings.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * Every constant's rawValue equals its own name, so rawValue and name are interchangeable for the
 * known values.
 */
enum class PageType(
  val rawValue: String,
) {
  ACHIEVEMENTS("ACHIEVEMENTS"),
  ARTICLE("ARTICLE"),
  BASKETBALL_GAMECENTER("BASKETBALL_GAMECENTER"),
  BASKETBALL_GAME("BASKETBALL_GAME"),
  BASKETBALL_PLAYER("BASKETBALL_PLAYER"),
  BASKETBALL_TEAM("BASKETBALL_TEAM"),
  CALENDAR("CALENDAR"),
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
  ROOM("ROOM"),
  SOCCERPLAYER("SOCCERPLAYER"),
  SOCCERTEAM("SOCCERTEAM"),
  VIDEO("VIDEO"),
  /**
   * an UNKNOWN value could not be mapped by the current client version.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the 22 schema values in declaration order; UNKNOWN__ is left out because it is a
     * client-side fallback, not a schema value.
     */
    val type: EnumType = EnumType("PageType", listOf("ACHIEVEMENTS", "ARTICLE", "BASKETBALL_GAMECENTER",
        "BASKETBALL_GAME", "BASKETBALL_PLAYER", "BASKETBALL_TEAM", "CALENDAR", "CHANNEL", "CONTENT",
        "GALLERY", "LEGAL", "LIVETICKER", "MAIN", "MATCH", "MATCHCENTER", "SPORTSDATA_MATCH",
        "NEWSOVERVIEW", "OVERVIEW", "ROOM", "SOCCERPLAYER", "SOCCERTEAM", "VIDEO"))

    /**
     * Scans all constants for an exact, case-sensitive rawValue match: "MATCH" yields MATCH, while
     * "match" or an unlisted value yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PageType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
