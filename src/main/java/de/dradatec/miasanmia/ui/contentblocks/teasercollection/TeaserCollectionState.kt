/*
 * Snapshot of a teaser collection: title, teasers available at once, an optional connected content
 * id, and the fetched additional teasers with their retrieval state and requested count.
 */
package de.dradatec.miasanmia.ui.contentblocks.teasercollection

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.teaser.TeaserState

@Immutable
data class TeaserCollectionState(
    val title: String,
    val immediateTeasers: List<TeaserState>,
    val connectedContentId: ContentId?,
    val additionalTeasers: Response<TeaserList, Any?>,
    val retrievalState: RetrievalState,
    val requested: Int,
    val displayFormat: DisplayFormat,
)
