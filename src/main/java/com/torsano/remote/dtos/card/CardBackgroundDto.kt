/*
 * Serializable card background whose type, asset URL and playcard URL each default to null when
 * absent.
 */
package com.torsano.remote.dtos.card

import com.torsano.domain.entities.card.BackgroundType
import kotlinx.serialization.Serializable

@Serializable
data class CardBackgroundDto(
    val type: BackgroundType? = null, val assetUrl: String? = null, val playcardUrl: String? = null
)
