/*
 * Maps the GraphQL enum MemberType onto three known Kotlin constants plus UNKNOWN__. The companion
 * offers a schema descriptor and a lookup that falls back rather than throwing.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

public enum class MemberType(
  public val rawValue: String,
) {
  SOCCER_PLAYER("SOCCER_PLAYER"),
  LIGHT_PLAYER("LIGHT_PLAYER"),
  FUNCTION_MEMBER("FUNCTION_MEMBER"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("MemberType", listOf(SOCCER_PLAYER.rawValue,
        LIGHT_PLAYER.rawValue, FUNCTION_MEMBER.rawValue))

    public fun knownValues(): Array<MemberType> = arrayOf(
      SOCCER_PLAYER,
      LIGHT_PLAYER,
      FUNCTION_MEMBER,
    )

    /**
     * Matches rawValue exactly, so a lowercase "soccer_player" would return UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): MemberType {
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
