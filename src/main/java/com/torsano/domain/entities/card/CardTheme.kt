package com.torsano.domain.entities.card

/** How a card collection behaves and looks. */
data class CardTheme(
    val behavior: CardBehavior,
    val style: CardStyle,
)
