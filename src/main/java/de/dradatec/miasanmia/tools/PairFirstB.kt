/*
 * Returns the first element of a pair, typed by its first component.
 */
package de.dradatec.miasanmia.tools

internal object PairFirstB {
    operator fun <B> invoke(pair: Pair<B, *>): B = pair.first
}
