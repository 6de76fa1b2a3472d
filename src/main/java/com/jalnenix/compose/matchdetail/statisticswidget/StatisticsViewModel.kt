/*
 * Holds the statistics state for one match and fills it from the repository. fetch runs a
 * cache-first load wrapped in withLoading and copies each response the flow emits into entries.
 * refresh runs one network-first load. Both write the same MutableStateFlow through update, so
 * uiState shows whichever result was written last.
 */
package com.jalnenix.compose.matchdetail.statisticswidget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.withLoading
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StatisticsViewModel(
    private val matchId: MatchId,
    private val statisticsRepository: StatisticsRepository,
) : ViewModel() {
    /**
     * The state starts as Loading so the UI has a value before fetch() runs.
     */
    private val _uiState: MutableStateFlow<StatisticsUiState> =
        MutableStateFlow(StatisticsUiState.initial)
    val uiState: StateFlow<StatisticsUiState> = _uiState.asStateFlow()

    fun fetch() {
        viewModelScope.launch {
            // collectLatest cancels its handling of an older response when a newer one arrives.
            // update copies the current state, so every field other than entries stays as it was.
            withLoading { statisticsRepository.getStatistics(FetchStrategy.CacheFirst, matchId) }
                .collectLatest { response ->
                    _uiState.update {
                        it.copy(
                            entries = response,
                        )
                    }
                }
        }
    }

    /**
     * Reloads the statistics network-first; only a successful result replaces the current response.
     */
    fun refresh() {
        viewModelScope.launch {
            val config = statisticsRepository.getStatistics(FetchStrategy.NetworkFirst, matchId)

            if (config is Ok) {
                val data = config.value as Statistics
                _uiState.update {
                    // Wrapping the data in Response.Success stores the same type fetch stores, so
                    // the UI reads results from both paths alike.
                    it.copy(
                        entries = Response.Success(value = data)
                    )
                }
            }
        }
    }
}
