package com.torsano.domain.entities.card

import com.torsano.domain.entities.Action

/** One card of a card collection. */
data class Card2(
    val id: String,
    val displayTitle: String?,
    val subtitle: String?,
    val background: CardBackground,
    val aspectRatio: AspectRatio,
    val textOverContent: Boolean,
    val action: Action?,
    val buttonText: String?,
    val interactionStatus: CardInteractionStatus,
    val isPinned: Boolean,
    val isLive: Boolean,
)
