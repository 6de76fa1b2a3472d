/*
 * Reacts to the pager's page values by deciding whether to move accessibility focus to a newly
 * settled page. emit waits 250 ms and acts only if scrolling has stopped and the pager still shows
 * that page. It records a page change in lastSettledPage. When the user has scrolled since focus
 * was last handled, it asks requestProxyFocusLater for focus by writing the target page and
 * bumping a token.
 */
package com.jalnenix.fcb.screens.playerprofile

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMember
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private class PlayerCardFocusCollector(
    private val pagerState: PagerState,
    private val players: List<SquadMember>,
    private val lastSettledPage: MutableState<Int>,
    private val userScrollSinceFocus: MutableState<Boolean>,
    private val lastA11yFocusedPage: MutableState<Int?>,
    private val focusRequestPage: MutableState<Int?>,
    private val focusRequestToken: MutableState<Long>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        delay(250L)
        if (!pagerState.isScrollInProgress && pagerState.currentPage == value) {
            if (value != lastSettledPage.value) {
                lastSettledPage.value = value
                // lastSettledPage is updated before this check, so a page with no player still
                // counts as settled but requests no focus.
                players.getOrNull(value) ?: return
                if (!userScrollSinceFocus.value) {
                    return
                }
                requestProxyFocusLater(
                    lastA11yFocusedPage = lastA11yFocusedPage,
                    focusRequestPage = focusRequestPage,
                    focusRequestToken = focusRequestToken,
                    targetPage = value,
                )
            }
        }
    }
}

// The local requestProxyFocusLater of PlayerCardPager, over the states it captures.
private fun requestProxyFocusLater(
    lastA11yFocusedPage: MutableState<Int?>,
    focusRequestPage: MutableState<Int?>,
    focusRequestToken: MutableState<Long>,
    targetPage: Int,
) {
    // If accessibility focus is already on the target page, no request is made.
    if (lastA11yFocusedPage.value == targetPage) return
    focusRequestPage.value = targetPage
    // The token is incremented even when the requested page is unchanged, so observers of the
    // token see each request as new.
    focusRequestToken.value = focusRequestToken.value + 1L
}
