/*
 * Serializable background that converts to a PageBackground; missing fields fall back to empty
 * strings and NONE.
 */
package com.torsano.remote.dtos

import com.torsano.domain.entities.pages.PageBackground
import kotlinx.serialization.Serializable

@Serializable
internal data class BackgroundDto(
    val url: String? = "",
    val playcardUrl: String = "",
    val type: BackgroundType = BackgroundType.NONE,
) {
    /**
     * A null url becomes an empty string, and only VIDEO sets the flag true.
     */
    fun toPageBackground() = PageBackground(
        url ?: "",
        playcardUrl,
        type == BackgroundType.VIDEO,
    )

    companion object {
        val EMPTY = BackgroundDto()
    }
}
