/*
 * Keeps the paged teaser flow, the paywall permission set and the id of the one active video
 * player, and exposes actions that change that id.
 */
package com.jalnenix.compose.fcbtv.screen.contentlist

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import de.dradatec.miasanmia.overviewscreen.TeaserListRepository
import de.dradatec.miasanmia.sso.overhaul.PaywallPermissionsRepository
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class TvContentListViewModel(
  repository: TeaserListRepository,
  paywallPermissionsRepository: PaywallPermissionsRepository,
  searchId: SearchId,
) : ViewModel() {
  /**
   * Upstream stays subscribed 5 seconds after the last collector leaves; emptySet is the value
   * until the repository first emits.
   */
  val permissions =
    paywallPermissionsRepository
      .observe()
      .stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = emptySet(),
      )

  val videoCards = repository.getPagedVideoTeasers(searchId).cachedIn(viewModelScope)

  var activeVideoPlayer: UInt? by mutableStateOf(null)
    private set

  /**
   * End clears only a matching id: with 7 active, end(3) keeps 7 and end(7) clears it; start
   * always replaces.
   */
  val actions =
    ContentListActions.empty.copy(
      startVideoPlayer = { activeVideoPlayer = it },
      endVideoPlayer = { activeVideoPlayer = activeVideoPlayer.takeIf { active -> active != it } },
    )

  override fun onCleared() {
    activeVideoPlayer = null
    super.onCleared()
  }
}
