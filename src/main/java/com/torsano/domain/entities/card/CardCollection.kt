package com.torsano.domain.entities.card

import com.torsano.domain.entities.StorytellerCategory

/** A collection of cards as the card screens show it, with the theme every card of it takes. */
data class CardCollection(
    val id: String,
    val name: String,
    val categories: List<String>?,
    val categoryDetails: List<StorytellerCategory>?,
    val cards: List<Card2>,
    val orderingMode: CardOrderingMode,
    val theme: CardTheme,
)
