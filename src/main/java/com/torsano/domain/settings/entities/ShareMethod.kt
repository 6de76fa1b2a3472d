package com.torsano.domain.settings.entities

import kotlinx.serialization.Serializable

/** How a clip or story is shared: as a link, or as the media file itself. */
@Serializable
enum class ShareMethod {
    LINK,
    FILE;

    companion object
}
