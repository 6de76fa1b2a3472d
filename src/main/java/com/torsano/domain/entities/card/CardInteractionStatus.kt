package com.torsano.domain.entities.card

/** Whether the user has seen and tapped a card. */
data class CardInteractionStatus(
    val viewed: Boolean,
    val tapped: Boolean,
)
