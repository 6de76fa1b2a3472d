package de.dradatec.miasanmia.overviewscreen

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.contentblocks.scriptlet.ScriptletState
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.TagCollectionState
import de.dradatec.miasanmia.ui.stages.StageState

/**
 * Models the content hierarchy for [OverviewScreen]
 *
 * @property stage state of the specific stage content element (nullable if no stage is available)
 * @property shareLink target resource for urls using a share workflow
 * @property contentBlocks list of content blocks to be rendered as a collection
 */
@Immutable
data class OverviewContent(
    val stage: StageState?,
    val shareLink: UrlString.FilePath?,
    val contentBlocks: List<OverviewContentBlock>
) {
    companion object {
        /**
         * The shareLink is FilePath.empty, not null, so code that only checks for null will still
         * treat a share link as present.
         */
        val empty = OverviewContent(
            stage = null,
            shareLink = UrlString.FilePath.empty,
            contentBlocks = emptyList()
        )

        /**
         * A fixed sample with no stage: one scriptlet, then six tag collections all built from the
         * same TagCollectionState.dummy.
         */
        val dummy = OverviewContent(
            stage = null,
            shareLink = UrlString.FilePath("/de/news"),
            contentBlocks = listOf(
                OverviewContentBlock.Scriptlet(ScriptletState.dummy),
                OverviewContentBlock.TagCollection(TagCollectionState.dummy),
                OverviewContentBlock.TagCollection(TagCollectionState.dummy),
                OverviewContentBlock.TagCollection(TagCollectionState.dummy),
                OverviewContentBlock.TagCollection(TagCollectionState.dummy),
                OverviewContentBlock.TagCollection(TagCollectionState.dummy),
                OverviewContentBlock.TagCollection(TagCollectionState.dummy),
            )
        )
    }
}
