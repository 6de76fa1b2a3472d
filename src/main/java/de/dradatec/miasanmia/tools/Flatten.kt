/*
 * Returns the given parser unchanged, an identity step over parsers.
 */
package de.dradatec.miasanmia.tools

internal object Flatten {
    operator fun <A, B, E> invoke(it: Parser<A, B, E>): Parser<A, B, E> = it
}
