package com.torsano.domain.settings.entities

import kotlinx.serialization.Serializable

/** Where the ads between stories and clips come from. */
@Serializable
sealed class AdSource {
    @Serializable
    object NoAds : AdSource()

    @Serializable
    object IntegratingApp : AdSource()
}
