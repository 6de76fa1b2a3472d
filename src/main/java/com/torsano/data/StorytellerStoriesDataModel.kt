package com.torsano.data

import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * What a stories row or grid shows: the story categories and how the list looks.
 */
data class StorytellerStoriesDataModel(
    val categories: List<*>?,
    val theme: UiTheme?,
    val uiStyle: StorytellerListViewStyle,
    val displayLimit: Int,
    val cellType: StorytellerListViewCellType,
    val offset: Int,
    val context: HashMap<*, *>?,
)
