package com.torsano.domain.usecases.card

import com.torsano.domain.entities.card.CardCollection
import com.torsano.domain.repository.CardRepository

/** Fetches a card collection; null when the server gives none. */
internal class GetCardCollectionUseCase(
    private val cardRepository: CardRepository,
) {
    suspend fun execute(collectionId: String): CardCollection? =
        cardRepository.getCardCollection(collectionId)
}
