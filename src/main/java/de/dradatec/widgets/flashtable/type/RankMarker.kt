package de.dradatec.widgets.flashtable.type

import com.apollographql.apollo3.api.EnumType

/**
 * Describes the meaning of ranking zones.
 */
enum class RankMarker(val rawValue: String) {
  /**
   * Indicates a club is placed within CHAMPIONS_LEAGUE zone.
   */
  CHAMPIONS_LEAGUE("CHAMPIONS_LEAGUE"),
  /**
   * Indicates a club is placed within CHAMPIONS_LEAGUE_QUALIFICATION zone.
   */
  CHAMPIONS_LEAGUE_QUALIFICATION("CHAMPIONS_LEAGUE_QUALIFICATION"),
  /**
   * Indicates a club is placed within CONFERENCE_LEAGUE_QUALIFYING zone.
   */
  CONFERENCE_LEAGUE_QUALIFYING("CONFERENCE_LEAGUE_QUALIFYING"),
  /**
   * Indicates a club is placed within EUROPA_LEAGUE zone.
   */
  EUROPA_LEAGUE("EUROPA_LEAGUE"),
  /**
   * Indicates a club is placed within PLAYOFF_DOWNWARDS zone.
   */
  PLAYOFF_DOWNWARDS("PLAYOFF_DOWNWARDS"),
  /**
   * Indicates a club is placed within RELEGATION zone.
   */
  RELEGATION("RELEGATION"),
  /**
   * Indicates a club is placed within ASCENT zone.
   */
  ASCENT("ASCENT"),
  /**
   * Indicates a club is placed within PLAYOFF_UPWARDS zone.
   */
  PLAYOFF_UPWARDS("PLAYOFF_UPWARDS"),
  /**
   * Fallback for all values that are not part of the API (yet)
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The match is exact and case-sensitive, so "relegation" yields UNKNOWN__. Any string that
     * matches no rawValue also falls back to UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): RankMarker = values().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Lists only the API values. UNKNOWN__ is left out because it is the fallback from
     * safeValueOf, not a schema value.
     */
    val type: EnumType = EnumType(
      name = "RankMarker",
      values = listOf(
        "CHAMPIONS_LEAGUE",
        "CHAMPIONS_LEAGUE_QUALIFICATION",
        "CONFERENCE_LEAGUE_QUALIFYING",
        "EUROPA_LEAGUE",
        "PLAYOFF_DOWNWARDS",
        "RELEGATION",
        "ASCENT",
        "PLAYOFF_UPWARDS"
      )
    )
  }
}
