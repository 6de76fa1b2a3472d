/*
 * Runs the Wallet2023Query GraphQL query through an injected Apollo client to load the wallet for
 * one channel and a list of ticket types.
 */
package de.dradatec.miasanmia.wallet.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.type.AppWalletTicketTyp
import de.dradatec.miasanmia.wallet.Wallet2023Query

import javax.inject.Inject
import javax.inject.Named

class DataRepositoryWallet @Inject constructor(
        @Named private val apolloClient: ApolloClient
 )  {
    /**
     * Fetch Wallet NetworkOnly (no cache)
     */
    suspend fun fetchWallet23(channelId:String, ticketTypes: List<AppWalletTicketTyp>): ApolloResponse<Wallet2023Query.Data> {
        // app is sent only when herkunft_app is non-null; when it is null, the variable is left
        // out of the request instead of being sent as null.
        val query = Wallet2023Query(
            channelId = channelId,
            ticketTypes = ticketTypes,
            app = Optional.presentIfNotNull(MiasanmiaPaymentSingleton.herkunft_app)
        )

        // NetworkOnly skips the normalized cache for this call. execute suspends until the reply
        // arrives, and GraphQL errors come back inside the ApolloResponse.
        return apolloClient.query(query)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .execute();
    }
}
