package de.dradatec.query.type

import com.apollographql.apollo3.api.EnumType

/**
 * This enumeration defines the different advertisement markers.
 */
enum class AdMarker(
  val rawValue: String,
) {
  ADVERTISEMENT("ADVERTISEMENT"),
  PROMOTION("PROMOTION"),
  PAID_PARTNERSHIP("PAID_PARTNERSHIP"),
  /**
   * An enum value of AdMarker that is not included in this version of the schema.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is left out of this list because it is a client-side fallback, not a schema value.
     */
    val type: EnumType = EnumType("AdMarker", listOf("ADVERTISEMENT", "PROMOTION", "PAID_PARTNERSHIP"))

    /**
     * Never throws: any unmatched raw value maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AdMarker {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }
  }
}
