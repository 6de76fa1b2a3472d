/*
 * Wraps content items alongside a single end card entry.
 */
package de.dradatec.miasanmia.ui.contentblocks.teasercollection

sealed interface WithEndCard<out A> {
    data class Teaser<A>(val content: A) : WithEndCard<A>
    /**
     * Typed Nothing so, with covariant A, this one object fits every WithEndCard type.
     */
    data object EndCard : WithEndCard<Nothing>
}
