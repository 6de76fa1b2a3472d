/*
 * Mirrors the ContentBlockType GraphQL enum as Kotlin constants, one per block kind, plus an
 * UNKNOWN__ fallback. The companion's type describes the enum to the Apollo runtime, safeValueOf
 * turns a raw server string into a constant, and knownValues returns the constants the schema
 * defines. The constant list, the schema values list and knownValues must name the same values, so
 * adding a block kind means editing all three.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue is the exact string used on the wire. Here it equals each constant's name, but lookups
 * compare rawValue, not name.
 */
enum class ContentBlockType(
  val rawValue: String
) {
  ACCORDION(rawValue = "ACCORDION"),
  ACHIEVEMENTS(rawValue = "ACHIEVEMENTS"),
  ADSPACE(rawValue = "ADSPACE"),
  APPSPONSORBANNER(rawValue = "APPSPONSORBANNER"),
  CALENDAR(rawValue = "CALENDAR"),
  CONTACTPROFILE(rawValue = "CONTACTPROFILE"),
  CONTACT(rawValue = "CONTACT"),
  EPG_CONTAINER(rawValue = "EPG_CONTAINER"),
  EVENTTICKER(rawValue = "EVENTTICKER"),
  FACEBOOK(rawValue = "FACEBOOK"),
  FACTBOXTABLE(rawValue = "FACTBOXTABLE"),
  FCBAYERNTV(rawValue = "FCBAYERNTV"),
  FEATURED_NEWS(rawValue = "FEATURED_NEWS"),
  GALLERY(rawValue = "GALLERY"),
  GIPHY(rawValue = "GIPHY"),
  HERO(rawValue = "HERO"),
  IMAGE(rawValue = "IMAGE"),
  INSTAGRAM(rawValue = "INSTAGRAM"),
  LINKEDIN(rawValue = "LINKEDIN"),
  LIVETICKER(rawValue = "LIVETICKER"),
  MARKDOWN(rawValue = "MARKDOWN"),
  MATCHCENTERSTRIPE(rawValue = "MATCHCENTERSTRIPE"),
  MATCHFACTS(rawValue = "MATCHFACTS"),
  MISSIONSTATEMENT(rawValue = "MISSIONSTATEMENT"),
  NEWS(rawValue = "NEWS"),
  NEWSLETTER(rawValue = "NEWSLETTER"),
  PRODUCTCARDS(rawValue = "PRODUCTCARDS"),
  QUOTE(rawValue = "QUOTE"),
  SCRIPTLET(rawValue = "SCRIPTLET"),
  SHOPCAROUSEL(rawValue = "SHOPCAROUSEL"),
  SHOPJERSEYCONFIGURATOR(rawValue = "SHOPJERSEYCONFIGURATOR"),
  SINGLETEASER(rawValue = "SINGLETEASER"),
  SOCIALTAGBOARD(rawValue = "SOCIALTAGBOARD"),
  SPONSORBANNER(rawValue = "SPONSORBANNER"),
  SWEEPSTAKE(rawValue = "SWEEPSTAKE"),
  TEASERCOLLECTION(rawValue = "TEASERCOLLECTION"),
  TEASERSTAGE(rawValue = "TEASERSTAGE"),
  TEXTMEDIA(rawValue = "TEXTMEDIA"),
  TWITTER(rawValue = "TWITTER"),
  VIDEO(rawValue = "VIDEO"),
  WEBRADIO(rawValue = "WEBRADIO"),
  YOUTUBE(rawValue = "YOUTUBE"),
  /**
   * Returned for any string missing from the list above. It is absent from the schema values and
   * from knownValues, so it never appears as a schema value.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * Holds the schema names of the 42 known values in constant order, leaving out UNKNOWN__.
     */
    val type: EnumType = EnumType(name = "ContentBlockType", values = listOf("ACCORDION",
        "ACHIEVEMENTS", "ADSPACE", "APPSPONSORBANNER", "CALENDAR", "CONTACTPROFILE", "CONTACT",
        "EPG_CONTAINER", "EVENTTICKER", "FACEBOOK", "FACTBOXTABLE", "FCBAYERNTV", "FEATURED_NEWS",
        "GALLERY", "GIPHY", "HERO", "IMAGE", "INSTAGRAM", "LINKEDIN", "LIVETICKER", "MARKDOWN",
        "MATCHCENTERSTRIPE", "MATCHFACTS", "MISSIONSTATEMENT", "NEWS", "NEWSLETTER", "PRODUCTCARDS",
        "QUOTE", "SCRIPTLET", "SHOPCAROUSEL", "SHOPJERSEYCONFIGURATOR", "SINGLETEASER",
        "SOCIALTAGBOARD", "SPONSORBANNER", "SWEEPSTAKE", "TEASERCOLLECTION", "TEASERSTAGE",
        "TEXTMEDIA", "TWITTER", "VIDEO", "WEBRADIO", "YOUTUBE"))

    /**
     * Checks every constant in declaration order and returns the first whose rawValue matches, so
     * "VIDEO" gives VIDEO and "Video" gives UNKNOWN__. A call makes up to 43 comparisons, and the
     * caller cannot tell an unlisted input from the literal string "UNKNOWN__".
     */
    fun safeValueOf(rawValue: String): ContentBlockType {
      for (`value` in values()) {
        if (`value`.rawValue == rawValue) return `value`
      }
      return UNKNOWN__
    }

    /**
     * Builds a new array of the 42 schema-defined constants on each call, so a caller may change
     * it without affecting others. UNKNOWN__ is never included.
     */
    fun knownValues(): Array<ContentBlockType> = arrayOf(
        ACCORDION,
        ACHIEVEMENTS,
        ADSPACE,
        APPSPONSORBANNER,
        CALENDAR,
        CONTACTPROFILE,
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
        LINKEDIN,
        LIVETICKER,
        MARKDOWN,
        MATCHCENTERSTRIPE,
        MATCHFACTS,
        MISSIONSTATEMENT,
        NEWS,
        NEWSLETTER,
        PRODUCTCARDS,
        QUOTE,
        SCRIPTLET,
        SHOPCAROUSEL,
        SHOPJERSEYCONFIGURATOR,
        SINGLETEASER,
        SOCIALTAGBOARD,
        SPONSORBANNER,
        SWEEPSTAKE,
        TEASERCOLLECTION,
        TEASERSTAGE,
        TEXTMEDIA,
        TWITTER,
        VIDEO,
        WEBRADIO,
        YOUTUBE
        )
  }
}
