/*
 * Mirrors the ContentMarker schema enum: the companion type names the nine known values for
 * Apollo, and safeValueOf maps incoming strings onto entries.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.EnumType

enum class ContentMarker(val rawValue: String) {
  FACTS("FACTS"),
  GALLERY("GALLERY"),
  INTERVIEW("INTERVIEW"),
  PODCAST("PODCAST"),
  VIDEO_FREE("VIDEO_FREE"),
  VIDEO_PLUS("VIDEO_PLUS"),
  VIDEO_LIVE("VIDEO_LIVE"),
  VIDEO_LIVE_STREAM("VIDEO_LIVE_STREAM"),
  WEBRADIO("WEBRADIO"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "ContentMarker",
      listOf("FACTS", "GALLERY", "INTERVIEW", "PODCAST", "VIDEO_FREE", "VIDEO_PLUS",
          "VIDEO_LIVE", "VIDEO_LIVE_STREAM", "WEBRADIO")
    )

    /**
     * Matching is exact and case-sensitive, so "video_free" or any unlisted string yields
     * UNKNOWN__ instead of failing.
     */
    fun safeValueOf(rawValue: String): ContentMarker = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
