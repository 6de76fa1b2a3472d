package com.torsano.ui.common

import com.torsano.domain.entities.StorytellerError

/** What a story or clip repository tells its list about a load. */
sealed class StoryRepoEvent

/** A load of the list's data has begun. */
data object DataLoadStarted : StoryRepoEvent()

/**
 * A load of the list's data has ended. The fields are passed on to
 * StorytellerListViewDelegate.onDataLoadComplete as success, error and item count.
 */
data class DataLoadCompleted(
    val podIndex: Boolean,
    val packIndex: StorytellerError?,
    val clipIndex: Int,
) : StoryRepoEvent()
