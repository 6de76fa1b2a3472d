package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

/**
 * Represents the availables classifications may have the 'mobileTicket' query field for identifying and access to
 * include all other field and attributes.
 */
enum class MobileTicketClassification(val rawValue: String) {
  /**
   * The value for the default classification.
   */
  DEFAULT("DEFAULT"),
  /**
   * The hospitality classification.
   */
  HOSPITALITY("HOSPITALITY"),
  /**
   * The parking classification.
   */
  PARKING("PARKING"),
  /**
   * The 'Guest of Honour' classification.
   */
  GUEST_OF_HONOUR("GUEST_OF_HONOUR"),
  /**
   * The so-called special pc 'media' classification.
   */
  MEDIA("MEDIA"),
  ACCREDITATION("ACCREDITATION"),
  ACCREDITATION_NON_MATCHDAY("ACCREDITATION_NON_MATCHDAY"),
  /**
   * Stands in for classifications this client does not know; it is excluded from the schema list
   * and knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Must list every entry above except UNKNOWN__, including both accreditation values.
     */
    val type = EnumType("MobileTicketClassification", listOf("DEFAULT", "HOSPITALITY", "PARKING", "GUEST_OF_HONOUR", "MEDIA", "ACCREDITATION", "ACCREDITATION_NON_MATCHDAY"))

    /**
     * Exact, case-sensitive match; any other string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = arrayOf(
      DEFAULT,
      HOSPITALITY,
      PARKING,
      GUEST_OF_HONOUR,
      MEDIA,
      ACCREDITATION,
      ACCREDITATION_NON_MATCHDAY)
  }
}
