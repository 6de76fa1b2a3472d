/*
 * Immutable UI snapshot of one card collection: its identity, optional categories, cards and
 * ordering mode.
 */
package com.torsano.ui.compose.components.cards

import com.torsano.domain.entities.card.CardOrderingMode
import kotlinx.collections.immutable.PersistentList

internal data class CardCollectionUiModel(
    val id: String,
    val name: String,
    val categories: PersistentList<String>?,
    val categoryDetails: PersistentList<Any>?,
    val cards: PersistentList<CardUiModel>,
    val orderingMode: CardOrderingMode
)
