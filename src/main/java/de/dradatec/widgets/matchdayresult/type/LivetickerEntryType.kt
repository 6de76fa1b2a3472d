/*
 * Mirrors the schema enum LivetickerEntryType, each constant's rawValue equal to its schema name,
 * plus UNKNOWN__ for names matching none of them.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.EnumType

enum class LivetickerEntryType(
    val rawValue: String
) {
  BANNER(rawValue = "BANNER"),

  CARD(rawValue = "CARD"),

  COMMENT(rawValue = "COMMENT"),

  GOAL(rawValue = "GOAL"),

  QUOTE(rawValue = "QUOTE"),

  SHOOTOUT(rawValue = "SHOOTOUT"),

  SOCIAL(rawValue = "SOCIAL"),

  SUBSTITUTION(rawValue = "SUBSTITUTION"),

  VAR(rawValue = "VAR"),

  WHISTLE(rawValue = "WHISTLE"),

  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * Lists only the ten schema names; UNKNOWN__ is not among them, and safeValueOf returns it for
     * any raw value that matches no constant.
     */
    val type: EnumType = EnumType(
        "LivetickerEntryType",
        listOf("BANNER", "CARD", "COMMENT", "GOAL", "QUOTE", "SHOOTOUT", "SOCIAL",
            "SUBSTITUTION", "VAR", "WHISTLE")
    )

    /**
     * Returns the `LivetickerEntryType` matching `rawValue`, or `UNKNOWN__` if none matches.
     */
    fun safeValueOf(rawValue: String): LivetickerEntryType = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
