package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each constant holds the exact, case-sensitive string used on the wire.
 */
enum class VideoType(
  val rawValue: String,
) {
  FREE("FREE"),
  LIVE("LIVE"),
  PLUS("PLUS"),
  LOGIN("LOGIN"),
  /**
   * Catch-all for strings this enum does not list; absent from the schema values and knownValues.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists schema values only; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(name = "VideoType", values = listOf(
        "FREE",
        "LIVE",
        "PLUS",
        "LOGIN"
    ))

    /**
     * Exact match on rawValue: "free" or any unlisted string yields UNKNOWN__ rather than
     * throwing.
     */
    fun safeValueOf(rawValue: String): VideoType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * @return an array containing only the known values of the enum (without the UNKNOWN__ fallback value)
     */
    fun knownValues(): Array<VideoType> = arrayOf(
        FREE,
        LIVE,
        PLUS,
        LOGIN
    )
  }
}
