/*
 * Holds the stage screen's UI state, an optional stage plus its content blocks, with two prebuilt
 * instances in the companion.
 */
package com.jalnenix.compose.fcbtv.screen.stage

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.ui.contentblocks.tagcollection.TagCollectionState
import de.dradatec.miasanmia.ui.stages.StageState

@Immutable
data class TvStageUiState(
    val stage: StageState?,
    val contentBlocks: List<TvStageContentBlock>,
) {
    companion object {
        /**
         * A null stage with an empty block list, so readers must handle stage being null.
         */
        val empty = TvStageUiState(
            stage = null,
            contentBlocks = emptyList(),
        )

        /**
         * Pairs the hero stage's dummy with a single tag-collection block.
         */
        val dummy = TvStageUiState(
            stage = StageState.Hero.dummy,
            contentBlocks = listOf(
                TvStageContentBlock.TagCollection(tagCollection = TagCollectionState.dummy)
            )
        )
    }
}
