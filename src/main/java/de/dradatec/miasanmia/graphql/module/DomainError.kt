/*
 * An ApolloClientError case that holds a domain error value of type D.
 */
package de.dradatec.miasanmia.graphql.module

data class DomainError<D>(val error: D) : ApolloClientError<Nothing, D>()
