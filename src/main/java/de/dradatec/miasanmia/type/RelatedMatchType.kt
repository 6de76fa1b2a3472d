/*
 * Maps the RelatedMatchType schema enum, whose only known value is FIRST_LEG. safeValueOf maps
 * every other string, such as "SECOND_LEG", to UNKNOWN__.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class RelatedMatchType(
  val rawValue: String,
) {
  FIRST_LEG("FIRST_LEG"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType("RelatedMatchType", listOf("FIRST_LEG"))

    public fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    public fun knownValues() = arrayOf(FIRST_LEG)
  }
}
