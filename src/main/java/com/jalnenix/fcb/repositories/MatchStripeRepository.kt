package com.jalnenix.fcb.repositories

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.fcb.model.backend.MatchDocument
import com.jalnenix.fcb.model.bootstrap.BootstrapMatchStripeConfig
import com.jalnenix.fcb.utils.rx1Single
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.ApolloError
import de.dradatec.miasanmia.graphql.module.DomainError
import de.dradatec.miasanmia.graphql.module.NetworkError
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.resultOr
import de.dradatec.miasanmia.widgets.model.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rx.Single

class MatchStripeRepository(private val apolloDataSource: ApolloDataSource) {

    fun fetchStripeRx(config: BootstrapMatchStripeConfig?, currSeason: String): Single<List<MatchDocument>> =
        rx1Single {
            // A missing stripe or missing match list gives an empty list, not an error; fetch
            // failures still fail the Single.
            getRawStripe(config, currSeason)?.stripeMatches
                ?.map { m ->
                    MatchDocument.create(m.id, "MatchDocument", "MATCH", m.isFocusMatch)
                }.orEmpty()
        }

    fun fetchStripe(config: BootstrapMatchStripeConfig?, currSeason: String): Flow<Result<MatchStripe>> =
        flow {
            emit(Result.loading())
            val stripe = getRawStripe(config, currSeason)
            // Success can carry a null stripe when the response does not convert to one.
            emit(Result.success(stripe))
        }.catch {
            // Replaces any exception from the fetch, after loading has already been emitted, with
            // one fixed error; the cause is dropped.
            emit(Result.error("API failed", null))
        }

    suspend fun fetchStripeWithMatch(
        config: BootstrapMatchStripeConfig?,
        currSeason: String
    ): Try<MatchStripe, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // A null config falls back to the default for the current season; the same applies in
        // getRawStripe.
        val config = config ?: BootstrapMatchStripeConfig.default(currSeason)
        // Fetch errors pass through unchanged; only an unconvertible response becomes a domain
        // error.
        val result: Try<MatchStripe, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
            when (val response = apolloDataSource.fetchMatchStripeWithMatchQuery(
                    FetchPolicy.NetworkOnly,
                    getFcbChannelId(FcbLocalization.getLanguage()),
                    config.seasonKeys,
                    config.hoursToShow,
                    config.countPastMatches,
                    config.countFutureMatches
            )) {
                is Err -> response
                is Ok -> when (val stripe = response.value.toMatchStripe().resultOr(Unit)) {
                    // a response that cannot be turned into a stripe is reported as a domain error
                    is Err -> Err(domainError())
                    is Ok -> stripe
                }
            }
        // Logged on both success and failure before being returned.
        return result.logError(MatchStripeRepository::class.java.simpleName)
    }

    private suspend fun getRawStripe(config: BootstrapMatchStripeConfig?, currSeason: String): MatchStripe? {
        val config = config ?: BootstrapMatchStripeConfig.default(currSeason)
        // Errors are logged here and then thrown, so callers see failures as exceptions; an
        // ApolloError carries only its first message, or an empty one if there is none.
        return when (val result = apolloDataSource.fetchMatchStripe(
                FetchPolicy.NetworkOnly,
                getFcbChannelId(FcbLocalization.getLanguage()),
                config.seasonKeys,
                config.hoursToShow,
                config.countPastMatches,
                config.countFutureMatches
        )
                .logError(MatchStripeRepository::class.java.simpleName)) {
            is Err -> throw when (val error = result.error) {
                is ApolloError -> Exception(error.errors.firstOrNull()?.message ?: "")
                is DomainError -> error.error
                is NetworkError -> error.error
            }
            is Ok -> result.value.toMatchStripe()
        }
    }
}
