/*
 * Mirrors the schema's PageType enum as constants keyed by their wire strings, with a lookup that
 * maps any unlisted string to UNKNOWN__ instead of failing.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.EnumType

enum class PageType(
  val rawValue: String,
) {
  /**
   * Every constant's rawValue equals its own name, so rawValue and name give the same text for
   * every constant except that callers should compare against rawValue.
   */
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
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Carries the nineteen schema values in the same order as the constants, including
     * SPORTSDATA_MATCH after MATCHCENTER; UNKNOWN__ is not among them.
     */
    val type: EnumType = EnumType(
        name = "PageType",
        values = listOf("ACHIEVEMENTS", "ARTICLE", "BASKETBALL_GAMECENTER", "BASKETBALL_PLAYER", "BASKETBALL_TEAM", "CHANNEL", "CONTENT", "GALLERY", "LEGAL", "LIVETICKER", "MAIN", "MATCH", "MATCHCENTER", "SPORTSDATA_MATCH", "NEWSOVERVIEW", "OVERVIEW", "SOCCERPLAYER", "SOCCERTEAM", "VIDEO")
    )
    /**
     * Compares rawValue exactly against each constant in turn, so "VIDEO" gives VIDEO, and "Video"
     * or a value added to the schema later gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PageType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
