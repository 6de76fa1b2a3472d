package de.dradatec.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enum containing alignment types.
 */
public enum class Alignment(
  public val rawValue: String,
) {
  LEFT("LEFT"),
  RIGHT("RIGHT"),
  /**
   * Absent from the schema values below; safeValueOf("CENTER") returns this, where valueOf would
   * throw.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Determines which value corresponds to the given raw value
     */
    public fun safeValueOf(rawValue: String): Alignment = entries.firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__

    public val type: EnumType = EnumType(
      name = "Alignment",
      values = listOf("LEFT", "RIGHT"),
    )}
}
