/*
 * Maps the GraphQL enum PageType to a Kotlin enum and keeps each server string in rawValue.
 * safeValueOf turns a raw string into a constant and falls back to UNKNOWN__ for any string it
 * does not know, where valueOf would throw. The type descriptor gives Apollo the schema's value
 * names.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

public enum class PageType(
  public val rawValue: String,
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
   * UNKNOWN__ is not exported to the schema file.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Holds the same 22 names as the constants above, in the same order.
     */
    public val type: EnumType = EnumType("PageType", listOf("ACHIEVEMENTS", "ARTICLE",
        "BASKETBALL_GAMECENTER", "BASKETBALL_GAME", "BASKETBALL_PLAYER", "BASKETBALL_TEAM",
        "CALENDAR", "CHANNEL", "CONTENT", "GALLERY", "LEGAL", "LIVETICKER", "MAIN", "MATCH",
        "MATCHCENTER", "SPORTSDATA_MATCH", "NEWSOVERVIEW", "OVERVIEW", "ROOM", "SOCCERPLAYER",
        "SOCCERTEAM", "VIDEO"))

    /**
     * Matches rawValue exactly and case-sensitively, so "ARTICLE" gives ARTICLE while "article"
     * gives UNKNOWN__. Because values() also contains UNKNOWN__, the string "UNKNOWN__" maps to
     * that constant too.
     */
    public fun safeValueOf(rawValue: String): PageType =
        values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * A list of all PageType known values.
     * This list will not contain UNKNOWN__
     */
    public fun knownValues(): Array<PageType> = arrayOf(
      ACHIEVEMENTS,
      ARTICLE,
      BASKETBALL_GAMECENTER,
      BASKETBALL_GAME,
      BASKETBALL_PLAYER,
      BASKETBALL_TEAM,
      CALENDAR,
      CHANNEL,
      CONTENT,
      GALLERY,
      LEGAL,
      LIVETICKER,
      MAIN,
      MATCH,
      MATCHCENTER,
      SPORTSDATA_MATCH,
      NEWSOVERVIEW,
      OVERVIEW,
      ROOM,
      SOCCERPLAYER,
      SOCCERTEAM,
      VIDEO
    )
  }
}
