/*
 * Maps the GraphQL ContentMarker enum onto Kotlin constants; safeValueOf turns a server string
 * into a constant and falls back to UNKNOWN__ for unlisted strings.
 */
package de.dradatec.miasanmia.type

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

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the eleven schema values and leaves out the UNKNOWN__ fallback.
     */
    val type: EnumType = EnumType("ContentMarker", listOf("DOWNLOAD", "FACTS", "GALLERY", "INTERVIEW", "PODCAST",
        "VIDEO_FREE", "VIDEO_PLUS", "VIDEO_LOGIN", "VIDEO_LIVE", "VIDEO_LIVE_STREAM", "WEBRADIO"))

    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Keeps declaration order without UNKNOWN__, so knownValues().size is 11.
     */
    fun knownValues() = arrayOf(DOWNLOAD, FACTS, GALLERY, INTERVIEW, PODCAST, VIDEO_FREE, VIDEO_PLUS, VIDEO_LOGIN,
        VIDEO_LIVE, VIDEO_LIVE_STREAM, WEBRADIO)
  }
}
