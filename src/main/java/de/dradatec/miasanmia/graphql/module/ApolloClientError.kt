package de.dradatec.miasanmia.graphql.module

/**
 * Adds user defined parsing information to result error.
 *
 * @param N The actual network error.
 * @param D The domain error.
 */
sealed class ApolloClientError<out N, out D>
