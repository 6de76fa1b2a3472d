package com.torsano.remote.card

import com.torsano.remote.dtos.card.CardCollectionDto

/** The remote side of the card repository. */
interface CardRemoteDataSource {
    suspend fun getCardCollection(collectionId: String): CardCollectionDto?
}
