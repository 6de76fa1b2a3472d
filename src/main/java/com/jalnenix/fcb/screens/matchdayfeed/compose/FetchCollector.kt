/*
 * Takes each widget-state batch from the initial fetch, numbers it with the shared collectCounter,
 * times it against start with the minus operator, and passes it to
 * MatchdayFeedViewModel.setUiState with a logger that tags each line with request number, response
 * number and elapsed time.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

import java.time.OffsetDateTime
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class FetchCollector(
    private val collectCounter: AtomicLong,
    private val start: OffsetDateTime,
    private val viewModel: MatchdayFeedViewModel,
    private val refreshCount: Long
) : FlowCollector<WidgetStates> {

    override suspend fun emit(value: WidgetStates) {
        val responseCount = collectCounter.getAndIncrement()
        val finish = OffsetDateTime.now()
        val delay = finish - start
        viewModel.setUiState(value, log = { query -> Timber.i("[MatchdayFeed] | Response #$refreshCount.$responseCount (+$delay): $query") })
    }
}
