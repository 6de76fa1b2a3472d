/*
 * Holds an ApolloClient that javax.inject supplies through the constructor, selected by a @Named
 * qualifier.
 */
package de.dradatec.miasanmia.mobileorderingpickup.data

import com.apollographql.apollo3.ApolloClient
import javax.inject.Inject
import javax.inject.Named

class DataRepositoryMOPickup @Inject constructor(
    @Named private val apolloClient: ApolloClient,
) {
}
