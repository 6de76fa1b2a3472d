/*
 * Carries a card's serialized data, nesting background, action and interaction-status DTOs and
 * reusing the domain AspectRatio type.
 */
package com.torsano.remote.dtos.card

import com.torsano.domain.entities.card.AspectRatio
import com.torsano.remote.dtos.ActionDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so absent keys decode as null; only interactionStatus reads a
 * renamed key.
 */
@Serializable
data class CardDto(
    val id: String? = null,
    val displayTitle: String? = null,
    val subtitle: String? = null,
    val background: CardBackgroundDto? = null,
    val aspectRatio: AspectRatio? = null,
    val textOverContent: Boolean? = null,
    val action: ActionDto? = null,
    val buttonText: String? = null,
    @SerialName("interaction_status")
    val interactionStatus: CardInteractionStatusDto? = null,
    val isPinned: Boolean? = null,
    val isLive: Boolean? = null
)
