/*
 * Supplies a fixed mini ticker in place of a network call, implementing
 * MatchdayMiniTickerRepository so it can stand in for another implementation of that interface.
 * Both the fetch strategy and the ticker id are ignored, and every call returns success with the
 * same three comment entries.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose.api

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.matchdetail.liveticker.feed.LiveTickerEntry
import com.jalnenix.compose.matchdetail.liveticker.feed.LiveTickerEvent
import com.jalnenix.compose.matchdetail.liveticker.feed.MiniTickerData

import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.TickerId
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try

class MockMatchdayMiniTickerRepository : MatchdayMiniTickerRepository {
    override suspend fun getMatchdayMiniTicker(
        fetchStrategy: FetchStrategy,
        tickerId: TickerId
    ): Try<MiniTickerData, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // Entries have ids "1" to "3", a false flag and an empty list; each body is 1000 copies of
        // one letter, for example (1..1000) mapped to "a" and joined with no separator gives a
        // 1000-character string of "a".
        val miniTicker = MiniTickerData(
            listOf(
                LiveTickerEntry(
                    "1",
                    false,
                    LiveTickerEvent.Comment("Headline", (1..1000).map { "a" }.joinToString(""), emptyList())
                ),
                LiveTickerEntry(
                    "2",
                    false,
                    LiveTickerEvent.Comment("Headline", (1..1000).map { "b" }.joinToString(""), emptyList())
                ),
                LiveTickerEntry(
                    "3",
                    false,
                    LiveTickerEvent.Comment("Headline", (1..1000).map { "c" }.joinToString(""), emptyList())
                )
            )
        )
        // There is no failure path, so callers of this repository never receive an
        // ApolloClientError.
        return Ok(miniTicker)
    }

}
