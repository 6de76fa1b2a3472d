package com.torsano.domain.entities.stories

/** The titles a story is shown with. */
data class StoryTitles(
    val title: String,
)
