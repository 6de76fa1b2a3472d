// Stands in for the stories SDK's clips grid and its remembered state (see ../row/StorytellerListsStandIn.kt):
// with no stories service the grid loads nothing, tells its delegate that each load failed with no items, and
// shows no tiles.
package com.torsano.ui.compose.components.lists.grid

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.torsano.data.StorytellerClipsDataModel
import com.torsano.ui.compose.components.lists.row.ReportNoStories
import com.torsano.ui.compose.components.lists.row.StorytellerDataState
import com.torsano.ui.list.StorytellerListViewDelegate

/** A grid state kept across recompositions; a new one is made when any key (the grid's collection) changes. */
@Composable
fun rememberStorytellerGridState(vararg keys: Any?, collectionId: Any? = null): StorytellerDataState =
    remember(*keys, collectionId) { StorytellerGridState() }

@Composable
fun StorytellerClipsGrid(
    modifier: Modifier = Modifier,
    data: StorytellerDataState = rememberStorytellerGridState(),
    uiDataModel: StorytellerClipsDataModel,
    listViewDelegate: StorytellerListViewDelegate,
    scrollable: Boolean = true,
) {
    val reloads = remember(data) {
        mutableIntStateOf(0).also { count ->
            (data as? StorytellerGridState)
                ?.bind(animateTilesOnReorder = false, isScrollingEnabled = scrollable) { count.intValue++ }
        }
    }
    ReportNoStories(uiDataModel, listViewDelegate, reloads.intValue)
    Box(modifier = modifier)
}
