/*
 * Maps the raw strings of the GraphQL VideoType enum onto four constants plus an UNKNOWN__
 * fallback, and exposes a schema descriptor that lists only those four.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.EnumType

enum class VideoType(val rawValue: String) {
  FREE("FREE"),
  LIVE("LIVE"),
  PLUS("PLUS"),
  MEMBER("MEMBER"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "VideoType",
      values = listOf(
        "FREE",
        "LIVE",
        "PLUS",
        "MEMBER"
      )
    )

    /**
     * Matches rawValue exactly, so any other string, such as "free", gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): VideoType = values().firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
