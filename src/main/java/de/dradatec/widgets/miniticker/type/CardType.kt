/*
 * Maps the GraphQL CardType enum strings to constants, with UNKNOWN__ as the fallback safeValueOf
 * returns for any string that matches no rawValue.
 */
package de.dradatec.widgets.miniticker.type

import com.apollographql.apollo3.api.EnumType

enum class CardType(
    val rawValue: String
) {
  YELLOW(rawValue = "YELLOW"),

  YELLOW_RED(rawValue = "YELLOW_RED"),

  RED(rawValue = "RED"),

  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * Lists only the three schema values; UNKNOWN__ stays out, though safeValueOf("UNKNOWN__")
     * still matches it.
     */
    val type: EnumType = EnumType(
        "CardType",
        listOf("YELLOW", "YELLOW_RED", "RED")
    )

    /**
     * Returns the `CardType` matching `rawValue`, or `UNKNOWN__` if none matches.
     */
    fun safeValueOf(rawValue: String): CardType = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
