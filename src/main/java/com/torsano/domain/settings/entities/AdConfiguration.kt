package com.torsano.domain.settings.entities

import kotlinx.serialization.Serializable

/** Ad placement settings of stories and clips; the app reads none of them. */
@Serializable
class AdConfiguration
