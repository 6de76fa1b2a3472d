package com.torsano.data.stories

import kotlinx.serialization.Serializable

/** A user's recorded activity (StorytellerApiService.getUserActivity). */
@Serializable
internal class UserActivityDto
