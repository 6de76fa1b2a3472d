/*
 * Serializable enum of ad sources, encoded by entry name by default.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
internal enum class AdSourceDto {
    STORYTELLER,
    GOOGLE,
}
