package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

public enum class PenaltyType(
  public val rawValue: String,
) {
  HAND("HAND"),
  FOUL("FOUL"),
  /**
   * UNKNOWN__ is not exported to the schema file.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PenaltyType", listOf("HAND", "FOUL"))

    /**
     * Never throws, unlike valueOf. Any string other than "HAND" or "FOUL" yields UNKNOWN__, for
     * example "hand" or "".
     */
    public fun safeValueOf(rawValue: String): PenaltyType =
        values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * A list of all PenaltyType known values.
     * This list will not contain UNKNOWN__
     */
    public fun knownValues(): Array<PenaltyType> = arrayOf(
      HAND,
      FOUL
    )
  }
}
