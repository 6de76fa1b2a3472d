package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

/**
 * The MobileOrderPCCharacteristic values should explain the reason for each mobile order position creation.
 */
enum class MobileOrderPCCharacteristic(val rawValue: String) {
  /**
   * The handicap.
   */
  HANDICAP("HANDICAP"),
  /**
   * The contract.
   */
  CONTRACT("CONTRACT"),
  /**
   * The employee.
   */
  EMPLOYEE("EMPLOYEE"),
  /**
   * The combined characteristic for Free, Goodwill and Guest of Honour PCs.
   */
  FREE_OR_GOODWILL_OR_GUEST_OF_HONOUR("FREE_OR_GOODWILL_OR_GUEST_OF_HONOUR"),
  /**
   * The media.
   */
  MEDIA("MEDIA"),
  /**
   * The organisation.
   */
  ORGANISATION("ORGANISATION"),
  /**
   * The parking.
   */
  PARKING("PARKING"),
  /**
   * The purchase.
   */
  PURCHASE("PURCHASE"),
  /**
   * Fallback for values the server sends that this client does not know; it is deliberately absent
   * from the schema list and from knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * This list must name every entry except UNKNOWN__, in step with knownValues.
     */
    val type = EnumType("MobileOrderPCCharacteristic", listOf("HANDICAP", "CONTRACT", "EMPLOYEE", "FREE_OR_GOODWILL_OR_GUEST_OF_HONOUR", "MEDIA", "ORGANISATION", "PARKING", "PURCHASE"))

    /**
     * Matching is exact and case-sensitive; an unrecognised string such as "purchase" yields
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = arrayOf(
      HANDICAP,
      CONTRACT,
      EMPLOYEE,
      FREE_OR_GOODWILL_OR_GUEST_OF_HONOUR,
      MEDIA,
      ORGANISATION,
      PARKING,
      PURCHASE)
  }
}
