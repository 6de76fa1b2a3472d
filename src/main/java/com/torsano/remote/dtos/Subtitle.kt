package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/** The subtitles of a clip: the URL of a WebVTT file. */
@Serializable
internal data class Subtitle(
    val vtt: String? = null,
)
