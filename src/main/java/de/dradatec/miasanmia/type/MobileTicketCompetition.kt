/*
 * Converts competition strings to constants. Any string not matched exactly, case included,
 * becomes UNKNOWN__, and the schema type lists only the five known names.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class MobileTicketCompetition(
  val rawValue: String
) {
  CUP("CUP"),
  FRIENDSHIP("FRIENDSHIP"),
  LEAGUE("LEAGUE"),
  UEFA("UEFA"),
  WOMEN("WOMEN"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "MobileTicketCompetition",
      values = listOf("CUP", "FRIENDSHIP", "LEAGUE", "UEFA", "WOMEN")
    )

    /**
     * Searches every constant, UNKNOWN__ included, by exact rawValue, so "cup" yields UNKNOWN__
     * while "CUP" yields CUP.
     */
    fun safeValueOf(rawValue: String): MobileTicketCompetition = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    fun knownValues(): Array<MobileTicketCompetition> = arrayOf(
      CUP,
      FRIENDSHIP,
      LEAGUE,
      UEFA,
      WOMEN
    )
  }
}
