package com.jalnenix.fcb.repositories

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.fcb.model.backend.SwipeUp
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.resultOr

/**
 * Each fetch runs with batching disabled. The default channel ID is read at every call, so a
 * language change applies to the next request. Fetch errors pass through unchanged. A failed
 * conversion loses its parse details to resultOr(Unit) before becoming a generic domain error. The
 * final result is logged under the class's simple name.
 */
class SwipeUpRepository(val apolloDataSource: ApolloDataSource) {

    /**
     * Get the swipe up content
     *
     * @param fetchStrategy Override for caching behaviour.
     *
     * @param channelId The id to use when querying. Defaults to the channel ID for the current language.
     *
     * @return The [SwipeUp], or the error, which is also logged. A response that can't be converted yields a domain error.
     */
    suspend fun getSwipeUp(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId = FcbLocalization.language.getFcbChannelId()
    ): Try<SwipeUp, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
        when (val result = apolloDataSource.fetchSwipeUp(fetchStrategy.toFetchPolicy(), BatchStrategy.Disabled, channelId)) {
            is Err -> result
            is Ok -> when (val swipeUp = result.value.toSwipeUp().resultOr(Unit)) {
                is Err -> Err(domainError())
                is Ok -> swipeUp
            }
        }.logError<_, ApolloException, _>(SwipeUpRepository::class.java.simpleName)
}
