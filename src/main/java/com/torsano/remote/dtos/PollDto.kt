package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/** A poll, one per engagement unit asked for (StorytellerApiService.getPolls). */
@Serializable
internal class PollDto
