/*
 * Serves a fixed list of three live-ticker comment entries, always wrapped in Ok, in place of
 * network data. The observing variant wraps the same suspend call in a cold flow, so each
 * collection rebuilds the list.
 */
package com.jalnenix.fcb.screens.matchcentre.compose.api

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.matchdetail.liveticker.TickerEntry
import com.jalnenix.compose.matchdetail.liveticker.TickerEvent
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.MatchTimestamp
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MockMatchDetailLiveTickerRepository : MatchDetailLiveTickerRepository {

    /**
     * Ignores both the fetch strategy and the ticker id. Every call returns the same three entries
     * at minutes 1', 2' and 3', each with an empty first field, a false flag and an empty trailing
     * list.
     */
    override suspend fun getTickerEntries(
        fetchStrategy: FetchStrategy,
        tickerId: String
    ): Try<List<TickerEntry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
        Ok(
            listOf(
                TickerEntry(
                    "",
                    false,
                    TickerEvent.Comment(
                        MatchTimestamp.from("1'"),
                        "Headline",
                        List(1_000) { "a" }.joinToString(""),
                        emptyList<Any>(),
                    )
                ),
                TickerEntry(
                    "",
                    false,
                    TickerEvent.Comment(
                        MatchTimestamp.from("2'"),
                        "Headline",
                        List(1_000) { "b" }.joinToString(""),
                        emptyList<Any>(),
                    )
                ),
                TickerEntry(
                    "",
                    false,
                    TickerEvent.Comment(
                        MatchTimestamp.from("3'"),
                        "Headline",
                        List(1_000) { "c" }.joinToString(""),
                        emptyList<Any>(),
                    )
                )
            )
        )

    /**
     * Emits exactly one value per collection and then completes, so no later updates follow.
     */
    override fun observeTickerEntries(
        fetchStrategy: FetchStrategy,
        tickerId: String
    ): Flow<Try<List<TickerEntry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> =
        flow { emit(getTickerEntries(fetchStrategy, tickerId)) }
}
