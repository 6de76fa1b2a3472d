/*
 * Shows a match-day feed as a set of widget child fragments for one match, chosen by the match id
 * in the arguments. When the view holder is built, it shows a progress state and asks
 * ContainerViewModel for a MatchConfig. Each successful config runs buildWidgets, which swaps in
 * widgets ordered by game scenario, wires the close and refresh buttons, starts a polling ticker
 * and waits for every widget's first load before restoring the scroll position. The ticker and
 * close button share tickerJob, and the scroll offset lives in mainViewModel.scrollY so it can be
 * restored after the widgets load.
 */
package com.jalnenix.fcb.screens.matchdayfeed

import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.BaseMainActivity
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.screens.MainViewModel
import com.jalnenix.fcb.utils.Tools
import com.jalnenix.fcb.utils.tracking.TrackingUtils
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.widgets.WidgetConfig
import de.dradatec.miasanmia.widgets.data.League
import de.dradatec.miasanmia.widgets.model.GameScenario
import de.dradatec.miasanmia.widgets.model.PollInterval
import de.dradatec.miasanmia.widgets.model.Status
import de.dradatec.miasanmia.widgets.model.WidgetCfg
import de.dradatec.miasanmia.widgets.model.WidgetSize
import de.dradatec.widgets.widget.CoreWidget
import de.dradatec.miasanmia.widgets.widget.WidgetListener
import de.dradatec.widgets.widget.FlashTableWidget
import de.dradatec.widgets.widget.LineUpWidget
import de.dradatec.widgets.widget.MatchdayResultsWidget
import de.dradatec.widgets.widget.MiniTickerWidget
import de.dradatec.widgets.widget.NewsWidget
import de.dradatec.widgets.widget.StageWidget
import de.dradatec.widgets.widget.StartBehavior
import de.dradatec.widgets.widget.WebRadioType
import de.dradatec.widgets.widget.WebradioWidget
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MatchdayContainerFragment :
	BaseMainFragment<MatchdayContainerFragment.VH, MatchdayContainerContract.View, MatchdayContainerContract.Presenter>(),
	MatchdayContainerContract.View {

	companion object {
		/**
		 * Argument keys written by newInstance and read back by the view holder's init block
		 * (match id) and by sortedWidgets (web radio behavior).
		 */
		private const val MATCH_ID_KEY = "MATCH_ID"
		private const val PLAY_WEB_RADIO_KEY = "PLAY_WEB_RADIO"

		/**
		 * The StartBehavior goes into the bundle as a value that sortedWidgets reads back with
		 * getSerializable, so a missing or unreadable one falls back to manual interaction there.
		 */
		@JvmStatic
		fun newInstance(id: String, webRadioBehavior: StartBehavior) =
			MatchdayContainerFragment().apply {
				arguments = bundleOf(
					MATCH_ID_KEY to id,
					PLAY_WEB_RADIO_KEY to webRadioBehavior
				)
			}
	}

	/**
	 * Set only from a successful config, just before buildWidgets creates the widgets, so widget
	 * clicks that reach matchClicked find it set.
	 */
	private lateinit var matchCfg: MatchConfig
	private val viewModel: ContainerViewModel by viewModels()
	/**
	 * Holds the single polling loop; it is cancelled before a new one starts and when the close
	 * button is pressed, so repeated configs never stack tickers.
	 */
	private var tickerJob: Job? = null

	/**
	 * Installed on the global WidgetConfig in buildWidgets; article, video and match clicks close
	 * the sheet first, while URL, gallery and player clicks leave it open.
	 */
	private val widgetListener = object : WidgetListener {
		override fun urlClicked(url: String) = presenter.openUrl(url)
		override fun articleClicked(id: String) {
			endSheet()
			presenter.openArticle(id)
		}

		override fun videoClicked(id: String) {
			endSheet()
			presenter.openVideo(id)
		}

		override fun galleryClicked(id: String) = presenter.openGallery(id)
		override fun matchClicked(id: String, buttonText: String?) {
			endSheet()
			mainViewModel?.changeMatchTab(tabForStringId(id))
			val tab = tabForStringId(id)
			// Any tab id that tabForStringId does not recognise maps to None and is tracked as the
			// generic match center button.
			when (tab) {
				MatchCenterTab.Highlights -> TrackingUtils.trackFanAppButton("button_mdf_highlights")
				MatchCenterTab.News -> TrackingUtils.trackFanAppButton("button_mdf_news")
				MatchCenterTab.Table -> TrackingUtils.trackFanAppButton("button_mdf_table")
				MatchCenterTab.Matchday -> TrackingUtils.trackFanAppButton("button_mdf_matchday")
				MatchCenterTab.Lineup -> TrackingUtils.trackFanAppButton("button_mdf_team")
				MatchCenterTab.Ticker -> TrackingUtils.trackFanAppButton("button_mdf_ticker")
				MatchCenterTab.Stats -> TrackingUtils.trackFanAppButton("button_mdf_stats")
				MatchCenterTab.None -> TrackingUtils.trackFanAppButton("button_mdf_matchcenter")
			}
			// A null button text is tracked as an empty string; trackMatchFeedEvent also strips
			// its spaces.
			trackMatchFeedEvent(
				buttonText = buttonText ?: "",
				home = matchCfg.home,
				away = matchCfg.away
			)
		}

		override fun playerClicked(playerId: String, name: String) =
			presenter.openPlayerProfile(playerId, name)
	}

	override fun getToolbarType() = NO_TOOLBAR
	override fun getContentViewRes() = R.layout.fragment_matchday_container
	override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): VH {
		return VH(view)
	}

	override fun getViewForPresenter(): MatchdayContainerContract.View = this

	/**
	 * Does nothing when the host activity is not a BaseMainActivity.
	 */
	fun endSheet() = (activity as? BaseMainActivity)?.showSheet(false)

	/**
	 * Requires the host to be an FcbActivity, since the cast is unchecked and would throw
	 * otherwise.
	 */
	override fun inject() {
		(activity as FcbActivity).activityComponent.inject(this)
	}

	private fun loadMatchConfig(matchId: String) {
		// Only SUCCESS with non-null data acts; every other status is ignored, so the progress
		// view stays up until a config arrives.
		viewModel.configModel.observe(viewLifecycleOwner) { result ->
			when (result.status) {
				Status.SUCCESS -> {
					result.data?.let {
						matchCfg = it
						buildWidgets(it)
					}
				}
				else -> {}
			}
		}
		// Fetch runs after the observer is attached, so the first result is seen.
		viewModel.fetch(matchId)
	}

	private fun sortedWidgets(cfg: MatchConfig): ArrayList<CoreWidget> {
		// A null team config still yields the text "null" here, since toString is called on the
		// nullable result. The one map is shared by all three configs below.
		val m = hashMapOf(
			"teamBackground" to bootstrap.teamConfig?.men.toString()
		)
		// The three configs differ only in poll interval: LIVE for stage and mini ticker,
		// VERYOFTEN for results, table and line-ups, OFTEN for news.
		val fastCfg = WidgetCfg(
			cfg.matchState,
			WidgetSize.DEFAULT,
			arrayListOf(),
			false,
			cfg.matchId,
			cfg.competition
		).apply {
			setPolling(PollInterval.LIVE)
			extraConfig = m
		}
		val veryFastCfg = WidgetCfg(
			cfg.matchState,
			WidgetSize.DEFAULT,
			arrayListOf(),
			false,
			cfg.matchId,
			cfg.competition
		).apply {
			setPolling(PollInterval.VERYOFTEN)
			extraConfig = m
		}
		val fastishCfg = WidgetCfg(
			cfg.matchState,
			WidgetSize.DEFAULT,
			arrayListOf(),
			false,
			cfg.matchId,
			cfg.competition
		).apply {
			setPolling(PollInterval.OFTEN)
			extraConfig = m
		}

		// A missing ticker id is passed as an empty string, as it is for the mini ticker.
		val stage = StageWidget.newInstance(fastCfg, cfg.tickerId ?: "")
		val news = NewsWidget.newInstance(fastishCfg)
		val results = MatchdayResultsWidget.newInstance(veryFastCfg)
		val flashTable = FlashTableWidget.newInstance(veryFastCfg)
		val miniTickers = MiniTickerWidget.newInstance(fastCfg, cfg.tickerId ?: "")
		val lineUps = LineUpWidget.newInstance(veryFastCfg)
		val startBehavior =
			arguments?.getSerializable(PLAY_WEB_RADIO_KEY) as? StartBehavior
				?: StartBehavior.ManualInteraction
		val radio = WebradioWidget.newInstance(
			WebRadioType.Card,
			R.color.global_red,
			startBehavior
		)

		// The same widget instances are reordered per scenario, and the radio is always last.
		return when (cfg.matchState) {
			GameScenario.PREMATCH -> arrayListOf(stage, lineUps, miniTickers, news, results, flashTable, radio)
			GameScenario.LIVE -> arrayListOf(stage, miniTickers, lineUps, results, flashTable, news, radio)
			GameScenario.POSTMATCH -> arrayListOf(stage, news, results, flashTable, miniTickers, lineUps, radio)
		}
	}

	private fun buildWidgets(cfg: MatchConfig) {
		val widgets = sortedWidgets(cfg)

		childFragmentManager.beginTransaction().apply {
			// Removes every CoreWidget already hosted, so a second successful config replaces the
			// feed instead of duplicating it.
			childFragmentManager.fragments.filterIsInstance<CoreWidget>().forEach { remove(it) }
			widgets.forEach {
				// The radio replaces whatever is in the sticky container. The others are added to
				// the scroll container in list order, which sets their on-screen order.
				when (it) {
					is WebradioWidget -> replace(R.id.stickyContainer, it)
					else -> add(R.id.widgetContainer, it)
				}
			}
		}.commit()

		WidgetConfig.widgetListener = widgetListener

		// Close cancels polling, removes only this build's widgets and then hides the sheet.
		viewHolder?.btnClose?.setOnClickListener {
			tickerJob?.cancel()
			childFragmentManager.beginTransaction().apply {
				widgets.forEach {
					remove(it)
				}
			}.commit()
			endSheet()
		}
		viewHolder?.btnRefresh?.setOnClickListener {
			widgets.forEach {
				it.refresh()
			}
		}

		// An Err result leaves the view holder as it is, since default is the holder itself.
		when (val competition = cfg.competition) {
			is Ok -> viewHolder?.applyBackground(competition.value)
			is Err -> viewHolder?.default
		}

		tickerJob?.cancel()
		// The loop is collected in the view lifecycle scope, so it stops when the view is
		// destroyed.
		tickerJob = Tools.tickerFlow(TimeUnit.SECONDS.toMillis(1), TimeUnit.SECONDS.toMillis(15))
			.onEach {
				// Each emitted value is divided by 1000 to get a whole-second tick. A widget
				// refreshes when the tick is a multiple of its interval: with interval 15, tick 30
				// refreshes and tick 31 does not. A zero interval would throw here.
				val tick = (it / 1000).toInt()
				widgets.pollableWidgets().forEach { (w, interval) ->
					if (tick % interval == 0) w.refresh()
				}
			}.launchIn(viewLifecycleOwner.lifecycleScope)
		listenForWidgetLoad(widgets)
		trackMatchFeedView(cfg.home, cfg.away)
	}

	/**
	 * Bundesliga and unlisted leagues keep the default background. Champions League adds its
	 * gradient and shows the ball, while DFB-Pokal sets only its gradient.
	 */
	private fun VH.applyBackground(league: League): VH = when (league) {
		League.BUNDESLIGA -> default
		League.CHAMPIONS_LEAGUE -> apply {
			containerBg.setBackgroundResource(R.drawable.background_gradient_matchday_cl)
			clBall.visibility = View.VISIBLE
		}
		League.DFB_POKAL -> apply {
			containerBg.setBackgroundResource(R.drawable.background_gradient_matchday_dfb)
		}
		else -> default
	}

	/**
	 * Wait for all widgets to emit data and then run action
	 */
	private fun listenForWidgetLoad(widgets: List<CoreWidget>) {
		// Waits on each widget's initialLoad in turn. An exception from one widget is swallowed so
		// the others are still awaited, and the completion handler also runs if this job is
		// cancelled.
		lifecycleScope.launch {
			widgets.forEach {
				try {
					it.initialLoad.receive()
				} catch (ignored: Exception) {
				}
			}
		}.invokeOnCompletion {
			/* reinstate scroll position */
			viewHolder?.widgetLoading(false)
			viewHolder?.restoreScrollView()
		}
	}

	/**
	 * Determine each widgets polling interval
	 */
	private fun List<CoreWidget>.pollableWidgets(): List<Pair<CoreWidget, Int>> {
		// Uses the first non-null interval among a widget's refresh scenarios, in seconds. Widgets
		// with no cfg or no interval are left out of polling.
		return mapNotNull { w ->
			w.cfg?.refreshScenarios
				?.firstNotNullOfOrNull {
					it.interval
				}?.let { interval ->
					w to interval.seconds
				}
		}
	}

	inner class VH(view: View) :
		BaseMainFragment<VH, MatchdayContainerContract.View, MatchdayContainerContract.Presenter>.ViewHolder(
			view
		) {
		val containerBg = view.findViewById<View>(R.id.containerBackground)
		val clBall: ImageView = view.findViewById(R.id.clBall)
		val btnClose: ImageView = view.findViewById(R.id.btnClose)
		val btnRefresh: ImageView = view.findViewById(R.id.btnRefresh)
		private val widgetContainer = view.findViewById<View>(R.id.widgetContainer)
		private val stickyContainer = view.findViewById<View>(R.id.stickyContainer)
		private val widgetProgress = view.findViewById<View>(R.id.widgetProgress)
		private val widgetScroll = view.findViewById<NestedScrollView>(R.id.widgetScroll)
		/**
		 * Tints for the close button: white near the top of the feed, grey once it has scrolled
		 * far down.
		 */
		private val white = ColorStateList.valueOf(
			view.resources.getColor(R.color.white, null)
		)
		private val grey = ColorStateList.valueOf(
			view.resources.getColor(R.color.close_button_dark_background, null)
		)

		/**
		 * Runs before default and the second init block, since Kotlin runs initializers in
		 * declaration order.
		 */
		init {
			containerBg.setBackgroundColor(resources.resolveColor(R.color.matchdayfeed_background))
		}

		/**
		 * Lets applyBackground and the Err branch return the holder unchanged.
		 */
		val default = this

		/**
		 * Creating the holder starts the load: progress is shown, the config is fetched for the
		 * stored match id (empty if absent) and the bottom navigation is hidden.
		 */
		init {
			widgetLoading(true)
			loadMatchConfig(arguments?.getString(MATCH_ID_KEY) ?: "")
			bottomNavigationView?.visibility = View.GONE
			// Every scroll is saved to the shared main view model for restoreScrollView. Past 2000
			// pixels the close button turns grey.
			widgetScroll.setOnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, _: Int ->
				mainViewModel?.scrollY = scrollY
				btnClose.imageTintList = when {
					scrollY > 2000 -> grey
					else -> white
				}
			}
		}

		/**
		 * Shows either the progress view or both widget containers, never both.
		 */
		fun widgetLoading(show: Boolean) {
			widgetContainer.isVisible = !show
			stickyContainer.isVisible = !show
			widgetProgress.isVisible = show
		}

		/**
		 * Returns a lambda rather than a value, so it is called like a function with a color
		 * resource id.
		 */
		private val Resources.resolveColor: (Int) -> Int
			get() = { getColor(it, null) }

		fun restoreScrollView() {
			val offset = mainViewModel?.scrollY
			// Posted so the scroll runs after the newly added widgets are laid out. With no saved
			// offset nothing scrolls.
			widgetScroll.post {
				offset?.let { widgetScroll.scrollTo(0, it) }
			}
		}

	}

	/**
	 * Maps the tab ids sent by widget match clicks; any other id, including empty, gives None.
	 */
	private fun tabForStringId(tabId: String): MatchCenterTab {
		return when (tabId) {
			"highlights" -> MatchCenterTab.Highlights
			"news" -> MatchCenterTab.News
			"table" -> MatchCenterTab.Table
			"matchday" -> MatchCenterTab.Matchday
			"lineup" -> MatchCenterTab.Lineup
			"ticker" -> MatchCenterTab.Ticker
			"stats" -> MatchCenterTab.Stats
			else -> MatchCenterTab.None
		}
	}

	/**
	 * With home "A" and away "B" the screen label is "MatchCenter::MatchDayFeed::A vs. B".
	 */
	private fun trackMatchFeedView(home: String, away: String) {
		TrackingUtils.trackScreen(
			context,
			"MatchDayFeed",
			"MatchDayFeed",
			null,
			TrackingUtils.getUserLoggedInString(null),
			"MatchCenter::MatchDayFeed::$home vs. $away"
		)
	}

	/**
	 * Spaces are removed from the click target, so "Match Center" is sent as "MatchCenter".
	 */
	private fun trackMatchFeedEvent(buttonText: String, home: String, away: String) {
		TrackingUtils.trackEventMatchFeedMore(
			"MatchDayFeedMoreClicked",
			hashMapOf(
				"match" to "$home vs. $away",
				"clickTarget" to buttonText.replace(" ", "")
			)
		)
	}
}
