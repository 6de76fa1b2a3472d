/*
 * Maps the nine ContentMarker GraphQL enum values to Kotlin constants, with UNKNOWN__ returned for
 * any raw string that matches none of them.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.EnumType

enum class ContentMarker(
  val rawValue: String
) {
  FACTS(rawValue = "FACTS"),
  GALLERY(rawValue = "GALLERY"),
  INTERVIEW(rawValue = "INTERVIEW"),
  PODCAST(rawValue = "PODCAST"),
  VIDEO_FREE(rawValue = "VIDEO_FREE"),
  VIDEO_PLUS(rawValue = "VIDEO_PLUS"),
  VIDEO_LIVE(rawValue = "VIDEO_LIVE"),
  VIDEO_LIVE_STREAM(rawValue = "VIDEO_LIVE_STREAM"),
  WEBRADIO(rawValue = "WEBRADIO"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(name = "ContentMarker", values = listOf("FACTS", "GALLERY",
        "INTERVIEW", "PODCAST", "VIDEO_FREE", "VIDEO_PLUS", "VIDEO_LIVE", "VIDEO_LIVE_STREAM",
        "WEBRADIO"))

    /**
     * Matching is exact on rawValue, so "PODCAST" returns PODCAST. "VIDEO" returns UNKNOWN__
     * because no constant has that raw value, even though four begin with VIDEO_.
     */
    fun safeValueOf(rawValue: String): ContentMarker {
      for (`value` in values()) {
        if (`value`.rawValue == rawValue) return `value`
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<ContentMarker> = arrayOf(
        FACTS,
        GALLERY,
        INTERVIEW,
        PODCAST,
        VIDEO_FREE,
        VIDEO_PLUS,
        VIDEO_LIVE,
        VIDEO_LIVE_STREAM,
        WEBRADIO
        )
  }
}
