/*
 * Keeps UI state shared by the main screens and loads the focus match for the match day feed
 * overlay. Menu visibility and the match center tab are exposed as read-only state flows over
 * private mutable ones, while header, theme and match-mode flags and the scroll offset are plain
 * fields. fetchFocusMatch launches in viewModelScope, wraps the repository call with withLoading
 * and maps each emitted Response into a Result stored in matchDayFeedOverlayId.
 */
package com.jalnenix.fcb.screens

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnenix.compose.matchdetail.matchday.FcbMatchStateType
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.repositories.MatchStripe
import com.jalnenix.fcb.repositories.MatchStripeRepository
import com.jalnenix.fcb.repositories.getMatchStripeRepository
import com.jalnenix.fcb.screens.matchdayfeed.MatchCenterTab
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.withLoading
import de.dradatec.miasanmia.widgets.model.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {
	var headerCol1Available = false
	var headerCol2Available = false
	var matchModeShownHome = false
	var matchModeShownMatchcenter = false

	internal val stripeRepository: MatchStripeRepository = ApiService.getMatchStripeRepository()

	/**
	 * The id of the focus match for the match day feed overlay, set only when that match is LIVE and
	 * match mode is allowed according to the specified [Bootstrap].
	 */
	val matchDayFeedOverlayId = MutableLiveData<Result<String?>>()

	var uiThemeVisible: Boolean = true

	private val _showAppMenu = MutableStateFlow(false)
	val showAppMenu: StateFlow<Boolean> = _showAppMenu.asStateFlow()

	fun toggleAppMenu() {
		_showAppMenu.value = !_showAppMenu.value
	}

	/**
	 * The scroll offset of the match day feed, kept so the feed can be restored where it was left.
	 */
	var scrollY: Int = 0

	private val _matchTab = MutableStateFlow(MatchCenterTab.None)
	val matchTab: StateFlow<MatchCenterTab> = _matchTab.asStateFlow()

	fun changeMatchTab(tab: MatchCenterTab) {
		_matchTab.value = tab
	}

	fun fetchFocusMatch(bootstrap: Bootstrap) {
		viewModelScope.launch {
			val focusMatchResult = withLoading {
				bootstrap.run {
					// Inside run, stripeConfig and states are read from the bootstrap as receiver.
					stripeRepository.fetchStripeWithMatch(stripeConfig, states.currentSeason)
				}
			}

			// Map each response to a Result for the overlay
			focusMatchResult.collect { response ->
				val result = when (response) {
					// Loading and failure also reach observers, and a failure keeps only the
					// error's string form.
					Response.Loading -> Result.loading()
					is Response.Failure -> Result.error(response.error.toString(), null)
					is Response.Success -> response.value.toMatchDayFeedResult(
						bootstrap.matchcenter?.matchDayMode?.matchModeAllowed ?: true
					)
				}
				// LiveData value must be set on the main thread, which viewModelScope uses by
				// default.
				matchDayFeedOverlayId.value = result
			}
		}
	}

	private fun MatchStripe.matchModeMock(matchModeAllowed: Boolean): Result<String?> {
		return Result.success("1111a156-23ca-4d61-bc0a-9248ea9bfd25")
	}

	private fun MatchStripe.toMatchDayFeedResult(matchModeAllowed: Boolean): Result<String?> {
		val focusMatchId = focusMatch?.id
		return when {
			// A missing or empty focus match id is an error whether or not match mode is allowed.
			focusMatchId.isNullOrEmpty() -> Result.error("No focusMatch found", null)
			// The bootstrap flag, which defaults to true when matchcenter or matchDayMode is
			// absent, and the stripe's own flag must both be true. For example, both true with a
			// state other than LIVE gives success(null), so no overlay id.
			matchModeAllowed && this.matchModeAllowed -> {
				if (focusMatch?.match?.matchState?.type == FcbMatchStateType.LIVE)
					Result.success(focusMatchId)
				else
					Result.success(null)
			}
			else -> Result.success(null)
		}
	}

	/**
	 * Only the two shown flags are cleared, and header availability and theme visibility stay
	 * unchanged.
	 */
	fun resetMatchModeflags() {
		matchModeShownHome = false
		matchModeShownMatchcenter = false
	}
}
