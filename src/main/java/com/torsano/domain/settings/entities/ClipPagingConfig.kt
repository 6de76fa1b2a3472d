package com.torsano.domain.settings.entities

import kotlinx.serialization.Serializable

/** Whether clip feeds load page by page, and how many clips a page holds (0: not set). */
@Serializable
data class ClipPagingConfig(
    val enabled: Boolean = false,
    val pageSize: Int = 0,
)
