/*
 * Maps GraphQL SocialMediaPlatform strings to constants, and UNKNOWN__ absorbs any value not
 * listed here.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

/**
 * SocialMediaPlatform specifies a social media platform.
 */
public enum class SocialMediaPlatform(public val rawValue: String) {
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
  /**
   * An enum value of SocialMediaPlatform that is unknown to this version of the SDK.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Names the thirteen schema values in declaration order without UNKNOWN__, so it stays in step
     * with knownValues and a new constant belongs in both.
     */
    public val type: EnumType = EnumType("SocialMediaPlatform", listOf("DUGOUT", "FACEBOOK",
        "INSTAGRAM", "LINKEDIN", "SNAPCHAT", "TIKTOK", "TWITTER", "YOUTUBE",
        "WHATSAPP", "XING", "TELEGRAM", "ONEFOOTBALL", "GIPHY"))

    /**
     * Uses an exact, case-sensitive match on rawValue, so "youtube" or "MASTODON" returns
     * UNKNOWN__ instead of throwing as valueOf would.
     */
    public fun safeValueOf(rawValue: String): SocialMediaPlatform = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    public fun knownValues(): Array<SocialMediaPlatform> = arrayOf(
      DUGOUT,
      FACEBOOK,
      INSTAGRAM,
      LINKEDIN,
      SNAPCHAT,
      TIKTOK,
      TWITTER,
      YOUTUBE,
      WHATSAPP,
      XING,
      TELEGRAM,
      ONEFOOTBALL,
      GIPHY
    )
  }
}
