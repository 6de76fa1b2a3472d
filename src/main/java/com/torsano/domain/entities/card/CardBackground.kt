package com.torsano.domain.entities.card

/** What a card shows behind its texts: an image or a video (with its still), or nothing. */
data class CardBackground(
    val type: BackgroundType,
    val assetUrl: String?,
    val playcardUrl: String?,
)
