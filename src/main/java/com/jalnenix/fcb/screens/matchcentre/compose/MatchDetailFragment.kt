/*
 * Shows one match's detail screen as Compose content inside the shared toolbar-and-presenter base
 * fragment. The newInstance factory stores the match id, the web radio start behaviour and the
 * priority in the arguments. The ViewHolder reads them back, builds a MatchDetailViewModel and
 * wires its action set to presenter calls for tracking, player modals, image detail, subscription
 * checks and link handling. An UpscoreTracker is created in onViewCreated, observes the fragment
 * lifecycle, is handed to the screen, and is stopped and released in onDestroyView. The private
 * linkOut extension turns a Link into presenter navigation and returns whether it handled it.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.compose.matchdetail.lineup.LineupActions
import com.jalnenix.compose.matchdetail.liveticker.TickerActions
import com.jalnenix.compose.matchdetail.newswidget.feed.NewsActions
import com.jalnenix.compose.matchdetail.newswidget.feed.toTvVideoTeaser
import com.jalnenix.compose.matchdetail.statisticswidget.StatisticsActions
import com.jalnenix.compose.matchdetail.table.FlashTableActions
import com.jalnenix.compose.matchdetail.webradio.StartBehavior
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.repositories.getMatchStripeRepository
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.screens.matchcentre.compose.api.getMatchDetailFeedRepository
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PlayerLink
import com.jalnenix.fcb.utils.consent
import com.jalnenix.fcb.utils.toSocialEmbedConfig
import com.jalnenix.fcb.utils.helper.BackButtonFinder
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.utils.tracking.TrackingInterfaceImplVideo
import com.jalnenix.fcb.utils.tracking.UpscoreTracker
import com.jalnenix.fcb.utils.tracking.trackEvent
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.sso.overhaul.getLoginStateRepository
import de.dradatec.miasanmia.sso.overhaul.getPaywallPermissionsRepository
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.tools.nonEmptyOf
import de.dradatec.miasanmia.tools.then
import de.dradatec.miasanmia.ui.contentblocks.shared.EventObserver
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import com.jalnenix.compose.fcbtv.domain.asString
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.FanAppDeepLink
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.UrlString

/**
 * Acts as its own MatchDetailContract.View, but ignores the base class's loading, empty-state and
 * data-provider callbacks, because the Compose screen gets all its data from MatchDetailViewModel.
 */
class MatchDetailFragment :
  BaseMainFragment<MatchDetailFragment.ViewHolder, MatchDetailContract.View, MatchDetailContract.Presenter>(),
  MatchDetailContract.View {
  /**
   * The argument keys are shared by newInstance, which writes them, and the ViewHolder init, which
   * reads them, so the two must change together.
   */
  companion object {
    private const val MATCH_ID_KEY = "MATCH_ID"
    private const val PLAY_WEB_RADIO_KEY = "PLAY_WEB_RADIO"
    private const val MATCH_PRIORITY_KEY = "MATCH_PRIORITY"
    /**
     * The match id is wrapped in MatchId and stored as a Parcelable, while the start behaviour and
     * priority are stored as Serializable values. The ViewHolder reads each one back with the
     * matching getter.
     */
    @JvmStatic
    fun newInstance(matchId: String, webRadioBehavior: StartBehavior, priority: MatchPriority): MatchDetailFragment {
      return MatchDetailFragment().apply {
        arguments = bundleOf(
            MATCH_ID_KEY to MatchId(matchId),
            PLAY_WEB_RADIO_KEY to webRadioBehavior,
            MATCH_PRIORITY_KEY to priority
        )
      }
    }
  }

  /**
   * The hosting activity must be an FcbActivity; any other host makes the cast throw before
   * injection happens.
   */
  override fun inject() {
    (activity as FcbActivity).activityComponent.inject(this)
  }

  /**
   * Orientation changes can reach this fragment without the view being recreated, so the toolbar
   * width is recomputed here as well as in onViewCreated.
   */
  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    adjustToolbarWidth()
  }

  /**
   * Focuses the back button in the window's decor view before the ViewHolder builds the screen.
   */
  override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): ViewHolder {
    BackButtonFinder().autoFocusBackButton(activity?.window?.decorView)

    return ViewHolder(view)
  }

  /**
   * Non-null only between onViewCreated and onDestroyView; the Compose screen receives whatever
   * value this holds when its content is composed.
   */
  private var upscoreTracker: UpscoreTracker? = null
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    adjustToolbarWidth()

    // Nothing is tracked when the fragment is not attached to an activity, and upscoreTracker then
    // stays null.
    activity?.let { activity ->
      val apiService = ApiService

      // Registering the tracker as a lifecycle observer lets it react to the fragment's lifecycle
      // events; onDestroyView undoes this registration.
      upscoreTracker = UpscoreTracker(
        activity,
        apiService.getLoginStateRepository(),
        apiService.getPaywallPermissionsRepository(),
        apiService.apolloTokenDataSource
      ).also { lifecycle.addObserver(it) }
    }
  }

  /**
   * Does nothing while no ViewHolder exists or its toolbar is null.
   */
  private fun adjustToolbarWidth() {
    val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    (viewHolder as? ViewHolder)?.toolbarView?.let { toolbar ->
      val toolbarParams = toolbar.layoutParams as ConstraintLayout.LayoutParams
      // With a percent-width match constraint, the toolbar spans 66% of its constrained width in
      // landscape and the full width otherwise.
      toolbarParams.matchConstraintPercentWidth = if (isLandscape) 0.66F else 1.0F
      toolbar.layoutParams = toolbarParams
    }
  }

  /**
   * Teardown runs before super: tracking stops, the observer is removed so a later view cannot get
   * a stale tracker, the field is cleared, and any active videos in the child fragment manager are
   * cleared.
   */
  override fun onDestroyView() {
    upscoreTracker?.stopTracking()
    upscoreTracker?.let { lifecycle.removeObserver(it) }
    upscoreTracker = null
    VideoHelper.clearActiveVideos(childFragmentManager)
    super.onDestroyView()
  }

  override fun getContentViewRes(): Int = R.layout.fragment_compose_default

  override fun getFragmentStatusBarRelation(): Int = TRANSPARENT_STATUS_BAR

  override fun getToolbarType(): Int = MINIMAL_TOOLBAR

  override fun getViewForPresenter(): MatchDetailContract.View = this

  /**
   * Builds the whole screen when it is created: it reads the arguments, prepares the video player
   * config and sets the Compose content once.
   */
  inner class ViewHolder(view: View) : BaseMainFragment<ViewHolder, MatchDetailContract.View, MatchDetailContract.Presenter>.ViewHolder(view) {
    init {
      // The bottom navigation is hidden on this screen.
      bottomNavigationView?.visibility = View.GONE
      // The Kaltura domain and partner id come from bootstrap. partnerId is parsed with toInt, so
      // it must be a decimal integer string.
      val videoPlayerConfig = VideoPlayerConfig(
        serverUrl = bootstrap.kaltura.domain,
        partnerId = bootstrap.kaltura.partnerId.toInt(),
        publishDate = null,
        tracking = TrackingInterfaceImplVideo()
      )

      // On API 33 and above the type-checked getSerializable overload is used, and on older
      // versions the untyped one is cast. A missing or mismatched value falls back to
      // ManualInteraction.
      val startBehavior = arguments?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(PLAY_WEB_RADIO_KEY, StartBehavior::class.java)
        else it.getSerializable(PLAY_WEB_RADIO_KEY) as? StartBehavior
      } ?: StartBehavior.ManualInteraction
      // The same API split as above applies here; a missing priority becomes
      // MatchPriority.Unknown.
      val matchPriority = arguments?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(MATCH_PRIORITY_KEY, MatchPriority::class.java)
        else it.getSerializable(MATCH_PRIORITY_KEY) as? MatchPriority
      } ?: MatchPriority.Unknown
      val currentSeason = bootstrap.states.currentSeason
      // There is no default for the match id. When it is null, no content is set and the Compose
      // view stays empty.
      val matchId = arguments?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(MATCH_ID_KEY, MatchId::class.java)
        else it.getParcelable<MatchId>(MATCH_ID_KEY)
      }

      if (matchId != null) {
        view.findViewById<ComposeView>(R.id.cv_root).setContent {
          AppTheme {
            // The initializer runs only when the current ViewModelStoreOwner has no
            // MatchDetailViewModel yet, so the repositories, id, priority and season are captured
            // at first creation and reused across recompositions.
            val feedViewModel = viewModel {
              MatchDetailViewModel(
                matchDetailFeedRepository = ApiService.getMatchDetailFeedRepository(),
                matchStripeRepository = ApiService.getMatchStripeRepository(),
                paywallPermissionsRepository = ApiService.getPaywallPermissionsRepository(),
                matchId = matchId.raw,
                priority = matchPriority,
                currentSeason = currentSeason
              )
            }

            // Both flows are collected only while the lifecycle is at least STARTED. data drives
            // the screen state and permissions decides which widgets are displayed.
            val data by feedViewModel.uiState.collectAsStateWithLifecycle()
            val permissions by feedViewModel.permissions.collectAsStateWithLifecycle()
            // Long-lived callbacks read currentData so that, when they run, they see the latest UI
            // state rather than the state from when they were created.
            val currentData by rememberUpdatedState(data)

            // Handles one-off triggers from the view model. Each TrackTab trigger reports the
            // currently selected tab, and nothing is tracked while no tab is selected.
            EventObserver(feedViewModel.triggers, Unit) { trigger ->
              when (trigger) {
                is MatchDetailViewModel.UiTrigger.TrackTab -> {
                  currentData.selectedTab?.let { presenter.trackChipClick(it, currentData) }
                }
              }
            }
            // Kept in remembered state so that the live ticker consent callback can reassign it,
            // which recomposes the screen with the updated embed config.
            var socialEmbedConfig: SocialEmbedConfig by remember {
              mutableStateOf(FcbApplication.UCHelper.toSocialEmbedConfig())
            }

            // The view model's actions are copied with presenter side effects added. Chip clicks
            // and right-lane appearances are chained with then. Flash table, lineup, live ticker
            // and statistics actions are combined with extra handlers. News actions are rebuilt
            // from empty, so only the callbacks listed there act, and video icon clicks must pass
            // checkSub before reaching the view model's own handler.
            MatchDetailScreen(
              state = data,
              matchId = matchId,
              videoPlayerConfig = videoPlayerConfig,
              focusedMatchId = data.activeVideo,
              showWebRadioBanner = startBehavior,
              leagueName = bootstrap.matchcenter?.matchDetailBottomSheetShort?.get(AppTheme.colorTheme),
              cancellationReason = bootstrap.matchcenter?.matchDetailButtonStage?.prematchButton,
              pageTitle = bootstrap.teamConfig?.men,
              displayWidgets = permissions,
              socialEmbedConfig = socialEmbedConfig,
              actions = feedViewModel.actions
                .let { actions -> actions.copy(
                  onChipClick = actions.onChipClick then { widget ->
                    presenter.trackChipClick(widget, currentData)
                  },
                  onRightLaneAppear = actions.onRightLaneAppear then { appearedChips ->
                    appearedChips.forEach {
                      presenter.trackChipClick(it, data)
                    }
                  },
                  flashTable = actions.flashTable
                    .combine(
                      FlashTableActions.empty.copy(
                        onTabClick = { tab ->
                          presenter.trackChipClick(MatchDetailWidget.FlashTable, currentData, tab)
                        },
                      )
                    ),
                  lineup = actions.lineup.combine(
                    LineupActions.empty.copy(
                      onTeamSelect = { position ->
                        presenter.trackChipClick(MatchDetailWidget.Lineup, data, position)
                    },
                      onShowPlayerDetails = { player, members ->
                        presenter.showPlayerModal(
                          initial = PlayerLink(player.playerId, player.name),
                          players = members.map { PlayerLink(it.playerId, it.name) }
                        )
                      },

                    )
                  ),
                  news = NewsActions.empty.copy(
                    onCardClick = { link ->
                      presenter.linkOut(bootstrap)(link)
                    },
                    onVideoCardClick = { video ->
                      presenter.onNavigateToTvVideoDetailScreen(video.toTvVideoTeaser())
                    },
                    onVideoIconClick = { video ->
                      presenter.checkSub(
                        VideoHelper.metaFrom(video),
                        context
                      ) { actions.news.onVideoIconClick(video) }
                    },
                    onVideoPlayerClose = actions.news.onVideoPlayerClose
                  ),
                  liveTicker = actions.liveTicker.combine(
                    TickerActions(
                      onPlayerClick = { playerId, name ->
                        val link = PlayerLink(playerId, name)
                        presenter.showPlayerModal(link, nonEmptyOf(link))
                      },
                      onTeaserImageClick = { link ->
                        presenter.linkOut(bootstrap)(link)
                      },
                      onImageClick = { image ->
                        val source = ImageSource.of(image.raw)
                        presenter.showImageDetail(ImageDetailArgs.Images.of(source))
                      },
                      onSponsorBannerClick = { link ->
                        presenter.linkOut(bootstrap)(link)
                      },
                      onVideoClick = { video ->
                        presenter.checkSub(
                          VideoHelper.metaFrom(video),
                          context
                        ) { actions.liveTicker.onVideoClick(video) }
                      },
                      onTeaserVideoClick = { video ->
                        presenter.checkSub(
                          VideoHelper.metaFrom(video),
                          context
                        ) { actions.liveTicker.onTeaserVideoClick(video) }
                      },
                      onExoVideoClick = { _ ->  },
                      onVideoPlayerClose = actions.liveTicker.onVideoPlayerClose,
                      consent = { platform ->
                        FcbApplication.UCHelper.consent(platform)
                        socialEmbedConfig = FcbApplication.UCHelper.toSocialEmbedConfig()
                      },
                    )
                  ),
                  statistics = actions.statistics.combine(
                    StatisticsActions.empty.copy(
                      onTabClick = { tab ->
                        presenter.trackChipClick(MatchDetailWidget.Statistics, currentData, tab)
                      },
                      onPlayerClick = { playerId, name ->
                        val link = PlayerLink(playerId, name)
                        presenter.showPlayerModal(link, nonEmptyOf(link))
                      }
                    )
                  ),
                  onCloseButtonClick = { activity?.onBackPressedDispatcher?.onBackPressed() },
                  onPreMatchButtonClick = { deeplink ->
                    trackEvent("item-click",mapOf("itemName" to "matchdetail_stage_button"))
                    presenter.navigateDeeplink(deeplink) },
                ) },
              goalsForHome = 1.0F,
              upscoreTracker = upscoreTracker,
            )
          }
        }
      }
    }
  }

  /** disables the standard loading indicator */
  override fun showLoading(loading: Boolean) = Unit

  /** disables the standard empty state */
  override fun showNoItems() = Unit

  /** the compose screen loads its data through its own view model, so this call is ignored */
  override fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>) = Unit
}


/**
 * Returns a handler that routes a Link through the presenter. It returns true when the link was
 * acted on and false when an internal link carries no fan app deep link.
 */
private fun MatchDetailContract.Presenter.linkOut(
    bootstrap: Bootstrap,
): (Link) -> Boolean {
    // The base URL is resolved once per linkOut call. For example, a base of "B/{locale}/" with
    // language "xx" becomes "B/xx/".
    val webUrl = bootstrap.feeds.baseUrl.replace(
        "{locale}",
        FcbLocalization.language.languageCode,
    )
    return { link ->
        when (link) {
            is Link.External -> {
                // A FilePath drops its first character, normally a leading slash, before it is
                // appended. With the base above, "/news/a" gives "B/xx/news/a".
                val url = when (val urlString = link.url) {
                    is UrlString.Complete -> urlString.raw
                    is UrlString.FilePath -> webUrl + urlString.path.drop(1)
                }
                // Collapse a doubled locale segment ("xx/xx") into a single one
                val doubledLocale =
                    FcbLocalization.language.languageCode + "/" + FcbLocalization.language.languageCode
                val singleLocale = FcbLocalization.language.languageCode
                // replace acts on every occurrence. A path of "/xx/news" first gives
                // "B/xx/xx/news" and is then opened as "B/xx/news".
                onLinkClicked(url.replace(doubledLocale, singleLocale))
                // An external link always counts as handled once it is passed to onLinkClicked.
                true
            }

            is Link.Internal -> {
                val fanApp = link.fanApp
                // An internal link without a fan app target is reported as unhandled and nothing
                // is opened.
                if (fanApp == null) {
                    false
                } else {
                    when (fanApp) {
                        is FanAppDeepLink.PlayerProfile -> {
                            // Only the player id is known here, so the name is null and the modal
                            // gets a one-player list.
                            val playerLink = PlayerLink(fanApp.id, null)
                            showPlayerModal(
                                initial = playerLink,
                                players = nonEmptyOf(playerLink)
                            )
                        }

                        else -> {
                            // Every other fan app deep link is passed on in its string form.
                            onLinkClicked(
                                fanApp.asString
                            )
                        }
                    }
                    // Both fan app branches count as handled.
                    true
                }
            }
        }
    }
}
