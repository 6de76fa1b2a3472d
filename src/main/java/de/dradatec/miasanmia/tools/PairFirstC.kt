/*
 * Returns the first element of a pair, typed by its first component.
 */
package de.dradatec.miasanmia.tools

internal object PairFirstC {
    operator fun <C> invoke(pair: Pair<C, *>): C = pair.first
}
