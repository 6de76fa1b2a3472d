/*
 * Pairs a title with its text, both of the same type A.
 */
package de.dradatec.miasanmia.ui.contentblocks.matchfacts

internal data class Entry<A>(
    val title: A,
    val text: A,
)
