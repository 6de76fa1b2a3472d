package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/** The clips section of the ad configuration. */
@Serializable
internal class ClipAdsConfigurationDto
