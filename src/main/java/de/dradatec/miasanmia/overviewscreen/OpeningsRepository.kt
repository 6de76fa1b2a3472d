/*
 * Loads opening hours through the Apollo data source and maps them to Openings values, giving a
 * Try that holds either the result or an ApolloClientError. The range method does the fetch. The
 * single-day method calls it with a one-day range and then picks the entry for that day. Both pass
 * their result through logError with the class's simple name before returning it.
 */
package de.dradatec.miasanmia.overviewscreen

import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.resultOr
import de.dradatec.miasanmia.ui.contentblocks.openinghours.Openings
import de.dradatec.miasanmia.ui.contentblocks.openinghours.toOpenings
import java.time.LocalDate

class OpeningsRepository(private val apolloDataSource: ApolloDataSource) {
    /**
     * Batching is always disabled for this query, and the fetch strategy is turned into the
     * client's fetch policy. An Err from the source is returned unchanged, and only a success is
     * mapped with toOpenings.
     */
    suspend fun getOpenings(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId,
        interval: ClosedRange<LocalDate>
    ): Try<List<Openings>, ApolloClientError<out ApolloException, NonEmpty<ParseError<String>>>> =
        when (val result = apolloDataSource.fetchOpenings(
            fetchStrategy.toFetchPolicy(),
            BatchStrategy.Disabled,
            channelId,
            interval.start,
            interval.endInclusive
        )) {
            is Err -> result
            is Ok -> Ok(result.value.toOpenings())
        }
            .logError(this::class.java.simpleName)

    /**
     * Example: for a date D the range D..D is fetched. If no returned Openings has date D,
     * including when the list is empty, the result becomes domainError() rather than a missing
     * value.
     */
    suspend fun getOpenings(
        strategy: FetchStrategy,
        id: ChannelId,
        date: LocalDate
    ): Try<Openings, ApolloClientError<out ApolloException, NonEmpty<ParseError<String>>>> =
        when (val result = getOpenings(strategy, id, date..date)) {
            is Err -> result
            is Ok -> when (val found = result.value.find { openings -> openings.date == date }.resultOr(Unit)) {
                // No opening for the requested day
                is Err -> Err(domainError())
                is Ok -> found
            }
        }
            .logError(this::class.java.simpleName)
}
