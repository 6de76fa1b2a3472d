/*
 * Reports the indices of the row or grid items currently laid out on screen to the entry-point
 * view model. A snapshotFlow turns the visible item info into a set of indices, and a
 * LaunchedEffect collects it into remembered state and passes it to updateCurrentVisibleItems. Any
 * other kind of data state returns early, so nothing is tracked.
 */
package com.torsano.ui.compose.components.lists

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow

import com.torsano.ui.compose.components.lists.grid.StorytellerGridState
import com.torsano.ui.compose.components.lists.row.StorytellerDataState
import com.torsano.ui.compose.components.lists.row.StorytellerRowState
import com.torsano.ui.compose.viewmodel.StorytellerEntryPointViewModel

import kotlinx.coroutines.flow.Flow

@Composable
internal fun TrackVisibleItems(
    state: StorytellerDataState,
    entryPointViewModel: StorytellerEntryPointViewModel<*>,
) {
    val viewModel = entryPointViewModel
    val visibleItems = remember { mutableStateOf<Set<Int>>(emptySet()) }

    val flow: Flow<Set<Int>> = when (state) {
        is StorytellerRowState -> {
            // snapshotFlow re-reads the layout info whenever it changes and emits only when the
            // resulting set differs, so scrolling that keeps the same items visible sends nothing.
            snapshotFlow {
                state.lazyListState.layoutInfo.visibleItemsInfo
                    .map { it.index }
                    .toSet()
            }
        }

        is StorytellerGridState -> {
            snapshotFlow {
                state.lazyGridState.layoutInfo.visibleItemsInfo
                    .map { it.index }
                    .toSet()
            }
        }

        else -> return // Exit the function if state is neither
    }

    LaunchedEffect(state) {
        flow.collect { indices ->
            visibleItems.value = indices
            viewModel.updateCurrentVisibleItems(indices)
        }
    }
}
