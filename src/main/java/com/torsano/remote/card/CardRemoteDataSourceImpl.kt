/*
 * Fetches a card collection DTO. It sends the stored user id and the custom user attributes with
 * each request.
 */
package com.torsano.remote.card

import com.torsano.data.storage.LocalStorage
import com.torsano.domain.usecases.attributes.StorytellerUserAttributes
import com.torsano.domain.usecases.attributes.UserAttributesMapper
import com.torsano.remote.common.getOrThrow
import com.torsano.remote.dtos.card.CardCollectionDto

internal class CardRemoteDataSourceImpl(
    private val cardApiService: CardApiService,
    private val userAttributes: StorytellerUserAttributes,
    private val userService: LocalStorage
) : CardRemoteDataSource {
    override suspend fun getCardCollection(collectionId: String): CardCollectionDto? {
        val userId = userService.getUserId()
        // The local val shadows the injected property, so this.userAttributes is needed to reach
        // the attributes object.
        val userAttributes = UserAttributesMapper.toQueryMap(this.userAttributes.customAttributes)
        // The ApiResponse is unwrapped with getOrThrow, so what it returns or throws follows that
        // helper.
        return cardApiService.fetchCardCollection(collectionId, userAttributes, userId).getOrThrow(null)
    }
}
