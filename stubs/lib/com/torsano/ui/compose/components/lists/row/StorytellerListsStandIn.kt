// Stands in for the stories SDK's list composables that the app places (rows of stories and of clips; the clips
// grid is beside it in ../grid). The SDK draws their tiles (the tree's StorytellerRow in StorytellerRowKt.kt) from
// view models that its dependency graph provides, which no file holds. There is no stories service here: a list
// loads nothing, tells its delegate that each load started and failed with no items (again on each reload of its
// state), and shows no tiles.
package com.torsano.ui.compose.components.lists.row

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.domain.entities.StorytellerError
import com.torsano.ui.list.StorytellerListViewDelegate

@Composable
fun StorytellerStoriesRow(
    modifier: Modifier = Modifier,
    storytellerRow: StorytellerRowState = rememberStorytellerRowState(),
    data: StorytellerStoriesDataModel,
    listDelegate: StorytellerListViewDelegate,
) {
    val reloads = remember(storytellerRow) {
        mutableIntStateOf(0).also { count ->
            storytellerRow.bind(animateTilesOnReorder = false, isScrollingEnabled = true) { count.intValue++ }
        }
    }
    ReportNoStories(data, listDelegate, reloads.intValue)
    Box(modifier = modifier)
}

@Composable
fun StorytellerClipsRow(
    modifier: Modifier = Modifier,
    data: StorytellerRowState = rememberStorytellerRowState(),
    uiDataModel: StorytellerClipsDataModel,
    listViewDelegate: StorytellerListViewDelegate,
) {
    val reloads = remember(data) {
        mutableIntStateOf(0).also { count ->
            data.bind(animateTilesOnReorder = false, isScrollingEnabled = true) { count.intValue++ }
        }
    }
    ReportNoStories(uiDataModel, listViewDelegate, reloads.intValue)
    Box(modifier = modifier)
}

/** One load per data model, delegate and reload: it starts and fails, with no items. */
@Composable
internal fun ReportNoStories(dataModel: Any, delegate: StorytellerListViewDelegate, reload: Int) {
    LaunchedEffect(dataModel, delegate, reload) {
        delegate.onDataLoadStarted()
        delegate.onDataLoadComplete(
            false,
            StorytellerError.InitializationError(IllegalStateException("no stories service in this build")),
            0
        )
    }
}
