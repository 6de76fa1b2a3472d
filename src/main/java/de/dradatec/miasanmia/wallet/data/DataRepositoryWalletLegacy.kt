/*
 * Runs the wallet GraphQL query through the legacy Apollo client and hands the outcome to a
 * callback. fetchWallet2023 builds the query from the channel id, ticket types and the app origin
 * held in MiasanmiaPaymentSingleton. enqueueQuery then picks a cache policy by build flavor and
 * executes the query on an IO coroutine. It calls completion with either the data and a null
 * error, or null data and an Error.
 */
package de.dradatec.miasanmia.wallet.data

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.type.AppWalletTicketTyp
import de.dradatec.miasanmia.wallet.Wallet2023Query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@Deprecated("Use DataRepository instead")
class DataRepositoryWalletLegacy : DataRepositoryLegacy() {

    // Wallet2023
    fun fetchWallet2023(
        channeldId: String,
        ticketType: List<AppWalletTicketTyp>,
        completion: (Pair<Wallet2023Query.Data?, Error?>) -> Unit
    ) {
        val query = Wallet2023Query(
            channeldId,
            ticketType,
            Optional.presentIfNotNull(MiasanmiaPaymentSingleton.herkunft_app)
        )
        enqueueQuery(query, completion)
    }

    private fun <T : Query.Data> enqueueQuery(
        query: Query<T>,
        completion: (Pair<T?, Error?>) -> Unit
    ) {
        // Release and Huawei builds use CacheFirst, which answers from the cache when it can;
        // every other flavor uses CacheAndNetwork.
        val defaultPolicy =
            if (MiasanmiaPaymentSingleton.isReleaseFlavor || MiasanmiaPaymentSingleton.isHuaweiFlavor) {
                FetchPolicy.CacheFirst
            } else {
                FetchPolicy.CacheAndNetwork
            }
        // Each call gets a new scope that is bound to no lifecycle, so completion runs on an IO
        // thread and not on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val apolloCall = apolloClientLegacy.query(query).fetchPolicy(defaultPolicy)
                val response = apolloCall.execute()
                val errors = response.hasErrors()
                if (!errors) {
                    completion(Pair(response.data, null))
                } else {
                    // When the response has errors, any partial data it carries is dropped.
                    completion(Pair(null, Error(response.errors.toString())))
                }
            } catch (e: Exception) {
                Timber.e("Error accessing data backend")
                completion(Pair(null, Error(e.message)))
            }
        }
    }
}
