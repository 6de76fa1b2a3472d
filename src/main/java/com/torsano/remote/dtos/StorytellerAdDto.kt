package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/** The body of an ads call (StorytellerApiService.getAdStories, getAdClips). */
@Serializable
internal class StorytellerAdDto
