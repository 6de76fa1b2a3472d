/*
 * Maps the GraphQL enum ContentMarker onto a Kotlin enum in the same way as ContentBlockType:
 * rawValue holds the server string, knownValues omits UNKNOWN__, and safeValueOf falls back to
 * UNKNOWN__ for unmatched strings.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.EnumType

/**
 * Content Marker Types
 */
public enum class ContentMarker(val rawValue: String) {
  GALLERY("GALLERY"),
  VIDEO_FREE("VIDEO_FREE"),
  VIDEO_PLUS("VIDEO_PLUS"),
  VIDEO_LIVE("VIDEO_LIVE"),
  VIDEO_LIVE_STREAM("VIDEO_LIVE_STREAM"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("ContentMarker", listOf("GALLERY", "VIDEO_FREE", "VIDEO_PLUS",
        "VIDEO_LIVE", "VIDEO_LIVE_STREAM"))

    public fun knownValues(): Array<ContentMarker> = arrayOf(
        GALLERY,
        VIDEO_FREE,
        VIDEO_PLUS,
        VIDEO_LIVE,
        VIDEO_LIVE_STREAM,
        )

    /**
     * Matching is exact, so "video_live" yields UNKNOWN__, not VIDEO_LIVE.
     */
    public fun safeValueOf(rawValue: String): ContentMarker {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
