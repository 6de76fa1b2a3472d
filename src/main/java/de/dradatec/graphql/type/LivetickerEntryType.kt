/*
 * Maps the live ticker entry kinds onto Kotlin constants. safeValueOf decodes raw strings, and
 * UNKNOWN__ absorbs any kind the server adds later.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * The live ticker entry type
 */
public enum class LivetickerEntryType(
  public val rawValue: String,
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
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Lists the ten server-side values, without UNKNOWN__.
     */
    public val type: EnumType = EnumType("LivetickerEntryType", listOf("BANNER", "CARD", "COMMENT",
        "GOAL", "QUOTE", "SHOOTOUT", "SOCIAL", "SUBSTITUTION", "VAR", "WHISTLE")
    )

    /**
     * Scans the constants for an equal rawValue, so "VAR" yields VAR and an unlisted string such
     * as "INJURY" yields UNKNOWN__.
     */
    @Suppress("RedundantNullableReturnType")
    public fun safeValueOf(rawValue: String): LivetickerEntryType = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
