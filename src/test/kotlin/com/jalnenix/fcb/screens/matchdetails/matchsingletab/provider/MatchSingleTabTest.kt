/*
 * Feeds MatchSingleTabDataProvider a fixed match through a hand-made live repository and compares
 * the items it maps for two screen types. The match has empty statistics and a live state whose
 * two flags are false. Every repository overload returns that match, whatever id, delay or refresh
 * flag is passed. items builds a fresh provider per call, initialises it for a screen type and the
 * match id, then blocks on its first request.
 */
package com.jalnenix.fcb.screens.matchdetails.matchsingletab.provider

import android.app.Application
import com.jalnenix.fcb.di.application.bootstrap.localization.AppResourceBasedLocalization
import com.jalnenix.fcb.model.backend.Live
import com.jalnenix.fcb.model.backend.match.BackendMatch
import com.jalnenix.fcb.model.backend.match.BackendMatchRelatedContent
import com.jalnenix.fcb.model.backend.match.BackendMatchResponse
import com.jalnenix.fcb.model.backend.match.statistics.BackendMatchStatistics
import com.jalnenix.fcb.model.backend.match.statistics.BackendMatchTeamStatistic
import com.jalnenix.fcb.repositories.live.LiveMatchRepository
import com.jalnenix.fcb.screens.matchdetails.MatchDetailsScreenType
import com.jalnenix.fcb.screens.matchdetails.stats.provider.MatchStatsRowData
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rx.Observable

/** A match's single tab (at the arena, on the go): the match from the live repository, mapped into the tab's items. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the provider and its mappers alone
class MatchSingleTabTest {

  private val match = BackendMatchResponse.create(
    BackendMatch.create(null, null, Date(), null, null, null, null, null, null, null,
      Live.create(null, null, null, null, false, false), "m-1", null, null, null),
    null,
    BackendMatchStatistics.create(emptyMap(), BackendMatchTeamStatistic.create(emptyList(), emptyList()), emptyList()),
    BackendMatchRelatedContent.create(null),
  )

  private val repository = object : LiveMatchRepository {
    override fun getMatch(gameId: String, delay: Int, forceRefresh: Boolean) = Observable.just(match)
    override fun getMatch(gameId: String, forceRefresh: Boolean) = Observable.just(match)
    override fun getMatch(gameId: String) = Observable.just(match)
  }

  /**
   * init is called first with the screen type and the same id the match carries. single() makes
   * the call fail unless the observable emits exactly one list.
   */
  private fun items(screenType: MatchDetailsScreenType): List<Any> {
    val resources = RuntimeEnvironment.getApplication().resources
    val provider = MatchSingleTabDataProvider(repository, "fcb", resources, AppResourceBasedLocalization(resources), "cl", null, null)
    provider.init(screenType, "m-1")
    return provider.requestNewItems(false).toBlocking().single()
  }

  @Test
  fun theArenaTabShowsTheStatisticsAndTheOnTheGoTabLeavesThemOut() {
    assertTrue(items(MatchDetailsScreenType.AT_ARENA_TAB).any { it is MatchStatsRowData })
    // With the same match, the on-the-go tab maps to no items at all, while the arena tab holds at
    // least one statistics row.
    assertEquals(emptyList<Any>(), items(MatchDetailsScreenType.ON_THE_GO_TAB))
  }
}
