package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/** A category of a story (StoryDto.categories). */
@Serializable
internal class StoryCategoryDto
