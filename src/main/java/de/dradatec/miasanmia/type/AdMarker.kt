/*
 * Maps the AdMarker enum to Kotlin constants, each keeping its wire string in rawValue.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

/**
 * Used to distinguish advertisements etc.
 */
public enum class AdMarker(
  public val rawValue: String,
) {
  ADVERTISEMENT("ADVERTISEMENT"),
  PROMOTION("PROMOTION"),
  PAID_PARTNERSHIP("PAID_PARTNERSHIP"),
  /**
   * Fallback constant, left out of both the schema type's values and knownValues.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("AdMarker", listOf("ADVERTISEMENT", "PROMOTION", "PAID_PARTNERSHIP"))

    /**
     * Exact, case-sensitive match; an unmatched string such as "promotion" yields UNKNOWN__
     * instead of throwing.
     */
    public fun safeValueOf(rawValue: String): AdMarker = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    public fun knownValues(): Array<AdMarker> = arrayOf(ADVERTISEMENT,
        PROMOTION,
        PAID_PARTNERSHIP)
  }
}
