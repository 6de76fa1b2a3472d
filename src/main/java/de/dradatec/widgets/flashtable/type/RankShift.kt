package de.dradatec.widgets.flashtable.type

import com.apollographql.apollo3.api.EnumType

/**
 * Describes if a will be moved up or down.
 */
enum class RankShift(val rawValue: String) {
  /**
   * Indicates the club is moved upwards.
   */
  UP("UP"),
  /**
   * Indicates the club is moved down.
   */
  DOWN("DOWN"),
  /**
   * Indicates the club is neither moved up or down.
   */
  EQUAL("EQUAL"),
  /**
   * No or unknown match progress
   */
  NA("NA"),
  /**
   * Fallback for all values that are not part of the API (yet)
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Exact, case-sensitive lookup, so "up" yields UNKNOWN__ and not UP.
     */
    fun safeValueOf(rawValue: String): RankShift = values().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * UNKNOWN__ is omitted because it exists only as the safeValueOf fallback.
     */
    val type: EnumType = EnumType(
      name = "RankShift",
      values = listOf(
        "UP",
        "DOWN",
        "EQUAL",
        "NA"
      )
    )
  }
}
