/*
 * Maps the string values of the RankMarker schema enum to Kotlin constants, with UNKNOWN__
 * catching any string not listed. The companion's EnumType names the ten known values for the
 * Apollo runtime. safeValueOf turns a raw string into a constant, and knownValues returns the same
 * ten constants without UNKNOWN__.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class RankMarker(
  val rawValue: String,
) {
  /**
   * Champions League
   */
  CHAMPIONS_LEAGUE("CHAMPIONS_LEAGUE"),
  /**
   * Qualification for the Champions League
   */
  CHAMPIONS_LEAGUE_QUALIFICATION("CHAMPIONS_LEAGUE_QUALIFICATION"),
  /**
   * Qualification for the Conference League
   */
  CONFERENCE_LEAGUE_QUALIFYING("CONFERENCE_LEAGUE_QUALIFYING"),
  /**
   * Europa League
   */
  EUROPA_LEAGUE("EUROPA_LEAGUE"),
  /**
   * Qualification for the Europa League
   */
  EUROPA_LEAGUE_QUALIFICATION("EUROPA_LEAGUE_QUALIFICATION"),
  /**
   * Playoff for relegation
   */
  PLAYOFF_DOWNWARDS("PLAYOFF_DOWNWARDS"),
  /**
   * Relegation
   */
  RELEGATION("RELEGATION"),
  /**
   * Promotion
   */
  ASCENT("ASCENT"),
  /**
   * Playoff for promotion
   */
  PLAYOFF_UPWARDS("PLAYOFF_UPWARDS"),
  /**
   * Qualification
   */
  QUALIFICATION("QUALIFICATION"),
  /**
   * Fallback for unrecognised strings. It is left out of both the EnumType list and knownValues,
   * so adding a constant means editing all three lists.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType("RankMarker", listOf("CHAMPIONS_LEAGUE",
        "CHAMPIONS_LEAGUE_QUALIFICATION", "CONFERENCE_LEAGUE_QUALIFYING", "EUROPA_LEAGUE",
        "EUROPA_LEAGUE_QUALIFICATION", "PLAYOFF_DOWNWARDS", "RELEGATION", "ASCENT",
        "PLAYOFF_UPWARDS", "QUALIFICATION"))

    /**
     * Does an exact, case-sensitive linear search over all constants: "ASCENT" gives ASCENT, while
     * "ascent" or an unlisted name gives UNKNOWN__, and the string "UNKNOWN__" itself also matches
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    public fun knownValues() = arrayOf(CHAMPIONS_LEAGUE, CHAMPIONS_LEAGUE_QUALIFICATION,
        CONFERENCE_LEAGUE_QUALIFYING, EUROPA_LEAGUE, EUROPA_LEAGUE_QUALIFICATION,
        PLAYOFF_DOWNWARDS, RELEGATION, ASCENT, PLAYOFF_UPWARDS, QUALIFICATION)
  }
}
