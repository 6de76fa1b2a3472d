/*
 * Renders a search-results row of stories by handing everything to StorytellerEntryPoint with
 * search mode switched on and the pinned indicator switched off, passing the caller's state, data
 * model, delegate and optional search input through unchanged.
 */
package com.torsano.ui.compose.components.lists.row

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.ui.compose.components.lists.StorytellerEntryPoint
import com.torsano.ui.list.StorytellerListViewDelegate
import com.torsano.ui.search.SearchInput

@Composable
fun StorytellerStoriesRowForSearch(
    modifier: Modifier = Modifier,
    state: StorytellerRowState = rememberStorytellerRowState(),
    dataModel: StorytellerStoriesDataModel,
    delegate: StorytellerListViewDelegate,
    input: SearchInput? = null,
    showTitle : Boolean = true,
    showDivider: Boolean = true,
){
    StorytellerEntryPoint(
        state = state,
        dataModel = dataModel,
        showPinnedIndicator = false,
        showTitle = showTitle,
        delegate = delegate,
        modifier = modifier.fillMaxWidth().height(105.dp),
        showDivider = showDivider,
        isSearchInput = true,
        searchInputInfo = input,
    )
}
