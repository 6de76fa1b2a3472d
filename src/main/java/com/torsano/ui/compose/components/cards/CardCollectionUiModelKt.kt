/*
 * Maps a domain card collection into its UI model, copying each list into a persistent list.
 */
package com.torsano.ui.compose.components.cards

import com.torsano.domain.entities.card.CardCollection
import kotlinx.collections.immutable.toPersistentList

internal fun CardCollection.toUiModel(): CardCollectionUiModel {
    // Null category lists stay null, and every card is mapped with the collection's own theme.
    return CardCollectionUiModel(
        id = this.id,
        name = this.name,
        categories = this.categories?.toPersistentList(),
        categoryDetails = this.categoryDetails?.toPersistentList(),
        cards = this.cards.map { it.toUiModel(this.theme) }.toPersistentList(),
        orderingMode = this.orderingMode
    )
}
