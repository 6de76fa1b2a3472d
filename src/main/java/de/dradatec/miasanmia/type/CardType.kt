/*
 * Maps the GraphQL CardType enum to Kotlin constants, with UNKNOWN__ catching any raw value
 * outside the three known ones.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class CardType(val rawValue: String) {
  YELLOW("YELLOW"),

  YELLOW_RED("YELLOW_RED"),

  RED("RED"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CardType", listOf("YELLOW", "YELLOW_RED", "RED"))

    /**
     * Searches every constant, so the string "UNKNOWN__" itself also resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = arrayOf(YELLOW, YELLOW_RED, RED)
  }
}
