package de.dradatec.miasanmia.graphql.module

/**
 * Holds the exception raised during a request.
 */
data class NetworkError<N>(val error: N) : ApolloClientError<N, Nothing>()
