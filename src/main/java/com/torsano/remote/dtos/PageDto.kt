package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/** A page of a story (StoryDto's "pages"). */
@Serializable
internal class PageDto
