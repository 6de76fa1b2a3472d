/*
 * Mirrors the AdMarker schema enum, with a type descriptor listing its three known values.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.EnumType

enum class AdMarker(val rawValue: String) {
  ADVERTISEMENT("ADVERTISEMENT"),
  PROMOTION("PROMOTION"),
  PAID_PARTNERSHIP("PAID_PARTNERSHIP"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "AdMarker",
      listOf("ADVERTISEMENT", "PROMOTION", "PAID_PARTNERSHIP")
    )

    /**
     * Matches rawValue exactly and case-sensitively, so any string not listed maps to UNKNOWN__
     * instead of failing.
     */
    fun safeValueOf(rawValue: String): AdMarker = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
