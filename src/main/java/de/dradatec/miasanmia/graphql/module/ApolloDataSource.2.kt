package de.dradatec.miasanmia.graphql.module

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Runs one mutation. GraphQL errors from the response become ApolloError. Only ApolloException is
 * caught, so any other throwable reaches the caller.
 */
suspend fun <D : Mutation.Data> ApolloClient.mutateSingle(
    batchStrategy: BatchStrategy,
    mutation: Mutation<D>
): Try<D, ApolloClientError<ApolloException, Nothing>> {
    return try {
        when (
            val result = this
                .mutation(mutation)
                .canBeBatched(batchStrategy == BatchStrategy.Enabled)
                .execute()
                .useAvailableData()
        ) {
            is Err -> Err(
                ApolloError(
                    errors = result.error
                )
            )
            is Ok -> result
        }
    } catch (t: ApolloException) {
        // The operation name is logged first so it shows up alongside the recorded exception.
        FirebaseCrashlytics.getInstance().log(mutation.name())
        FirebaseCrashlytics.getInstance().recordException(t)
        Err(NetworkError(t))
    }
}

/**
 * Each response from the flow is mapped on its own, so one query may emit several results,
 * depending on the fetch policy.
 */
fun <D : Query.Data> ApolloClient.queryFlow(
    fetchPolicy: FetchPolicy,
    batchStrategy: BatchStrategy,
    query: Query<D>
): Flow<Try<D, ApolloClientError<ApolloException, Nothing>>> =
    this
        .query(query)
        .fetchPolicy(fetchPolicy)
        .canBeBatched(batchStrategy == BatchStrategy.Enabled)
        .toFlow()
        .map { response ->
            when (val result = response.useAvailableData()) {
                is Err -> Err(ApolloError(errors = result.error))
                is Ok -> result
            }
        }
        .catch<Try<D, ApolloClientError<ApolloException, Nothing>>> { t ->
            FirebaseCrashlytics.getInstance().log(query.name())
            // Unlike mutateSingle, this catches any upstream throwable (one that is no
            // ApolloException arrives wrapped in one). After the error is emitted the flow
            // completes, and no further responses arrive.
            FirebaseCrashlytics.getInstance().recordException(t)
            emit(Err(NetworkError(t as? ApolloException ?: ApolloNetworkException(t.message, t))))
        }
