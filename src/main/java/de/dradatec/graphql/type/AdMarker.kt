package de.dradatec.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class AdMarker(
  public val rawValue: String,
) {
  /**
   * The content is classified as advertisement.
   */
  ADVERTISEMENT("ADVERTISEMENT"),
  /**
   * The content is classified as promotion.
   */
  PROMOTION("PROMOTION"),
  /**
   * The content is classified as paid partnership.
   */
  PAID_PARTNERSHIP("PAID_PARTNERSHIP"),
  /**
   * Not among the schema values below; it stands for any raw value not listed above.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * Matching is exact and case-sensitive: safeValueOf("promotion") gives UNKNOWN__.
   */
  public companion object {
    /**
     * Determines which value corresponds to the given raw value
     */
    public fun safeValueOf(rawValue: String): AdMarker = entries.firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__

    public val type: EnumType = EnumType(
      name = "AdMarker",
      values = listOf("ADVERTISEMENT", "PROMOTION", "PAID_PARTNERSHIP"),
    )}
}
