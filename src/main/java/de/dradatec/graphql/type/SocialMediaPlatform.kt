/*
 * Mirrors the GraphQL enum SocialMediaPlatform as Kotlin constants, and each constant carries its
 * exact schema string in rawValue. safeValueOf searches the constants by rawValue and is
 * case-sensitive, so "TWITTER" gives TWITTER, while "twitter" or any unlisted string gives
 * UNKNOWN__.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class SocialMediaPlatform(
  val rawValue: String,
) {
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
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only the schema values and leaves out UNKNOWN__. This list must stay in step with the
     * constants declared above.
     */
    val type: EnumType = EnumType("SocialMediaPlatform", listOf(
  "DUGOUT", 
  "FACEBOOK", 
  "INSTAGRAM", 
  "LINKEDIN", 
  "SNAPCHAT", 
  "TIKTOK", 
  "TWITTER", 
  "YOUTUBE", 
  "WHATSAPP", 
  "XING", 
  "TELEGRAM", 
  "ONEFOOTBALL", 
  "GIPHY"))
    fun safeValueOf(rawValue: String): SocialMediaPlatform = SocialMediaPlatform.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
