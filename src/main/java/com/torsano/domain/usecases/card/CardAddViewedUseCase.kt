package com.torsano.domain.usecases.card

import com.torsano.remote.card.CardCacheStorageImpl

/** Records cards as seen, in the cache storage's set of card ids. */
internal class CardAddViewedUseCase(
    private val cardCacheStorage: CardCacheStorageImpl,
) {
    fun execute(cardIds: Set<String>) {
        cardCacheStorage.cardIds.addAll(cardIds)
    }
}
