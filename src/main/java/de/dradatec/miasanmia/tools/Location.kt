/*
 * An immutable chain of path segments, extended by appending a segment, another Location or any
 * iterable of segments.
 */
package de.dradatec.miasanmia.tools

import org.jetbrains.annotations.Contract

@JvmInline
value class Location(private val chain: List<String>) {
    /**
     * Segments are joined as given, so the empty Location yields an empty string.
     */
    val path: String
        get() = chain.joinToString(separator = "/")

    @Contract
    operator fun plus(element: String): Location = Location(chain + element)

    @Contract
    operator fun plus(rhs: Location): Location = Location(chain + rhs.chain)

    @Contract
    operator fun plus(rhs: Iterable<String>): Location = Location(chain + rhs)

    companion object {
        val empty: Location = Location(emptyList())
    }
}
