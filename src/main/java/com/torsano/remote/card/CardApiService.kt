/*
 * Retrofit definition for fetching one card collection by id, sending user attributes as query
 * parameters plus an optional userId.
 */
package com.torsano.remote.card

import com.torsano.remote.common.ApiResponse
import com.torsano.remote.dtos.card.CardCollectionDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal interface CardApiService {
    /**
     * Retrofit leaves a null userId out of the query string.
     */
    @GET("/api/app/card-collections/{collectionId}/")
    suspend fun fetchCardCollection(
        @Path("collectionId") collectionId: String,
        @QueryMap userAttributes: Map<String, String>,
        @Query("userId") userId: String?
    ): ApiResponse<CardCollectionDto>
}
