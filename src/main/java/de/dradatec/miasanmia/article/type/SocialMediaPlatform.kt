/*
 * Maps the GraphQL enum SocialMediaPlatform to Kotlin constants, with UNKNOWN__ catching any raw
 * value not listed here.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.EnumType

enum class SocialMediaPlatform(val rawValue: String) {
  DUGOUT("DUGOUT"),

  FACEBOOK("FACEBOOK"),

  INSTAGRAM("INSTAGRAM"),

  LINKEDIN("LINKEDIN"),

  SNAPCHAT("SNAPCHAT"),

  TIKTOK("TIKTOK"),

  TWITTER("TWITTER"),

  YOUTUBE("YOUTUBE"),

  WHATSAPP("WHATSAPP"),

  XING("XING"),

  TELEGRAM("TELEGRAM"),

  ONEFOOTBALL("ONEFOOTBALL"),

  GIPHY("GIPHY"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema value list leaves out UNKNOWN__, so it must stay in step with knownValues and the
     * constants above.
     */
    val type: EnumType = EnumType("SocialMediaPlatform",
        listOf("DUGOUT", "FACEBOOK", "INSTAGRAM", "LINKEDIN", "SNAPCHAT", "TIKTOK",
        "TWITTER", "YOUTUBE", "WHATSAPP", "XING", "TELEGRAM", "ONEFOOTBALL", "GIPHY"))

    /**
     * Matches rawValue exactly and case-sensitively, so "FACEBOOK" gives FACEBOOK while "facebook"
     * or an unlisted name gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): SocialMediaPlatform = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<SocialMediaPlatform> = arrayOf(DUGOUT, FACEBOOK, INSTAGRAM, LINKEDIN,
        SNAPCHAT, TIKTOK, TWITTER, YOUTUBE, WHATSAPP, XING, TELEGRAM, ONEFOOTBALL, GIPHY)
  }
}
