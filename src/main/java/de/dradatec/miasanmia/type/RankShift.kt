/*
 * Maps the RankShift schema strings UP, DOWN, EQUAL and NA to constants. safeValueOf returns
 * UNKNOWN__ for any other string, and knownValues leaves UNKNOWN__ out.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class RankShift(
  val rawValue: String,
) {
  UP("UP"),
  DOWN("DOWN"),
  EQUAL("EQUAL"),
  NA("NA"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType("RankShift", listOf("UP", "DOWN", "EQUAL", "NA"))

    public fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    public fun knownValues() = arrayOf(UP, DOWN, EQUAL, NA)
  }
}
