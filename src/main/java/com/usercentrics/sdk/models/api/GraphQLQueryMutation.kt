package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

/**
 * A GraphQL mutation body that saves consents.
 */
@Serializable
internal data class GraphQLQueryMutation(
    val operationName: String,
    val query: String,
    val variables: SaveConsentsVariables,
)
