/*
 * Maps ContentMarker wire strings to constants, with UNKNOWN__ absorbing any unmatched value.
 * UNKNOWN__ is left out of the schema's EnumType list.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class ContentMarker(val rawValue: String) {
  DOWNLOAD("DOWNLOAD"),

  FACTS("FACTS"),

  GALLERY("GALLERY"),

  INTERVIEW("INTERVIEW"),

  PODCAST("PODCAST"),

  VIDEO_FREE("VIDEO_FREE"),

  VIDEO_PLUS("VIDEO_PLUS"),

  VIDEO_LOGIN("VIDEO_LOGIN"),

  VIDEO_LIVE("VIDEO_LIVE"),

  VIDEO_LIVE_STREAM("VIDEO_LIVE_STREAM"),

  WEBRADIO("WEBRADIO"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "ContentMarker",
          values = listOf("DOWNLOAD", "FACTS", "GALLERY", "INTERVIEW", "PODCAST", "VIDEO_FREE",
          "VIDEO_PLUS", "VIDEO_LOGIN", "VIDEO_LIVE", "VIDEO_LIVE_STREAM", "WEBRADIO")
        )

    /**
     * Exact, case-sensitive match on rawValue: "PODCAST" gives PODCAST, and anything unlisted
     * gives UNKNOWN__ rather than an exception.
     */
    fun safeValueOf(rawValue: String): ContentMarker = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
