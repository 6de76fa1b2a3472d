/*
 * Maps the raw strings of the ContentBlockType GraphQL enum onto Kotlin constants. safeValueOf
 * scans the constants in declaration order and returns the first one whose rawValue equals the
 * input exactly. A string it does not recognise becomes UNKNOWN__ instead of throwing. The
 * companion's type gives Apollo the schema's value names, and it leaves out UNKNOWN__.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.EnumType

/**
 * This enumeration defines the type of a content element.
 */
enum class ContentBlockType(
  val rawValue: String,
) {
  ACCORDION("ACCORDION"),
  ACHIEVEMENTS("ACHIEVEMENTS"),
  ADSPACE("ADSPACE"),
  APPSPONSORBANNER("APPSPONSORBANNER"),
  CALENDAR("CALENDAR"),
  CONTACTPROFILE("CONTACTPROFILE"),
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
  INFOCARDS("INFOCARDS"),
  INSTAGRAM("INSTAGRAM"),
  LINKEDIN("LINKEDIN"),
  LIVETICKER("LIVETICKER"),
  MARKDOWN("MARKDOWN"),
  MATCHCENTERSTRIPE("MATCHCENTERSTRIPE"),
  MATCHFACTS("MATCHFACTS"),
  MISSIONSTATEMENT("MISSIONSTATEMENT"),
  NEWS("NEWS"),
  NEWSLETTER("NEWSLETTER"),
  QUOTE("QUOTE"),
  SCRIPTLET("SCRIPTLET"),
  SHOPCAROUSEL("SHOPCAROUSEL"),
  SHOPJERSEYCONFIGURATOR("SHOPJERSEYCONFIGURATOR"),
  SINGLETEASER("SINGLETEASER"),
  SOCIALTAGBOARD("SOCIALTAGBOARD"),
  SPONSORBANNER("SPONSORBANNER"),
  SWEEPSTAKE("SWEEPSTAKE"),
  TAGCOLLECTION("TAGCOLLECTION"),
  TEASERCOLLECTION("TEASERCOLLECTION"),
  TEASERSTAGE("TEASERSTAGE"),
  TEXTMEDIA("TEXTMEDIA"),
  TWITTER("TWITTER"),
  VIDEO("VIDEO"),
  WEBRADIO("WEBRADIO"),
  YOUTUBE("YOUTUBE"),
  /**
   * An enum value of ContentBlockType that is not included in this version of the schema.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Holds the 43 schema values without UNKNOWN__, so a constant added above must also be added
     * to this list.
     */
    val type: EnumType =
        EnumType("ContentBlockType", listOf("ACCORDION", "ACHIEVEMENTS", "ADSPACE", "APPSPONSORBANNER", "CALENDAR", "CONTACTPROFILE", "CONTACT", "EPG_CONTAINER", "EVENTTICKER", "FACEBOOK", "FACTBOXTABLE", "FCBAYERNTV", "FEATURED_NEWS", "GALLERY", "GIPHY", "HERO", "IMAGE", "INFOCARDS", "INSTAGRAM", "LINKEDIN", "LIVETICKER", "MARKDOWN", "MATCHCENTERSTRIPE", "MATCHFACTS", "MISSIONSTATEMENT", "NEWS", "NEWSLETTER", "QUOTE", "SCRIPTLET", "SHOPCAROUSEL", "SHOPJERSEYCONFIGURATOR", "SINGLETEASER", "SOCIALTAGBOARD", "SPONSORBANNER", "SWEEPSTAKE", "TAGCOLLECTION", "TEASERCOLLECTION", "TEASERSTAGE", "TEXTMEDIA", "TWITTER", "VIDEO", "WEBRADIO", "YOUTUBE"))

    /**
     * The comparison is case-sensitive and linear in the number of constants: "VIDEO" yields
     * VIDEO, while "video" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ContentBlockType {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      // Reached for empty or unmatched input; the string "UNKNOWN__" itself is already matched by
      // the loop before this line.
      return UNKNOWN__
    }
  }
}
