package com.torsano

import com.torsano.domain.entities.StorytellerError
import kotlinx.parcelize.Parcelize

/** Opening the content failed with [error]. */
@Parcelize
data class MediaEventKind(val error: StorytellerError) : MediaLoadingEvent2()
