/*
 * Maps the RelatedContentType schema strings VIDEO and ARTICLE to constants. safeValueOf falls
 * back to UNKNOWN__ for anything else, and neither the EnumType nor knownValues lists UNKNOWN__.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class RelatedContentType(
  val rawValue: String,
) {
  VIDEO("VIDEO"),
  ARTICLE("ARTICLE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType("RelatedContentType", listOf("VIDEO", "ARTICLE"))

    public fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    public fun knownValues() = arrayOf(VIDEO, ARTICLE)
  }
}
