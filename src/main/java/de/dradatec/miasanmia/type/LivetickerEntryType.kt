/*
 * Maps liveticker entry kind strings to enum constants, with UNKNOWN__ standing in for any string
 * outside the ten known names listed in the schema enum type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class LivetickerEntryType(
  val rawValue: String,
) {
  BANNER("BANNER"),
  CARD("CARD"),
  COMMENT("COMMENT"),
  GOAL("GOAL"),
  QUOTE("QUOTE"),
  SHOOTOUT("SHOOTOUT"),
  SOCIAL("SOCIAL"),
  SUBSTITUTION("SUBSTITUTION"),
  VAR("VAR"),
  WHISTLE("WHISTLE"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType("LivetickerEntryType", listOf("BANNER", "CARD", "COMMENT",
        "GOAL", "QUOTE", "SHOOTOUT", "SOCIAL", "SUBSTITUTION", "VAR", "WHISTLE"))

    /**
     * Case-sensitive linear search over every constant: "GOAL" gives GOAL, while "goal" or
     * "PENALTY" fall through to UNKNOWN__, so it never throws.
     */
    fun safeValueOf(rawValue: String): LivetickerEntryType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    fun knownValues(): Array<LivetickerEntryType> = arrayOf(
      BANNER,
      CARD,
      COMMENT,
      GOAL,
      QUOTE,
      SHOOTOUT,
      SOCIAL,
      SUBSTITUTION,
      VAR,
      WHISTLE
    )
  }
}
