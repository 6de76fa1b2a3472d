package com.torsano.data

import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * What a stories row or grid shows: the story categories and how the list looks.
 */
data class StorytellerStoriesDataModel(
    val categories: List<*>? = null,
    val theme: UiTheme? = null,
    val uiStyle: StorytellerListViewStyle = StorytellerListViewStyle.AUTO,
    val displayLimit: Int = 0,
    val cellType: StorytellerListViewCellType = StorytellerListViewCellType.SQUARE,
    val offset: Int = 0,
    val context: HashMap<*, *>? = null,
    /** Ids of the single stories the list shows, beside or instead of whole categories. */
    val storyInformation: List<String>? = null,
)
