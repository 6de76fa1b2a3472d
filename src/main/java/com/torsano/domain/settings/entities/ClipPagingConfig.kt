package com.torsano.domain.settings.entities

import kotlinx.serialization.Serializable

/** Whether clip feeds load page by page. */
@Serializable
data class ClipPagingConfig(
    val enabled: Boolean = false,
)
