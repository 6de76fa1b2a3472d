/*
 * Maps the server's ContentBlockType enum strings to Kotlin constants and holds the matching
 * schema description. Each constant's rawValue repeats its own name. safeValueOf turns a wire
 * string into a constant, and the companion's EnumType lists the declared names for the schema.
 * Adding a value therefore means adding both a constant and an entry in that list.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class ContentBlockType(val rawValue: String) {
  ACCORDION("ACCORDION"),

  ACHIEVEMENTS("ACHIEVEMENTS"),

  ADSPACE("ADSPACE"),

  APPSPONSORBANNER("APPSPONSORBANNER"),

  CALENDAR("CALENDAR"),

  CONTACTPROFILE("CONTACTPROFILE"),

  CONTENT_BLOCK_GROUP("CONTENT_BLOCK_GROUP"),

  DOWNLOADS("DOWNLOADS"),

  EVENTTICKER("EVENTTICKER"),

  FACEBOOK("FACEBOOK"),

  FACTBOXTABLE("FACTBOXTABLE"),

  FCBAYERNTV("FCBAYERNTV"),

  FEATURED_HERO("FEATURED_HERO"),

  FEATURED_NEWS("FEATURED_NEWS"),

  FORM("FORM"),

  GALLERY("GALLERY"),

  GIPHY("GIPHY"),

  HISTORY("HISTORY"),

  HERO("HERO"),

  IMAGE("IMAGE"),

  INFOCARDS("INFOCARDS"),

  INSTAGRAM("INSTAGRAM"),

  LINKEDIN("LINKEDIN"),

  LIVETICKER("LIVETICKER"),

  MARKDOWN("MARKDOWN"),

  MATCHCENTERSTRIPE("MATCHCENTERSTRIPE"),

  MATCHFACTS("MATCHFACTS"),

  MEMBERSHOWCASE("MEMBERSHOWCASE"),

  MISSIONSTATEMENT("MISSIONSTATEMENT"),

  NEWS("NEWS"),

  NEWSLETTER("NEWSLETTER"),

  OPENINGHOURS("OPENINGHOURS"),

  PROMOTIONTEASERCOLLECTION("PROMOTIONTEASERCOLLECTION"),

  QUOTE("QUOTE"),

  ROOMFINDER("ROOMFINDER"),

  SCRIPTLET("SCRIPTLET"),

  SHOPCAROUSEL("SHOPCAROUSEL"),

  SHORTCUTS("SHORTCUTS"),

  SINGLETEASER("SINGLETEASER"),

  SOCIALTAGBOARD("SOCIALTAGBOARD"),

  SPONSORBANNER("SPONSORBANNER"),

  SWEEPSTAKE("SWEEPSTAKE"),

  TAGCOLLECTION("TAGCOLLECTION"),

  TEASERCOLLECTION("TEASERCOLLECTION"),

  TEASERSTAGE("TEASERSTAGE"),

  TEXTMEDIA("TEXTMEDIA"),

  THEME_SLIDER("THEME_SLIDER"),

  TWITTER("TWITTER"),

  VIDEO("VIDEO"),

  WEBCAM("WEBCAM"),

  WEBRADIO("WEBRADIO"),

  WELCOME("WELCOME"),

  YOUTUBE("YOUTUBE"),

  /**
   * Fallback for any string that matches none of the constants above. It is left out of the schema
   * list below.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the constants' raw values in declaration order, without UNKNOWN__, since that constant
     * is not one of the schema's values.
     */
    val type: EnumType = EnumType(
          name = "ContentBlockType",
          values = listOf("ACCORDION", "ACHIEVEMENTS", "ADSPACE", "APPSPONSORBANNER", "CALENDAR",
          "CONTACTPROFILE", "CONTENT_BLOCK_GROUP", "DOWNLOADS", "EVENTTICKER", "FACEBOOK",
          "FACTBOXTABLE", "FCBAYERNTV", "FEATURED_HERO", "FEATURED_NEWS", "FORM", "GALLERY", "GIPHY",
          "HISTORY", "HERO", "IMAGE", "INFOCARDS", "INSTAGRAM", "LINKEDIN", "LIVETICKER", "MARKDOWN",
          "MATCHCENTERSTRIPE", "MATCHFACTS", "MEMBERSHOWCASE", "MISSIONSTATEMENT", "NEWS",
          "NEWSLETTER", "OPENINGHOURS", "PROMOTIONTEASERCOLLECTION", "QUOTE", "ROOMFINDER",
          "SCRIPTLET", "SHOPCAROUSEL", "SHORTCUTS", "SINGLETEASER", "SOCIALTAGBOARD",
          "SPONSORBANNER", "SWEEPSTAKE", "TAGCOLLECTION", "TEASERCOLLECTION", "TEASERSTAGE",
          "TEXTMEDIA", "THEME_SLIDER", "TWITTER", "VIDEO", "WEBCAM", "WEBRADIO", "WELCOME",
          "YOUTUBE")
        )

    /**
     * Scans every constant for an exact, case-sensitive rawValue match. For example, "HERO" gives
     * HERO, while "hero" or an unlisted string gives UNKNOWN__ instead of the exception that
     * valueOf would throw.
     */
    fun safeValueOf(rawValue: String): ContentBlockType = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
