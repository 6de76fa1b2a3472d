/*
 * Serializable card theme pairing optional behavior and style, each null when absent.
 */
package com.torsano.remote.dtos.card

import kotlinx.serialization.Serializable

@Serializable
data class CardThemeDto(
    val behavior: CardBehaviorDto? = null,
    val style: CardStyleDto? = null
)
