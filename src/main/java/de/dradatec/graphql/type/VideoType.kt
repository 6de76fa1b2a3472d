/*
 * Mirrors the GraphQL enum VideoType, with UNKNOWN__ catching any server value the four schema
 * values do not cover.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class VideoType(val rawValue: String) {
  FREE("FREE"),
  LIVE("LIVE"),
  PLUS("PLUS"),
  LOGIN("LOGIN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("VideoType", listOf("FREE", "LIVE", "PLUS", "LOGIN"))

    /**
     * An unlisted string such as "PREMIUM" matches no rawValue, so this returns UNKNOWN__ instead
     * of throwing.
     */
    fun safeValueOf(rawValue: String): VideoType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
