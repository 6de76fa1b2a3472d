/*
 * Mirrors the GraphQL enum MemberType as a Kotlin enum keyed by rawValue, while type lists the
 * three schema values without UNKNOWN__.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.EnumType

enum class MemberType(
  val rawValue: String,
) {
  SOCCER_PLAYER(
    "SOCCER_PLAYER",
  ),
  LIGHT_PLAYER(
    "LIGHT_PLAYER",
  ),
  FUNCTION_MEMBER(
    "FUNCTION_MEMBER",
  ),
  UNKNOWN__(
    "UNKNOWN__",
  ),
  ;

  companion object {
    val type: EnumType = EnumType(name = "MemberType", values = listOf(
      "SOCCER_PLAYER",
      "LIGHT_PLAYER",
      "FUNCTION_MEMBER",
    ))

    /**
     * Returns the exact rawValue match, so any other string, such as "PLAYER", gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MemberType {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }
  }
}
