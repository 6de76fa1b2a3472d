/*
 * An ApolloClientError case carrying GraphQL errors, with both type parameters Nothing.
 */
package de.dradatec.miasanmia.graphql.module

import com.apollographql.apollo3.api.Error

data class ApolloError(
    val errors: List<Error>
) : ApolloClientError<Nothing, Nothing>()
