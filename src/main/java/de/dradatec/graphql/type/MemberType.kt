/*
 * Maps the team member kinds onto Kotlin constants, with UNKNOWN__ covering any raw value outside
 * the three listed.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * Separation between members of a team
 */
public enum class MemberType(
  public val rawValue: String,
) {
  SOCCER_PLAYER("SOCCER_PLAYER"),
  LIGHT_PLAYER("LIGHT_PLAYER"),
  FUNCTION_MEMBER("FUNCTION_MEMBER"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Holds only the three server values. UNKNOWN__ exists only on the client side.
     */
    public val type: EnumType = EnumType("MemberType", listOf("SOCCER_PLAYER", "LIGHT_PLAYER",
        "FUNCTION_MEMBER")
    )

    /**
     * Returns the constant whose rawValue equals the input, so "LIGHT_PLAYER" gives LIGHT_PLAYER
     * and an unrecognised string gives UNKNOWN__.
     */
    @Suppress("RedundantNullableReturnType")
    public fun safeValueOf(rawValue: String): MemberType = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
