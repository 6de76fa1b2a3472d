/*
 * Drives a match details screen that shows a varying set of child tabs. It restores the match id,
 * tab mode and summary from a Bundle, then builds the tabs and starts polling. Polling zips the
 * live match summary with seven per-tab availability flags and repeats ten minutes after each
 * completion. Each result is mapped to a tab mode, and the tabs are rebuilt only when the mode or
 * the flags change. A separate one-shot fetch fills the toolbar, and release() stops both streams.
 */
package com.jalnenix.fcb.screens.matchdetails

import android.os.Bundle
import android.text.format.DateUtils
import com.jalnenix.common.mvp.MvpHelper
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem
import com.jalnenix.fcb.model.screens.match.MatchSummary
import com.jalnenix.fcb.repositories.live.LiveAvailabilityRepository
import com.jalnenix.fcb.repositories.live.LiveMatchRepository
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredPresenter
import com.jalnenix.fcb.screens.common.Screen
import com.jalnenix.fcb.screens.matchdetails.commentary.CommentaryFragment
import com.jalnenix.fcb.screens.matchdetails.highlights.HighlightsFragment
import com.jalnenix.fcb.screens.matchdetails.lineup.LineupFragment
import com.jalnenix.fcb.screens.matchdetails.matchday.MatchdayFragment
import com.jalnenix.fcb.screens.matchdetails.matchinfo.MatchInfoFragment
import com.jalnenix.fcb.screens.matchdetails.social.MatchSocialFragment
import com.jalnenix.fcb.screens.matchdetails.standings.MatchDetailsStandingsFragment
import com.jalnenix.fcb.screens.matchdetails.stats.MatchStatsFragment
import com.jalnenix.fcb.utils.tracking.FcbTracking
import java.util.Date
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions
import timber.log.Timber

class DefaultMatchDetailsParentPresenter(
    mainPresenter: FlavorMainContract.FlavorMainPresenter,
    private val liveMatchRepository: LiveMatchRepository,
    private val availabilityRepository: LiveAvailabilityRepository,
    toolbarSponsor: BootstrapSponsorItem?,
    fcbTracking: FcbTracking,
    private val competitionsIds: BootstrapCompetitionsIds,
    private val localization: Localization)
  : BaseFcbSponsoredPresenter<MatchDetailsContract.View>(
    mainPresenter, toolbarSponsor, fcbTracking), MatchDetailsContract.Presenter {

  private val MATCH_SUMMARY_EXTRA = "MATCH_SUMMARY_EXTRA"
  /**
   * Three days in milliseconds: 259,200,000.
   */
  private val THREE_DAY_THRESHOLD = 1000L * 60 * 60 * 24 * 3

  private var matchId: String? = null
  private var screenType: MDTabMode? = null
  private var matchSummary: MatchSummary? = null

  /**
   * 600 seconds, which is ten minutes between polls, because repeatWhen delays in
   * TimeUnit.SECONDS.
   */
  private val pollingDelay: Long = 60 * 10
  /**
   * Starts unsubscribed, so the unsubscribe calls before the first subscription and in release()
   * have nothing to cancel yet.
   */
  private var subscription: Subscription = Subscriptions.unsubscribed()
  private var toolbarSubscription: Subscription = Subscriptions.unsubscribed()

  /**
   * Mutated in place by each poll and put into every child tab's bundle as TAB_INFO_ARG.
   */
  private val tabInfo = VariableTabInfo()
  /**
   * Snapshot of tabInfo taken before each poll's update, so the subscriber can tell whether tab
   * visibility changed.
   */
  private var oldTabInfo = VariableTabInfo()
  private var isOpenedFromMatchCenter: Boolean = true

  private var tracked = false

  override fun initPresenter(state: Bundle?) {
    super.initPresenter(state)
    // State is read only while the summary or id is still unset, so values already held are not
    // overwritten.
    state?.let {
      if (matchSummary == null || (matchId == null)) {
        matchId = it.getString("MATCH_ID_ARG")
        // -1 means no saved mode, so the current screenType is kept. Any other value indexes
        // MDTabMode.values(), so an out-of-range ordinal throws.
        screenType = when (it.getInt("SCREEN_TYPE_ARG", -1)) {
          -1 -> screenType
          else -> MDTabMode.values()[it.getInt(
            "SCREEN_TYPE_ARG")]
        }

        matchSummary = it.getParcelable(
          MATCH_SUMMARY_EXTRA)
      }


    }
    // Throws IllegalArgumentException when no non-empty id came from state or earlier, so later
    // code can use matchId!!.
    require(!matchId.isNullOrEmpty()) { "Match id is not provided" }
  }

  override fun initView(view: MatchDetailsContract.View, state: Bundle?) {
    super.initView(view, state)
    view.init()
    if (!matchId.isNullOrEmpty()) {
      // Shows tabs for the known mode, or EMPTY, before the first poll result arrives.
      updateScreenContent()

      startLiveUpdates(matchId!!, false)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    outState.putString("MATCH_ID_ARG", matchId)
    screenType?.let { outState.putInt("SCREEN_TYPE_ARG", it.ordinal) }
    // Uses the same keys initPresenter reads. The mode is written only when set, so a restore
    // without it falls back through the -1 default.
    outState.putParcelable(MATCH_SUMMARY_EXTRA, matchSummary)
  }

  private fun buildChildTabsBundle(screenType: MDTabMode, matchId: String) = Bundle().apply {
    putString("MATCH_ID_ARG", matchId)
    putInt("SCREEN_TYPE_ARG", screenType.ordinal)
    putParcelable("TAB_INFO_ARG", tabInfo)
  }

  private fun buildScreenContent(screenType: MDTabMode) {
    MvpHelper.checkViewProvided(view)
    this.screenType = screenType
    check(!matchId.isNullOrEmpty()) { "Match id is null" }

    // page adapter type used for each tab mode
    view?.buildScreens(
      when (screenType) {
        MDTabMode.EMPTY -> 9
        MDTabMode.SCHEDULED -> 4
        MDTabMode.UPCOMING -> 5
        MDTabMode.MATCHDAY -> 6
        MDTabMode.LIVE -> 7
        MDTabMode.COMPLETED -> 8
      }, buildChildTabsBundle(screenType, matchId!!)
    )
    // Tracks the screen at most once per presenter, only when it was not opened from the match
    // center and a summary is already loaded.
    if (!tracked && !isOpenedFromMatchCenter) {
      matchSummary?.let {

        fcbTracking.trackMatchDetailsScreen(it.homeDisplayName ?: "",
          it.awayDisplayName ?: "")
        tracked = true
      }

    }
  }

  private fun updateScreenContent() {
    MvpHelper.checkViewProvided(view)
    if (screenType != null) {
      buildScreenContent(screenType!!)
    }
    else {
      buildScreenContent(MDTabMode.EMPTY)
    }
  }

  private fun startLiveUpdates(matchId: String, showLoading: Boolean) {
    MvpHelper.checkViewProvided(view)
    if (showLoading) {
      view?.showLoading(true)
    }
    // Built here, but it only runs when zipped below.
    val liveMatchSummary = liveMatchRepository.getMatch(matchId)
      .subscribeOn(Schedulers.io())
      .observeOn(Schedulers.computation())
      .map(MatchResponseToSummaryMap(localization, true))


    // Cancels earlier streams so that calling this again does not leave two polls running.
    subscription.unsubscribe()
    toolbarSubscription.unsubscribe()
    // Fetched once and not repeated. It only fills the toolbar.
    toolbarSubscription = liveMatchRepository.getMatch(matchId)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map(MatchResponseToSummaryMap(localization, true))
      .subscribe({ view?.bindToolbarData(it) }, { view?.showError(null, null) })

    // zip emits once all eight sources have emitted. On completion, repeatWhen resubscribes after
    // the delay, so every poll refetches all eight.
    subscription = Observable.zip(liveMatchSummary,
      availabilityRepository.getTickerStatus(matchId),
      availabilityRepository.getMatchdayStatus(matchId),
      availabilityRepository.getHighlightsStatus(matchId),
      availabilityRepository.getLineupStatus(matchId),
      availabilityRepository.getStatisticsStatus(matchId),
      availabilityRepository.getStandingsStatus(matchId),
      availabilityRepository.getInfoStatus(matchId)
    ) { summary: MatchSummary, tickerStatus: Boolean, matchdayStatus: Boolean,
        highlightsStatus: Boolean, lineupStatus: Boolean, statisticsStatus: Boolean,
        standingsStatus: Boolean, infoStatus: Boolean ->
      run {
        // The copy must happen before tabInfo is mutated, otherwise the later comparison would
        // always see equal values.
        oldTabInfo = tabInfo.copy()
        tabInfo.apply {
          showTicker = tickerStatus
          // Friendly games never show the matchday tab, even when it is available.
          showMatchday = matchdayStatus && !MatchDetailsUtils.isFriendlyGame(
            summary.competitionId)
          showHighlights = highlightsStatus
          showLineup = lineupStatus
          showStatistics = statisticsStatus
          // Standings need both availability and a competition that MatchDetailsUtils accepts.
          showStandings =
            standingsStatus && MatchDetailsUtils.isNeedStandingsTab(competitionsIds, summary.competitionId)
          showInfo = infoStatus
        }
      }
      summary
    }.repeatWhen { completed -> completed.delay(pollingDelay, TimeUnit.SECONDS) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
                   matchSummary = it

                   when (matchSummary?.matchState) {
                     2, 3, 4 -> {
                     } else -> {
                     }
                   }
                   view?.let {
                     // Example: state 0 with today's date gives MATCHDAY. A later poll with state
                     // 2 gives LIVE, which differs, so the tabs are rebuilt.
                     val tabMode = determineTabMode(matchSummary!!)

                     // Rebuilding only on a change avoids recreating tabs on every ten-minute
                     // poll.
                     if (tabMode != screenType
                       || oldTabInfo != tabInfo) {
                       screenType = tabMode


                       updateScreenContent()
                     }
                     view?.showLoading(false)
                   }
                 }, { view?.showError(null, null) })
  }

  // match state codes: 0 pre-match, 1 about to start, 2..4 in progress
  private fun determineTabMode(match: MatchSummary): MDTabMode {
    // Codes other than 0 to 4 fall back to SCHEDULED.
    return when (match.matchState) {
      0 -> preMatchVariant(match.matchDate)
      1 -> liveOrLingering(match.matchDate)
      2,
      3,
      4 -> MDTabMode.LIVE
      else -> MDTabMode.SCHEDULED
    }
  }

  private fun preMatchVariant(date: Date): MDTabMode {
    val matchDate = date.time
    val currentDate = Date().time
    return when {
      // Today wins over the distance check, so a match later today is MATCHDAY.
      DateUtils.isToday(matchDate) -> MDTabMode.MATCHDAY
      (matchDate - currentDate >= THREE_DAY_THRESHOLD) -> MDTabMode.SCHEDULED
      else -> MDTabMode.UPCOMING
    }
  }

  /**
   * A state-1 match is treated as live only on its day. On any other day it is shown as completed.
   */
  private fun liveOrLingering(date: Date): MDTabMode =
    if (DateUtils.isToday(date.time)) MDTabMode.LIVE else MDTabMode.COMPLETED

  fun setIsOpenedFromMatchCenter(openedFromMatchCenter: Boolean) {
   isOpenedFromMatchCenter = openedFromMatchCenter
  }

  override fun trackMatchdetailsTab(clazz: Class<*>) {
    var homeName: String?
    var awayName: String?
    if (matchSummary == null || matchSummary?.homeDisplayName == null || matchSummary?.awayDisplayName == null) {
      Timber.e("Match Detail Parent: child tab was selected before data is loaded")
    }
    else {
      homeName = matchSummary?.homeDisplayName ?: ""
      awayName = matchSummary?.awayDisplayName ?: ""
      // Any class not listed here is silently not tracked.
      when (clazz) {
        CommentaryFragment::class.java -> fcbTracking.trackMatchDetailCommentaryScreen(homeName, awayName)
        MatchdayFragment::class.java -> fcbTracking.trackMatchDetailMatchday(homeName, awayName)
        MatchStatsFragment::class.java -> fcbTracking.trackMatchDetailStatsScreen(homeName, awayName)
        LineupFragment::class.java -> fcbTracking.trackMatchDetailLineupsScreen(homeName, awayName)
        MatchSocialFragment::class.java -> fcbTracking.trackMatchDetailSocialScreen(homeName, awayName)
        MatchInfoFragment::class.java -> fcbTracking.trackMatchDetailMatchInfoScreen(homeName, awayName)
        MatchDetailsStandingsFragment::class.java -> fcbTracking.trackMatchDetailStandingsScreen(homeName, awayName)
        HighlightsFragment::class.java -> fcbTracking.trackMatchDetailHighlightsScreen(homeName, awayName)
      }
    }
  }

  override fun onScreenSelected(position: Int, screen: Screen) {
    // The alternative toolbar is used only for the commentary tab.
    view?.showToolbarVariant(screen.fragmentClass == CommentaryFragment::class.java)
    trackMatchdetailsTab(screen.fragmentClass)
  }

  override fun onScreenUnselected(position: Int, screen: Screen) {
  }

  override fun onScreenReselected(position: Int, screen: Screen) {}
  /**
   * Stops the poll and the toolbar fetch so that no further results reach the view.
   */
  override fun release() {
    super.release()
    subscription.unsubscribe()
    toolbarSubscription.unsubscribe()
  }
}
