package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/** How many stories or clips the server holds for the asked categories. */
@Serializable
internal data class CountDto(
    val count: Int = 0,
)
