package de.dradatec.miasanmia.graphql.module

/**
 * The generic payload lets callers carry their own error type under ApolloClientError.
 */
data class DomainError<E>(val error: E) : ApolloClientError()
