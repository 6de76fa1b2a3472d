/*
 * Converts ticket state strings to thirteen named constants plus the UNKNOWN__ fallback. The
 * schema descriptor and knownValues both leave UNKNOWN__ out. A state added to the enum must be
 * added to all three lists by hand, or it will be missing from the descriptor or from knownValues.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class MobileTicketState(
  val rawValue: String
) {
  CANCELLED("CANCELLED"),
  FORWARDED("FORWARDED"),
  PERSONALIZED("PERSONALIZED"),
  RESALEABLE("RESALEABLE"),
  RECEIVED("RECEIVED"),
  RESERVED_SEASON_CHANGE("RESERVED_SEASON_CHANGE"),
  RESERVED_TICKET_MARKET("RESERVED_TICKET_MARKET"),
  RESERVED_TRANSFER("RESERVED_TRANSFER"),
  RESOLD("RESOLD"),
  REVOKED("REVOKED"),
  TRANSFERABLE("TRANSFERABLE"),
  TRANSFERRED("TRANSFERRED"),
  UNSALEABLE("UNSALEABLE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "MobileTicketState",
      values = listOf("CANCELLED", "FORWARDED", "PERSONALIZED", "RESALEABLE", "RECEIVED",
          "RESERVED_SEASON_CHANGE", "RESERVED_TICKET_MARKET", "RESERVED_TRANSFER", "RESOLD",
          "REVOKED", "TRANSFERABLE", "TRANSFERRED", "UNSALEABLE")
    )

    /**
     * Matches the exact rawValue across all fourteen constants, so "RESOLD" gives RESOLD, while
     * "Resold" or an empty string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MobileTicketState = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__

    /**
     * Keeps the declaration order of the enum but drops UNKNOWN__, so the array has thirteen
     * entries.
     */
    fun knownValues(): Array<MobileTicketState> = arrayOf(
      CANCELLED,
      FORWARDED,
      PERSONALIZED,
      RESALEABLE,
      RECEIVED,
      RESERVED_SEASON_CHANGE,
      RESERVED_TICKET_MARKET,
      RESERVED_TRANSFER,
      RESOLD,
      REVOKED,
      TRANSFERABLE,
      TRANSFERRED,
      UNSALEABLE
    )
  }
}
