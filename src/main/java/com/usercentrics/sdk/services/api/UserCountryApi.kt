/*
 * Asks a GraphQL endpoint for the caller's location and returns it as LocationData.
 * fetchUserCountry serialises a fixed clientLocation query to JSON and POSTs it to the host for
 * the configured network mode. It unwraps the data field of the ResponseContainer before calling
 * onSuccess; any failure yields one generic UCError.
 */
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.api.GraphQLQuery
import com.usercentrics.sdk.models.api.ResponseContainer
import com.usercentrics.sdk.models.common.NetworkMode
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.location.LocationData
import com.usercentrics.sdk.services.api.http.UCHttpRequests
import kotlinx.serialization.json.Json

internal class UserCountryApi(
    private val logger: UsercentricsLogger,
    private val restClient: UCHttpRequests,
    private val json: Json,
    private val networkMode: NetworkMode,
) {
    fun fetchUserCountry(
        onSuccess: (location: LocationData) -> Unit,
        onError: (error: UCError) -> Unit
    ) {
        logger.debug("Calling fetchUserCountry")

        // The query takes no variables, hence null, and selects countryCode, countryName and
        // regionCode.
        val query = GraphQLQuery(
            operationName = "clientLocation",
            query = "query clientLocation { clientLocation { countryCode countryName regionCode } }",
            variables = null,
        )
        val queryJson = json.encodeToString(GraphQLQuery.serializer(), query)

        // Both URLs carry the same #location suffix and differ only in host.
        val url = when (networkMode) {
            NetworkMode.WORLD -> "https://graphql.usercentrics.eu/graphql#location"
            NetworkMode.EU -> "https://api.eu.usercentrics.eu/graphql#location"
        }
        restClient.post(
            url,
            queryJson,
            null,
            {
                // The body is decoded as a ResponseContainer parameterised with LocationData, so
                // the location sits under its data field.
                val locationResponse = json.decodeFromString(ResponseContainer.serializer(LocationData.serializer()), it)
                val userLocation = locationResponse.data
                onSuccess(userLocation)
            },
            {
                logger.debug("Error fetchUserCountry", it)
                onError(UCError("Something went wrong while fetching the user's country.", throwable = it))
            }
        )
    }
}
