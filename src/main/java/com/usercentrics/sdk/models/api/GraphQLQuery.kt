package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * A GraphQL request body: the operation, its query text and its variables (null when the query
 * takes none).
 */
@Serializable
internal data class GraphQLQuery(
    val operationName: String,
    val query: String,
    val variables: JsonObject? = null,
)
