/*
 * Converts ticket type strings to SEASON or SINGLE. Any other string becomes UNKNOWN__, which
 * neither the schema list nor knownValues contains.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class MobileTicketType(
  val rawValue: String
) {
  SEASON("SEASON"),
  SINGLE("SINGLE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "MobileTicketType",
      values = listOf("SEASON", "SINGLE")
    )

    /**
     * Matching is exact and case-sensitive, so "single" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MobileTicketType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__

    fun knownValues(): Array<MobileTicketType> = arrayOf(
      SEASON,
      SINGLE
    )
  }
}
