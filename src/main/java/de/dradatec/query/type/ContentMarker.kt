package de.dradatec.query.type

import com.apollographql.apollo3.api.EnumType

/**
 * Defines different attributes to express the type of a content element.
 */
enum class ContentMarker(
  val rawValue: String,
) {
  FACTS("FACTS"),
  GALLERY("GALLERY"),
  INTERVIEW("INTERVIEW"),
  PODCAST("PODCAST"),
  VIDEO_FREE("VIDEO_FREE"),
  VIDEO_PLUS("VIDEO_PLUS"),
  VIDEO_LIVE("VIDEO_LIVE"),
  VIDEO_LIVE_STREAM("VIDEO_LIVE_STREAM"),
  WEBRADIO("WEBRADIO"),
  /**
   * An enum value of ContentMarker that is not included in this version of the schema.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Holds the nine schema values; UNKNOWN__ is client-only and is kept out.
     */
    val type: EnumType =
        EnumType("ContentMarker", listOf("FACTS", "GALLERY", "INTERVIEW", "PODCAST", "VIDEO_FREE", "VIDEO_PLUS", "VIDEO_LIVE", "VIDEO_LIVE_STREAM", "WEBRADIO"))

    /**
     * Matching is exact, so "video_free" returns UNKNOWN__, not VIDEO_FREE, and no exception is
     * thrown.
     */
    fun safeValueOf(rawValue: String): ContentMarker {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }
  }
}
