/*
 * Loaded content of an info page: an optional author and stage above an ordered list of content
 * blocks, with a dummy sample for previews.
 */
package com.jalnenix.compose.myfcbayern.infopage

import androidx.compose.runtime.Immutable
import com.jalnenix.compose.myfcbayern.MyDradaTecContentBlock
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.TagCollectionState
import de.dradatec.miasanmia.ui.stages.StageState

/**
 * Marks the class for Compose as never changing after creation, so screens taking it can skip
 * recomposition when an equal instance arrives, even though contentBlocks is a List.
 */
@Immutable
data class InfoPageContent(
    val author: String?,
    val stage: StageState?,
    val contentBlocks: List<MyDradaTecContentBlock>,
) {
    companion object {
        private val empty = InfoPageContent(
            author = null,
            stage = null,
            contentBlocks = emptyList(),
        )

        /**
         * Six identical tag collection blocks, enough to fill a scrolling preview.
         */
        val dummy = InfoPageContent(
            author = null,
            stage = null,
            contentBlocks = listOf(
                MyDradaTecContentBlock.TagCollection(TagCollectionState.dummy),
                MyDradaTecContentBlock.TagCollection(TagCollectionState.dummy),
                MyDradaTecContentBlock.TagCollection(TagCollectionState.dummy),
                MyDradaTecContentBlock.TagCollection(TagCollectionState.dummy),
                MyDradaTecContentBlock.TagCollection(TagCollectionState.dummy),
                MyDradaTecContentBlock.TagCollection(TagCollectionState.dummy),
            )
        )
    }
}
