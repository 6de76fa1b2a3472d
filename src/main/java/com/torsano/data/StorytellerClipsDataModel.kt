package com.torsano.data

import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * What a clips row or grid shows: the clip collection and how the list looks.
 */
data class StorytellerClipsDataModel(
    val collection: String,
    val theme: UiTheme? = null,
    val uiStyle: StorytellerListViewStyle = StorytellerListViewStyle.AUTO,
    val displayLimit: Int = 0,
    val cellType: StorytellerListViewCellType = StorytellerListViewCellType.SQUARE,
    val offset: Int = 0,
    val context: HashMap<*, *>? = null,
)
