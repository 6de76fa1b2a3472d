/*
 * Bundles the click callback for an article teaser card; empty supplies a do-nothing callback, and
 * combine builds one instance from two.
 */
package de.dradatec.miasanmia.ui.teaser

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.then

@Immutable
data class ArticleTeaserActions(
    val onCardClick: (TeaserState.Article) -> Unit,
) {

    fun combine(rhs: ArticleTeaserActions) = ArticleTeaserActions(
        onCardClick.then(rhs.onCardClick)
    )

    companion object {

        val empty = ArticleTeaserActions {}
    }
}
