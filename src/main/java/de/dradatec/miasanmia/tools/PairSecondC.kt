/*
 * Returns the second element of a pair, typed by its second component.
 */
package de.dradatec.miasanmia.tools

internal object PairSecondC {
    operator fun <C> invoke(pair: Pair<*, C>): C = pair.second
}
