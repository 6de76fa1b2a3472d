/*
 * Takes each batch from a periodic refresh. Like FetchCollector, it numbers the batch and measures
 * the time since the refresh began, but it forwards to updateUiState, which keeps the names and
 * the lineup's team and layout as they were.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

import java.time.OffsetDateTime
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class RefreshCollector(
    private val collectCounter: AtomicLong,
    private val start: OffsetDateTime,
    private val viewModel: MatchdayFeedViewModel,
    private val refreshCount: Long
) : FlowCollector<WidgetStates> {
    override suspend fun emit(value: WidgetStates) {
        val responseCount = collectCounter.getAndIncrement()
        val delay = OffsetDateTime.now() - start
        viewModel.updateUiState(value, log = { query -> Timber.i("[MatchdayFeed] | Response #$refreshCount.$responseCount (+$delay): $query") })
    }
}
