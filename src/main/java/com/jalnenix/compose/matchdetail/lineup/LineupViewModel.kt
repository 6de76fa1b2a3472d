/*
 * Holds the lineup screen state for one match and fills it from the repository. fetch collects a
 * cache-first lookup, wrapped in loading states, and derives the placeholder team and the
 * pitch-or-list layout from each response. refresh makes a network-first lookup and replaces only
 * the lineups when it succeeds.
 */
package com.jalnenix.compose.matchdetail.lineup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Placeholder
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.tools.withLoading
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LineupViewModel(
  private val lineupRepository: LineupRepository,
  private val matchId: String,
) : ViewModel() {

  /**
   * Changes go through update, so the fetch and refresh coroutines each apply to the latest state.
   */
  private val _uiState: MutableStateFlow<LineupUiState> = MutableStateFlow(LineupUiState.initial)
  val uiState: StateFlow<LineupUiState> = _uiState.asStateFlow()

  fun fetch() {
    viewModelScope.launch {
      withLoading { lineupRepository.getLineup(FetchStrategy.CacheFirst, getFcbChannelId(FcbLocalization.language), matchId) }
        .collectLatest { response ->
          _uiState.update { uiState ->
            val placeholder = when (if (response is Response.Success) response.value.home.team else null) {
              // A successful response sets the placeholder from its home team: FCB gives HOME and
              // OPPONENT gives AWAY. Any other response keeps the previous value.
              Team.FCB -> Placeholder.HOME
              Team.OPPONENT -> Placeholder.AWAY
              else -> uiState.team
            }
            // When unwrapOr yields null, both checks below are false, so the layout falls back to
            // List.
            val data = response.unwrapOr(null)
            val homePlayers = data?.home?.start?.field?.isNotEmpty() == true
            val awayPlayers = data?.away?.start?.field?.isNotEmpty() == true

            // The pitch is only shown when both teams have players on the field
            uiState.copy(
              team = placeholder,
              lineups = response,
              layout = if (homePlayers && awayPlayers) LineupWidgetLayout.Pitch else LineupWidgetLayout.List,
            )
          }
        }
    }
  }

  fun refresh() {
    viewModelScope.launch {
      // Unlike fetch, this sends no loading state, leaves the state alone on failure, and does not
      // recompute team or layout.
      when (val result = lineupRepository.getLineup(FetchStrategy.NetworkFirst, getFcbChannelId(FcbLocalization.language), matchId)) {
        is Ok -> _uiState.update { it.copy(lineups = Response.Success(result.value)) }
        else -> Unit
      }
    }
  }
}
