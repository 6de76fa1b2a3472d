package com.torsano.domain.settings.entities

import kotlinx.serialization.Serializable

/** Settings for ads that can't be skipped; the app reads none of them. */
@Serializable
class NonSkippableAdsConfig
