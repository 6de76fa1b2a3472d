/*
 * Mirrors the GraphQL DisplayFormat enum, with UNKNOWN__ standing for any server value not listed.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class DisplayFormat(val rawValue: String) {
    VERTICAL("VERTICAL"),
    HORIZONTAL("HORIZONTAL"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType =
                EnumType("DisplayFormat", listOf("VERTICAL", "HORIZONTAL"))

        fun knownValues(): Array<DisplayFormat> {
            return arrayOf(VERTICAL, HORIZONTAL)
        }

        fun safeValueOf(rawValue: String): DisplayFormat {
            // Matches on rawValue, so an unlisted value such as "DIAGONAL" yields UNKNOWN__
            // instead of throwing.
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
