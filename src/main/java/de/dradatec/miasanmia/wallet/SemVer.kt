/*
 * Holds a three-part version of unsigned numbers. It compares the parts field by field and parses
 * the first dotted digit triple it finds in a string.
 */
package de.dradatec.miasanmia.wallet

import androidx.compose.runtime.Immutable

import kotlin.comparisons.compareValuesBy

@Immutable
data class SemVer(
    val major: UInt,
    val minor: UInt,
    val patch: UInt,
) : Comparable<SemVer> {

    override fun toString(): String {
        return "${major}.${minor}.${patch}"
    }

    /**
     * Major decides first, then minor, then patch, so 1.10.0 ranks above 1.9.5.
     */
    override fun compareTo(other: SemVer): Int {
        return compareValuesBy(
            this,
            other,
            SemVer::major,
            SemVer::minor,
            SemVer::patch,
        )
    }

    companion object {

        private val regex by lazy {
            (
                "(\\d+)" + "\\." +
                    "(\\d+)" + "\\." +
                    "(\\d+)"
                ).toRegex()
        }

        /**
         * Uses find, not a full match, so "v2.3.4-beta" parses as 2.3.4, while "1.2" returns null.
         */
        fun parse(value: String): SemVer? {
            return regex.find(value).let { result ->
                if (result == null) {
                    return null
                }

                val args = result.groupValues.drop(1).take(3)

                if (args.size != 3) {
                    return null
                }

                // A digit group too large for UInt makes toUIntOrNull return null, so parse
                // returns null.
                val (major, minor, patch) = args.map { it.toUIntOrNull() }

                if (major == null ||
                    minor == null ||
                    patch == null
                ) {
                    return null
                }

                SemVer(major, minor, patch)
            }
        }
    }
}
