/*
 * Maps the GraphQL enum ContentBlockType onto a Kotlin enum, each constant carrying the exact
 * server string as rawValue. The companion holds the schema description, an array of the known
 * constants and a lookup that turns a server string into a constant. Strings the enum does not
 * know map to UNKNOWN__ instead of throwing, so a block type added on the server does not make
 * parsing fail.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.EnumType

/**
 * ContentBlock Types
 */
public enum class ContentBlockType(val rawValue: String) {
  ACCORDION("ACCORDION"),
  ACHIEVEMENTS("ACHIEVEMENTS"),
  ADSPACE("ADSPACE"),
  CALENDAR("CALENDAR"),
  CONTACT("CONTACT"),
  EPG_CONTAINER("EPG_CONTAINER"),
  EVENTTICKER("EVENTTICKER"),
  FACEBOOK("FACEBOOK"),
  FACTBOXTABLE("FACTBOXTABLE"),
  FCBAYERNTV("FCBAYERNTV"),
  FEATURED_NEWS("FEATURED_NEWS"),
  GALLERY("GALLERY"),
  GIPHY("GIPHY"),
  HERO("HERO"),
  IMAGE("IMAGE"),
  INSTAGRAM("INSTAGRAM"),
  LIVETICKER("LIVETICKER"),
  MARKDOWN("MARKDOWN"),
  MATCHCENTERSTRIPE("MATCHCENTERSTRIPE"),
  MATCHFACTS("MATCHFACTS"),
  NEWS("NEWS"),
  NEWSLETTER("NEWSLETTER"),
  QUOTE("QUOTE"),
  SCRIPTLET("SCRIPTLET"),
  SHOPCAROUSEL("SHOPCAROUSEL"),
  SHOPJERSEYCONFIGURATOR("SHOPJERSEYCONFIGURATOR"),
  SINGLETEASER("SINGLETEASER"),
  SOCIALTAGBOARD("SOCIALTAGBOARD"),
  SPONSORBANNER("SPONSORBANNER"),
  TEASERCOLLECTION("TEASERCOLLECTION"),
  TEASERSTAGE("TEASERSTAGE"),
  TWITTER("TWITTER"),
  VIDEO("VIDEO"),
  YOUTUBE("YOUTUBE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * UNKNOWN__ is left out of these names, and this list, knownValues and the constants above
     * must be kept in step when the schema changes.
     */
    public val type: EnumType = EnumType("ContentBlockType", listOf("ACCORDION", "ACHIEVEMENTS",
        "ADSPACE", "CALENDAR", "CONTACT", "EPG_CONTAINER", "EVENTTICKER", "FACEBOOK", "FACTBOXTABLE",
        "FCBAYERNTV", "FEATURED_NEWS", "GALLERY", "GIPHY", "HERO", "IMAGE", "INSTAGRAM", "LIVETICKER",
        "MARKDOWN", "MATCHCENTERSTRIPE", "MATCHFACTS", "NEWS", "NEWSLETTER", "QUOTE", "SCRIPTLET",
        "SHOPCAROUSEL", "SHOPJERSEYCONFIGURATOR", "SINGLETEASER", "SOCIALTAGBOARD", "SPONSORBANNER",
        "TEASERCOLLECTION", "TEASERSTAGE", "TWITTER", "VIDEO", "YOUTUBE"))

    /**
     * Returns every constant except UNKNOWN__, in declaration order, building a new array on each
     * call.
     */
    public fun knownValues(): Array<ContentBlockType> = arrayOf(
        ACCORDION,
        ACHIEVEMENTS,
        ADSPACE,
        CALENDAR,
        CONTACT,
        EPG_CONTAINER,
        EVENTTICKER,
        FACEBOOK,
        FACTBOXTABLE,
        FCBAYERNTV,
        FEATURED_NEWS,
        GALLERY,
        GIPHY,
        HERO,
        IMAGE,
        INSTAGRAM,
        LIVETICKER,
        MARKDOWN,
        MATCHCENTERSTRIPE,
        MATCHFACTS,
        NEWS,
        NEWSLETTER,
        QUOTE,
        SCRIPTLET,
        SHOPCAROUSEL,
        SHOPJERSEYCONFIGURATOR,
        SINGLETEASER,
        SOCIALTAGBOARD,
        SPONSORBANNER,
        TEASERCOLLECTION,
        TEASERSTAGE,
        TWITTER,
        VIDEO,
        YOUTUBE,
        )

    /**
     * Scans values() linearly and compares rawValue exactly and case-sensitively, e.g. "VIDEO"
     * gives VIDEO, while "video" or any unlisted string falls through to UNKNOWN__; passing
     * "UNKNOWN__" itself is matched inside the loop.
     */
    public fun safeValueOf(rawValue: String): ContentBlockType {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
