/*
 * Holds the penalty kinds for Apollo GraphQL; its schema type lists only HAND and FOUL.
 */
package de.dradatec.widgets.miniticker.type

import com.apollographql.apollo3.api.EnumType

enum class PenaltyType(val rawValue: String) {
    HAND("HAND"),
    FOUL("FOUL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PenaltyType", listOf(
                "HAND",
                "FOUL"
        ))

        fun safeValueOf(rawValue: String): PenaltyType {
            // Any string without an exact, case-sensitive match, such as "hand", yields UNKNOWN__.
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
