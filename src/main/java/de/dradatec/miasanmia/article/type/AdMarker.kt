/*
 * Maps the AdMarker GraphQL enum to Kotlin constants, with UNKNOWN__ as the fallback for raw
 * strings that match no known value.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.EnumType

enum class AdMarker(
  val rawValue: String
) {
  ADVERTISEMENT(rawValue = "ADVERTISEMENT"),
  PROMOTION(rawValue = "PROMOTION"),
  PAID_PARTNERSHIP(rawValue = "PAID_PARTNERSHIP"),
  /**
   * UNKNOWN__ is left out of both the schema values list and knownValues.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(name = "AdMarker", values = listOf("ADVERTISEMENT", "PROMOTION",
        "PAID_PARTNERSHIP"))

    /**
     * Matching is exact and case-sensitive, so "PROMOTION" gives PROMOTION, while "promotion"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AdMarker {
      for (`value` in values()) {
        if (`value`.rawValue == rawValue) return `value`
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<AdMarker> = arrayOf(
        ADVERTISEMENT,
        PROMOTION,
        PAID_PARTNERSHIP
        )
  }
}
