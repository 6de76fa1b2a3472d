package com.jalnenix.fcb.screens.matchdayfeed.compose.api

import com.jalnenix.compose.matchdetail.lineup.LineupRepository
import com.jalnenix.compose.matchdetail.lineup.getLineupRepository
import com.jalnenix.compose.matchdetail.statisticswidget.StatisticsRepository
import com.jalnenix.compose.matchdetail.statisticswidget.getStatisticsRepository

import de.dradatec.miasanmia.graphql.module.ApiService

import kotlinx.coroutines.flow.Flow

import unnamed.MatchdayResultsRepository
import unnamed.getMatchdayResultsRepository

/**FactoryFunction*/
fun ApiService.getMatchdayFeedRepository(): MatchdayFeedRepository {
    return MatchdayFeedRepository(
        matchdayMetadataRepository = getMatchdayMetadataRepository(),
        highlightRepository = getMatchdayHighlightsRepository(),
        lineupRepository = getLineupRepository(),
        statisticsRepository = getStatisticsRepository(),
        resultsRepository = getMatchdayResultsRepository(),
        flashTableRepository = getMatchdayFlashTableRepository(),
        newsRepository = getMatchdayNewsRepository(),
        miniTickerRepository = getMatchdayMiniTickerRepository(),
        webRadioRepository = getMatchdayWebRadioRepository()
    )
}

// Combines seven flows of different types into one typed transform.
@Suppress("UNCHECKED_CAST")
private inline fun <A, B, C, D, E, F, G, R> combine(
    first: Flow<A>,
    second: Flow<B>,
    third: Flow<C>,
    fourth: Flow<D>,
    fifth: Flow<E>,
    sixth: Flow<F>,
    seventh: Flow<G>,
    crossinline transform: suspend (A, B, C, D, E, F, G) -> R
): Flow<R> {
    // The library's typed combine overloads stop at five flows, so this uses the vararg form,
    // which hands over an array. The casts are unchecked, so index i must stay paired with the
    // i-th flow; reordering either list gives a ClassCastException or wrong values at runtime.
    return kotlinx.coroutines.flow.combine(first, second, third, fourth, fifth, sixth, seventh) { args ->
        transform(
            args[0] as A,
            args[1] as B,
            args[2] as C,
            args[3] as D,
            args[4] as E,
            args[5] as F,
            args[6] as G
        )
    }
}

// Combines nine flows of different types into one typed transform.
@Suppress("UNCHECKED_CAST")
private inline fun <A, B, C, D, E, F, G, H, I, R> combine(
    first: Flow<A>,
    second: Flow<B>,
    third: Flow<C>,
    fourth: Flow<D>,
    fifth: Flow<E>,
    sixth: Flow<F>,
    seventh: Flow<G>,
    eighth: Flow<H>,
    ninth: Flow<I>,
    crossinline transform: suspend (A, B, C, D, E, F, G, H, I) -> R
): Flow<R> {
    // Nothing is emitted until all nine flows have emitted at least once. After that, any upstream
    // emission re-runs transform with the latest value of each flow.
    return kotlinx.coroutines.flow.combine(
        first, second, third, fourth, fifth, sixth, seventh, eighth, ninth
    ) { args ->
        transform(
            args[0] as A,
            args[1] as B,
            args[2] as C,
            args[3] as D,
            args[4] as E,
            args[5] as F,
            args[6] as G,
            args[7] as H,
            args[8] as I
        )
    }
}
