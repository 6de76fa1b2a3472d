package de.dradatec.miasanmia.graphql

/**
 * State of an [ApolloResult].
 */
enum class ApolloStatus {
    SUCCESS,
    ERROR,
    LOADING
}
