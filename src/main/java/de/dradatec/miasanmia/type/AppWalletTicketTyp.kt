/*
 * Maps the AppWalletTicketTyp enum to Kotlin constants, each carrying its wire string as rawValue,
 * with parsing done through safeValueOf.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

/**
 * Used to distinguish app wallet tickets types
 */
public enum class AppWalletTicketTyp(
  public val rawValue: String,
) {
  EMPLOYEE_CARD("EMPLOYEE_CARD"),
  PARKING_TICKET("PARKING_TICKET"),
  MOBILE_TICKET("MOBILE_TICKET"),
  MOBILE_ORDER("MOBILE_ORDER"),
  MEMBER_CARD("MEMBER_CARD"),
  /**
   * Fallback for unrecognised strings; it is not among the schema values or knownValues.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("AppWalletTicketTyp", listOf("EMPLOYEE_CARD",
          "PARKING_TICKET", "MOBILE_TICKET", "MOBILE_ORDER", "MEMBER_CARD"))

    /**
     * Linear search by exact rawValue: "PARKING_TICKET" gives PARKING_TICKET, while
     * "parking_ticket" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): AppWalletTicketTyp = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    public fun knownValues(): Array<AppWalletTicketTyp> = arrayOf(EMPLOYEE_CARD, PARKING_TICKET,
        MOBILE_TICKET, MOBILE_ORDER, MEMBER_CARD)
  }
}
