/*
 * Maps the GraphQL enum PageType onto Kotlin constants, each keeping its schema string in
 * rawValue, with UNKNOWN__ as the fallback for any string no other constant matches.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.EnumType

public enum class PageType(
  public val rawValue: String,
) {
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
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Lists the 19 schema names in declaration order; UNKNOWN__ is left out of this list.
     */
    public val type: EnumType = EnumType(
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
     * Does a case-sensitive linear scan over all constants, UNKNOWN__ included: "VIDEO" gives
     * VIDEO, while "video" or any unlisted string gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): PageType = values().firstOrNull { it.rawValue ==
          rawValue } ?: UNKNOWN__

    /**
     * Returns a fresh array of every constant except UNKNOWN__, in the same order as the schema
     * list above.
     */
    public fun knownValues(): Array<PageType> = arrayOf(
        ACHIEVEMENTS,
        ARTICLE,
        BASKETBALL_GAMECENTER,
        BASKETBALL_PLAYER,
        BASKETBALL_TEAM,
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
        SOCCERPLAYER,
        SOCCERTEAM,
        VIDEO
        )
  }
}
