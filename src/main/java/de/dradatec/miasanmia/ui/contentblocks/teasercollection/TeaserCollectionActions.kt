/*
 * Bundles the callbacks a teaser collection uses: per-teaser actions looked up by unique id, and
 * an end-card click handler. Instances merge through combine, and empty supplies no-op callbacks.
 */
package de.dradatec.miasanmia.ui.contentblocks.teasercollection

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.tools.then
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId
import de.dradatec.miasanmia.ui.teaser.TeaserActions

@Immutable
data class TeaserCollectionActions(
    val teaserActions: (uniqueId: UInt) -> TeaserActions,
    val onEndCardClick: (contentTypeLabel: String, searchId: SearchId, displayFormat: DisplayFormat) -> Unit,
) {
    /**
     * Resolves both sides lazily per uid, so each call to the merged teaserActions invokes both
     * lookups and merges them with TeaserActions.combine; end-card handlers are chained with then.
     */
    fun combine(rhs: TeaserCollectionActions): TeaserCollectionActions =
        copy(
            teaserActions = { uid -> teaserActions(uid).combine(rhs.teaserActions(uid)) },
            onEndCardClick = onEndCardClick then rhs.onEndCardClick,
        )

    companion object {
        val empty: TeaserCollectionActions = TeaserCollectionActions(
            teaserActions = { _ -> TeaserActions.empty },
            onEndCardClick = { _, _, _ -> },
        )
    }
}
