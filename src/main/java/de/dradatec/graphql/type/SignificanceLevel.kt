/*
 * Mirrors the GraphQL enum SignificanceLevel as Kotlin constants. Unlike valueOf, safeValueOf does
 * not throw on an unmatched string such as "low" and returns UNKNOWN__ instead.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class SignificanceLevel(
  val rawValue: String,
) {
  LOW("LOW"),
  MEDIUM("MEDIUM"),
  HIGH("HIGH"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only the schema values and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("SignificanceLevel", listOf(
  "LOW", 
  "MEDIUM", 
  "HIGH"))
    fun safeValueOf(rawValue: String): SignificanceLevel = SignificanceLevel.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
