/*
 * Builds a match-detail feed repository from an ApiService, and defines private typed overloads of
 * combine for eight and ten flows. Each overload passes its flows in parameter order to the vararg
 * combine of kotlinx.coroutines. That combine emits an array in which index i holds the latest
 * value of the i-th flow, and the overload casts each element back to its type parameter before
 * calling transform. The casts are unchecked because of erasure, so swapping an index would
 * surface only where the value is later used. The file-level opt-in to ExperimentalTypeInference
 * is what allows @BuilderInference on the transform parameters.
 */
@file:OptIn(kotlin.experimental.ExperimentalTypeInference::class)

package com.jalnenix.fcb.screens.matchcentre.compose.api

import com.jalnenix.compose.matchdetail.lineup.LineupRepository

import com.jalnenix.compose.matchdetail.statisticswidget.StatisticsRepository
import com.jalnenix.compose.matchdetail.statisticswidget.getStatisticsRepository
import com.jalnenix.fcb.screens.matchdayfeed.compose.api.MatchdayNewsRepository
import com.jalnenix.fcb.screens.matchdayfeed.compose.api.getMatchdayNewsRepository
import com.jalnenix.fcb.screens.matchdayfeed.compose.api.MatchdayWebRadioRepository
import com.jalnenix.fcb.screens.matchdayfeed.compose.api.getMatchdayWebRadioRepository

import de.dradatec.miasanmia.graphql.module.ApiService

import kotlinx.coroutines.flow.Flow

/**
 * Each call builds a new MatchDetailFeedRepository whose ten dependencies all come from the same
 * ApiService receiver. Nine are obtained through extension getters, while the lineup repository is
 * read from the LineupRepository member instead. Named arguments tie each value to its parameter,
 * so reordering these lines changes only the order in which the getters run.
 */
fun ApiService.getMatchDetailFeedRepository() = MatchDetailFeedRepository(
        metadataRepository = getMatchDetailMetadataRepository(),
        stageRepository = getMatchDetailStageRepository(),
        highlightsRepository = getMatchDetailHighlightsRepository(),
        lineupRepository = this.LineupRepository,
        statisticsRepository = getStatisticsRepository(),
        matchdayRepository = getMatchDetailMatchdayRepository(),
        flashTableRepository = getMatchDetailFlashTableRepository(),
        newsRepository = getMatchdayNewsRepository(),
        liveTickerRepository = getMatchDetailLiveTickerRepository(),
        webRadioRepository = getMatchdayWebRadioRepository()
)

// Typed combine over eight flows, built on the vararg combine.
private inline fun <A, B, C, D, E, F, G, H, R> combine(
    first: Flow<A>,
    second: Flow<B>,
    third: Flow<C>,
    fourth: Flow<D>,
    fifth: Flow<E>,
    sixth: Flow<F>,
    seventh: Flow<G>,
    eighth: Flow<H>,
    @BuilderInference crossinline transform: suspend (A, B, C, D, E, F, G, H) -> R
): Flow<R> = kotlinx.coroutines.flow.combine(first, second, third, fourth, fifth, sixth, seventh, eighth) { args: Array<*> ->
    transform(
        args[0] as A,
        args[1] as B,
        args[2] as C,
        args[3] as D,
        args[4] as E,
        args[5] as F,
        args[6] as G,
        args[7] as H
    )
}

// Typed combine over ten flows, built on the vararg combine.
private inline fun <A, B, C, D, E, F, G, H, I, J, R> combine(
        first: Flow<A>,
        second: Flow<B>,
        third: Flow<C>,
        fourth: Flow<D>,
        fifth: Flow<E>,
        sixth: Flow<F>,
        seventh: Flow<G>,
        eighth: Flow<H>,
        ninth: Flow<I>,
        tenth: Flow<J>,
        @BuilderInference crossinline transform: suspend (A, B, C, D, E, F, G, H, I, J) -> R
): Flow<R> = kotlinx.coroutines.flow.combine(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth) { args: Array<*> ->
    transform(
        args[0] as A,
        args[1] as B,
        args[2] as C,
        args[3] as D,
        args[4] as E,
        args[5] as F,
        args[6] as G,
        args[7] as H,
        args[8] as I,
        args[9] as J
    )
}
