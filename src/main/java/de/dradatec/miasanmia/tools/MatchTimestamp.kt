/*
 * Stores a match clock reading such as 45'+2 as one UInt, so ordering by the packed value sorts by
 * regular minute, then by extra time.
 */
package de.dradatec.miasanmia.tools

import kotlin.collections.firstOrNull
import kotlin.collections.getOrNull

/**
 * Packs the regular minute into the upper 16 bits and the extra time into the lower 16 bits.
 */
@JvmInline
value class MatchTimestamp private constructor(val data: UInt): Comparable<MatchTimestamp> {
    companion object {
        fun of(regular: UShort, extra: UShort): MatchTimestamp {
            return MatchTimestamp((regular.toUInt() shl 16) or extra.toUInt())
        }

        fun from(timestamp: String): MatchTimestamp? {
            // "90' +3" becomes "90'+3", splits into "90" and "+3", and yields 90 and 3; a missing
            // or unparsable minute gives null, while a missing or unparsable extra gives 0.
            val parts = timestamp.replace(" ", "")
                    .split("'", limit = 2)
                    .map { it -> it.replace("+", "").toUShortOrNull() }
            return of(
                    parts.firstOrNull() ?: return null,
                    parts.getOrNull(1) ?: 0u,
            )
        }
    }

    val regular: UInt
          get() = data shr 16

    val extra: UInt
        get() = data and 0xffffu

    override operator fun compareTo(other: MatchTimestamp): Int {
        return this.data.toUInt().compareTo(other.data.toUInt())
    }

    override fun toString(): String {
        val extra = this.extra
        // Zero extra prints as 90'; otherwise as 90'+3.
        return if (extra.toUInt() == 0u) {
            "$regular'"
        } else {
            "$regular\'+$extra"
        }
    }
}
