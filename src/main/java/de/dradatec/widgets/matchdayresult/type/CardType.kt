/*
 * Kotlin form of the GraphQL enum CardType; UNKNOWN__ is kept outside the schema's list of three
 * values.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.EnumType

enum class CardType(
  val rawValue: String,
) {
  YELLOW("YELLOW"),
  YELLOW_RED("YELLOW_RED"),
  RED("RED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
        "CardType",
        listOf("YELLOW", "YELLOW_RED", "RED")
    )

    /**
     * Matching is exact, so an unlisted string such as "GREEN" yields UNKNOWN__ rather than an
     * exception.
     */
    fun safeValueOf(rawValue: String): CardType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
