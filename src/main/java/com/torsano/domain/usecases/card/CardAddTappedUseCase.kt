package com.torsano.domain.usecases.card

import com.torsano.remote.card.CardCacheStorageImpl

/** Records cards as tapped, in the cache storage's set of tapped card ids. */
internal class CardAddTappedUseCase(
    private val cardCacheStorage: CardCacheStorageImpl,
) {
    fun execute(cardIds: Set<String>) {
        cardCacheStorage.tappedCardIds.addAll(cardIds)
    }
}
