package com.torsano.domain.repository

import com.torsano.domain.entities.card.CardCollection

/** Where the card screens get their collections from. */
interface CardRepository {
    suspend fun getCardCollection(collectionId: String): CardCollection?
}
