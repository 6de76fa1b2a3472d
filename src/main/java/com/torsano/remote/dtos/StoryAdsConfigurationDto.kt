package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/** The stories section of the ad configuration. */
@Serializable
internal class StoryAdsConfigurationDto
