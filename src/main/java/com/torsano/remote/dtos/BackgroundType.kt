/*
 * Serializable background kinds; BackgroundDto treats only VIDEO specially, so IMAGE and NONE
 * convert alike.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
internal enum class BackgroundType {
    VIDEO,
    IMAGE,
    NONE
}
