package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/** A story's titles (StoryDto.titles). */
@Serializable
internal class StoryTitlesDto
