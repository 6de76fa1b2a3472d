/*
 * Shows a player profile as a Compose screen inside a fragment. The fragment reads a player list
 * and a starting player from its arguments and creates a tracker while its view exists. It passes
 * both to a composable that gets a view model keyed by the player list and renders the screen.
 * Actions that the screen cannot handle itself come back as presenter events, which
 * handlePresenterEvents sends to the fragment's presenter or turns into context actions. Link
 * lists pass through a mapper that opens only their first link, either as a URL or as a player
 * modal.
 */
package com.jalnenix.fcb.screens.playerprofile

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.utils.tracking.UpscoreTracker
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.overhaul.loginStateRepository
import de.dradatec.miasanmia.sso.overhaul.paywallPermissionsRepository
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.ScreenPresentation
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.jalnenix.compose.showCellularAlert
import com.jalnenix.compose.fcbtv.domain.getAsString
import com.jalnenix.compose.fcbtv.screen.stage.execute
import com.jalnenix.compose.myfcbayern.getShopConfigurationRepository
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PlayerLink
import com.jalnenix.fcb.utils.tracking.TrackingInterfaceImplVideo
import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.overviewscreen.getTeaserListRepository
import de.dradatec.miasanmia.sso.overhaul.getPaywallPermissionsRepository
import de.dradatec.miasanmia.tools.FanAppDeepLink
import de.dradatec.miasanmia.tools.FcbTeam
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.TeamId
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.nonEmptyOf
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.wallet.downloadToDownloads
import kotlinx.coroutines.Dispatchers

/**
 * Most setup happens in the ViewHolder's init, so arguments, tracker and Compose content are all
 * prepared when the base fragment creates the holder.
 */
@Suppress("MemberVisibilityCanBePrivate", "DEPRECATION")
class PlayerProfileFragment :
    BaseMainFragment<PlayerProfileFragment.ViewHolder, PlayerProfileContract.View, PlayerProfileContract.Presenter>(),
    PlayerProfileContract.View {

    /**
     * Set only while a view exists and the fragment has an activity. Otherwise it is null, and the
     * screen then receives a null tracker.
     */
    private var upscoreTracker: UpscoreTracker? = null

    companion object {
        private const val PLAYERS_KEY = "players_key"
        private const val INITIAL_PLAYER_KEY = "initial_player_key"

        @JvmStatic
        fun newInstance(players: List<PlayerId>, initial: PlayerId): PlayerProfileFragment {
            return PlayerProfileFragment().apply {
                arguments = bundleOf(
                    PLAYERS_KEY to players.toTypedArray(),
                    INITIAL_PLAYER_KEY to initial
                )
            }
        }
    }

    /**
     * The cast needs the host activity to be an FcbActivity; any other host throws
     * ClassCastException.
     */
    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    override fun getFragmentName(): String {
        return ""
    }

    override fun onCreateViewHolder(rootView: View, savedInstanceState: Bundle?): ViewHolder {
        return ViewHolder(rootView)
    }

    override fun init() {
        super.init()
        showCenterToolbarLogo()
    }

    override fun onDestroyView() {
        // Active videos are cleared and tracking is stopped before super tears the view down. The
        // field is nulled so that the next view builds a fresh tracker instead of reusing a
        // stopped one.
        VideoHelper.clearActiveVideos(childFragmentManager)
        upscoreTracker?.stopTracking()
        upscoreTracker?.let { lifecycle.removeObserver(it) }
        upscoreTracker = null
        super.onDestroyView()
    }

    /**
     * This layout must contain the ComposeView with id cv_root, which the view holder looks up.
     */
    override fun getContentViewRes(): Int = R.layout.fragment_compose_default
    override fun getFragmentStatusBarRelation(): Int = TRANSPARENT_STATUS_BAR
    override fun getToolbarType(): Int = STATIC_TOOLBAR
    override fun getViewForPresenter(): PlayerProfileContract.View = this

    /**
     * Data, loading and empty states come from the view model inside the composable, so these
     * contract callbacks have empty bodies.
     */
    override fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>) {}
    override fun showLoading(isLoading: Boolean) {}
    override fun showNoItems() {}

    inner class ViewHolder(rootView: View) : BaseMainFragment<PlayerProfileFragment.ViewHolder, PlayerProfileContract.View, PlayerProfileContract.Presenter>.ViewHolder(rootView) {

        init {
            hideBottomNavigation()

            // A missing key gives null, which becomes an empty player list below.
            val players: Array<PlayerId>? = arguments?.getParcelableArray(PLAYERS_KEY)?.filterIsInstance<PlayerId>()?.toTypedArray()
            val initialPlayerId: PlayerId? =
                run {
                    // From API 33 the typed getParcelable overload is used; older versions fall
                    // back to the untyped call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arguments?.getParcelable(INITIAL_PLAYER_KEY, PlayerId::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        arguments?.getParcelable<PlayerId>(INITIAL_PLAYER_KEY)
                    }
                }


            // The tracker observes the fragment's own lifecycle. onDestroyView removes it again so
            // it does not outlive the view.
            activity?.let {
                upscoreTracker = UpscoreTracker(it, ApiService.loginStateRepository, ApiService.paywallPermissionsRepository, ApiService.apolloTokenDataSource)
                lifecycle.addObserver(upscoreTracker!!)
            }

            rootView.findViewById<ComposeView>(R.id.cv_root).setContent {
                AppTheme {
                    val context = LocalContext.current
                    // A missing initial id becomes PlayerId.empty. The event lambda is remembered
                    // per context and fragment, so recompositions keep the same instance while it
                    // still reads the current presenter.
                    PlayerProfileScreenWithViewModel(
                        players = players?.toList() ?: emptyList(),
                        initial = initialPlayerId ?: PlayerId.empty,
                        bootstrap = bootstrap,
                        screenPresentation = ScreenPresentation.Fullscreen,
                        tracker = upscoreTracker,
                        onPresenterEvent = remember(context, this@PlayerProfileFragment) {
                            { event -> handlePresenterEvents(context, presenter, bootstrap, event) }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Builds the view model, video config and card background lookup for one player list, collects the
 * view model's state flows and passes everything to PlayerProfileScreen.
 */
@Composable
internal fun PlayerProfileScreenWithViewModel(
    players: List<PlayerId>,
    initial: PlayerId,
    bootstrap: Bootstrap,
    screenPresentation: ScreenPresentation,
    tracker: UpscoreTracker?,
    onPresenterEvent: (PlayerProfilePresenterEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered with no keys, so the config is built once from the bootstrap seen on first
    // composition.
    val config = remember {
        VideoPlayerConfig(
            bootstrap.kaltura.domain,
            bootstrap.kaltura.partnerId.toInt(),
            null,
            TrackingInterfaceImplVideo()
        )
    }
    // Inverts the (team, team id) pairs of the current language's squads feed into a lookup by
    // team id. It is null when that feed is missing, and like the config it is computed only once.
    val squadByTeamId: Map<TeamId, FcbTeam>? = remember { bootstrap.feeds.squads?.get(FcbLocalization.language)?.teamIds?.allNotNull()?.associate { it.second to it.first } }
    // The view model key: players with raw ids "a" and "b" give "a,b". The initial player is not
    // part of it, so the same list with another initial player reuses the stored view model.
    val keys = players.joinToString(",") { it.raw }
    // The factory is rebuilt when bootstrap, players or initial change. It only runs when the
    // store has no view model under keys yet.
    val creator = remember(bootstrap, players, initial) {
        viewModelFactory {
            initializer {
                // Loading runs on Dispatchers.IO. The squad list for the current language falls
                // back to an empty list when the feed has none.
                PlayerProfileViewModel(
                    Dispatchers.IO,
                    ApiService.PlayerProfileRepository,
                    ApiService.playerStatisticsRepository,
                    ApiService.getTeaserListRepository(),
                    ApiService.getShopConfigurationRepository(),
                    ApiService.getPlayerCardOnboardingRepository(),
                    getPaywallPermissionsRepository(ApiService),
                    bootstrap.feeds.squads?.get(FcbLocalization.language)?.allNotNull() ?: listOf(),
                    players,
                    initial
                )
            }
        }
    }
    // Throws IllegalStateException with this message when no ViewModelStoreOwner is provided.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Uses the owner's default creation extras when it offers them, otherwise empty extras.
    val vm: PlayerProfileViewModel = viewModel(
        key = keys,
        factory = creator,
        extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
        viewModelStoreOwner = owner,
        modelClass = PlayerProfileViewModel::class
    )
    // Both flows are collected only while the lifecycle is at least STARTED.
    val state = vm.uiState.collectAsStateWithLifecycle()
    val permissions = vm.permissions.collectAsStateWithLifecycle()
    // Resolves a team id to its team, then to that team's config entry, then to an ImageSource. A
    // miss at any step yields null.
    val reviewImage = remember(squadByTeamId, bootstrap) {
        { teamId: TeamId -> squadByTeamId?.get(teamId)?.let { bootstrap.teamConfig?.get(it) }?.let { imageSource -> ImageSource.of(imageSource) } }
    }
    // Remembering the method reference per view model gives the screen a stable callback.
    val onUiEvent = remember(vm) { vm::trigger }
    PlayerProfileScreen(
        state = state.value,
        videoPlayerConfig = config,
        permissions = permissions.value,
        screenPresentation = screenPresentation,
        cardBackgrounds = reviewImage,
        onEvent = onUiEvent,
        onPresenterEvent = onPresenterEvent,
        upscoreTracker = tracker,
        modifier = modifier
    )
}

/**
 * Presenter navigation, subscription checks, downloads and link handling stay outside the
 * composable, which only emits these events.
 */
internal fun handlePresenterEvents(
    context: Context,
    presenter: PlayerProfileContract.Presenter,
    bootstrap: Bootstrap,
    event: PlayerProfilePresenterEvent
) {
    when (event) {
        is PlayerProfilePresenterEvent.ClickSso -> presenter.onSSOClicked()
        is PlayerProfilePresenterEvent.CheckPermissions -> event.onFailure?.let { onFailure ->
            presenter.checkSub(
                event.metadata,
                context,
                { if (event.showCellularAlert) context.showCellularAlert(event.onSuccess) else event.onSuccess() },
                { onFailure() }
            )
        } ?: presenter.checkSub(event.metadata, context) {
            if (event.showCellularAlert) context.showCellularAlert(event.onSuccess) else event.onSuccess()
        }

        is PlayerProfilePresenterEvent.NavigateToVideoDetailScreen -> presenter.onNavigateToTvVideoDetailScreen(event.teaser)
        is PlayerProfilePresenterEvent.ShowGallery -> presenter.showImageDetail(ImageDetailArgs.Gallery.of(event.galleryId))
        is PlayerProfilePresenterEvent.DownloadImage -> context.downloadToDownloads(event.url.raw)
        is PlayerProfilePresenterEvent.LinkOut -> event.links.execute(presenter, bootstrap)
        is PlayerProfilePresenterEvent.StringLink -> presenter.onLinkClicked(event.link)
    }
}

/**
 * any stops at the first true result and linkOut always returns true, so only the first link is
 * opened; an empty list opens nothing.
 */
internal fun <T : ContentFeedScreenContract.View> Iterable<Link>.execute(
    presenter: ContentFeedScreenContract.Presenter<T>,
    bootstrap: Bootstrap
) {
    val linkOut = linkOut(presenter, bootstrap)
    any(linkOut)
}

private fun <T : ContentFeedScreenContract.View> linkOut(
    presenter: ContentFeedScreenContract.Presenter<T>,
    bootstrap: Bootstrap
): (Link) -> Boolean {
    // For example, a baseUrl of "base/{locale}/" with language code "de" becomes "base/de/".
    val teamtalk = bootstrap.feeds.baseUrl.replace("{locale}", FcbLocalization.language.languageCode)
    return { link ->
        when (link) {
            is Link.External -> {
                // Complete URLs are used as they are. A file path loses its first character and is
                // appended to the base: "/de/news" gives "base/de/de/news", and the replacement
                // below turns that into "base/de/news". The replacement also applies to complete
                // URLs.
                presenter.onLinkClicked(
                    when (val url = link.url) {
                        is UrlString.Complete -> url.raw
                        is UrlString.FilePath -> teamtalk + url.path.drop(1)
                    }.replace(
                        // collapses a doubled locale path segment into a single one
                        "${FcbLocalization.language.languageCode}/${FcbLocalization.language.languageCode}",
                        FcbLocalization.language.languageCode
                    )
                )
            }

            is Link.Internal -> when (val link = link.fanApp) {
                is FanAppDeepLink.PlayerProfile -> {
                    // A player deep link opens a modal for that player alone, passing a
                    // single-element list as the set to browse. Every other deep link, including a
                    // null one, goes to onLinkClicked as a string.
                    val reviewed = PlayerLink(link.id, null)
                    presenter.showPlayerModal(reviewed, nonEmptyOf(reviewed))
                }

                else -> presenter.onLinkClicked(link?.getAsString())
            }
        }
        // Returning true for every link is what makes any stop after the first one.
        true
    }
}
