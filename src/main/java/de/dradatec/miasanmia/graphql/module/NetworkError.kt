package de.dradatec.miasanmia.graphql.module

/**
 * Holds the throwable raised during a request. From queryFlow this can be any Throwable, not only
 * ApolloException.
 */
data class NetworkError<E>(val error: E) : ApolloClientError()
