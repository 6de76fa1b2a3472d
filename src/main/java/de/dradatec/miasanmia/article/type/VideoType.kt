/*
 * Maps the GraphQL enum VideoType to Kotlin constants, with UNKNOWN__ for unlisted raw values.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.EnumType

enum class VideoType(val rawValue: String) {
  FREE("FREE"),

  LIVE("LIVE"),

  PLUS("PLUS"),

  MEMBER("MEMBER"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("VideoType",
        listOf("FREE", "LIVE", "PLUS", "MEMBER"))

    /**
     * Compares raw strings exactly, so "LIVE" gives LIVE while "live" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): VideoType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Leaves out UNKNOWN__, matching the list passed to the schema EnumType.
     */
    fun knownValues(): Array<VideoType> = arrayOf(FREE, LIVE, PLUS, MEMBER)
  }
}
