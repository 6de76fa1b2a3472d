package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/** The body of the default story row call (StorytellerApiService.getDefaultStoryRow). */
@Serializable
internal class StoryRowDto
