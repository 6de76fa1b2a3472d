/*
 * Runs the onboarding flow: an activity builds an OnboardingViewModel from repository getters and
 * the bootstrap, then draws OnboardingScreen from the view model's collected UiState.
 * OnboardingScreen keeps the navigation history as a saveable list of OnboardingPage values whose
 * last entry is the visible page; forward moves append and back moves pop, and popping with one or
 * no entry left aborts the flow. Pages renders the top entry with a fade and sends user choices to
 * the view model as UiEvents. For the feature steps it gets back, skip and next actions from the
 * navigation extension, which chooses the next page from the login state. Every route ends in
 * onFinish, where the activity either removes its task or records onboarding as shown and starts
 * the main activity with the launch extras.
 */
package com.jalnenix.fcb.screens.onboarding.compose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalnenix.compose.myfcbayern.getJerseyConfigurationRepository
import com.jalnenix.compose.myfcbayern.getShopConfigurationRepository
import com.jalnenix.fcb.R
import com.jalnenix.fcb.repositories.temp.SoccerTeamRepository
import com.jalnenix.fcb.repositories.temp.soccerTeamRepository
import com.jalnenix.fcb.screens.BaseMainActivity
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.screens.onboarding.compose.data.getOnboardingConfigRepository
import com.jalnenix.fcb.screens.onboarding.compose.data.getOnboardingUserPreferencesRepository
import com.jalnenix.fcb.screens.onboarding.compose.improvement.getFavoritePlayerRepository
import com.jalnenix.fcb.utils.helper.PrefsHelper
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.sso.overhaul.loginStateRepository
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.TeamId
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.composed
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.screens.onboarding.compose.content.JerseySelectionPage
import com.jalnenix.fcb.screens.onboarding.compose.content.OnboardingLoginPreviewPage
import com.jalnenix.fcb.screens.onboarding.compose.content.OnboardingPushNotificationPage
import com.jalnenix.fcb.screens.onboarding.compose.content.OnboardingTeamSelectionPage
import com.jalnenix.fcb.screens.onboarding.compose.content.PlayerSelectionPage
import com.jalnenix.fcb.screens.onboarding.compose.data.OnboardingConfiguration
import com.jalnenix.fcb.screens.onboarding.compose.data.OnboardingSquad
import com.jalnenix.fcb.screens.onboarding.compose.improvement.OnboardingFeatureFrame
import com.jalnenix.fcb.screens.onboarding.compose.improvement.OnboardingLandingPageScreen
import com.jalnenix.fcb.screens.onboarding.compose.shared.OnboardingBackground
import com.jalnenix.fcb.screens.settings.uc.Usercentrics
import de.dradatec.miasanmia.extensions.toPx
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.model.UCAppService
import de.dradatec.miasanmia.sso.overhaul.LoginState
import de.dradatec.miasanmia.sso.overhaul.SsoConfig
import de.dradatec.miasanmia.sso.overhaul.SsoToken2
import de.dradatec.miasanmia.sso.overhaul.ui.login.WebLoginScreenWithViewModel
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.indexOfOrNull
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.theme.components.LoadingErrorScreen
import de.dradatec.miasanmia.ui.theme.compositionlocal.LocalSharedTransition
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Activity that hosts the Compose onboarding and turns the flow's final status into either leaving
 * the app or opening the main screen.
 */
class OnboardingComposeActivity : FcbActivity() {

    override fun inject() {
        super.inject()
        activityComponent.inject(this)
    }

    override fun getRouterContainerId(): Int = R.id.onboarding_container

    /**
     * Left empty; all of this activity's setup happens in onCreate below.
     */
    override fun onSafeCreate(savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // False asks for light-coloured status bar icons over the content that edge-to-edge now
        // draws behind the bar.
        WindowInsetsControllerCompat(window, window.decorView)
            .isAppearanceLightStatusBars = false
        setContentView(R.layout.activity_onboarding_compose)
        val activity = this
        setContent {
            AppTheme {
                // Maps each team id of the current language's squad back to its team
                val squadByTeamId = remember {
                    // Keyless remember computes this once for the composition, so a later language
                    // change is not picked up. It stays null when the bootstrap has no squads
                    // entry for the current language, and if two pairs share a team id, associate
                    // keeps the last one.
                    activity.bootstrap
                        .feeds
                        .squads?.get(FcbLocalization.language)?.teamIds
                        ?.allNotNull()?.associate { it.second to it.first }
                }
                // The factory lambda runs only when no OnboardingViewModel exists yet for this
                // owner, so the repositories and the channel id are read once and the instance
                // survives configuration changes.
                val viewModel = viewModel {
                    OnboardingViewModel(
                        configRepository = ApiService.getOnboardingConfigRepository(),
                        playerRepository = ApiService.soccerTeamRepository,
                        shopConfigurationRepository = ApiService.getShopConfigurationRepository(),
                        jerseyConfigurationRepository = ApiService.getJerseyConfigurationRepository(),
                        onboardingUserPreferencesRepository = ApiService.getOnboardingUserPreferencesRepository(),
                        favoritePlayerRepository = ApiService.getFavoritePlayerRepository(),
                        loginStateRepository = ApiService.loginStateRepository,
                        bootstrap = activity.bootstrap,
                        channelId = FcbLocalization.language.getFcbChannelId()
                    )
                }
                // Collection pauses while the lifecycle is below STARTED and resumes with the
                // latest state.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                // Resolves a TeamId in two lookups, first to its team through squadByTeamId and
                // then to that team's teamConfig entry. It returns null if either lookup misses or
                // the map itself is null, and the caller substitutes ImageSource.empty.
                val imageSourceProvider = remember(squadByTeamId, activity) {
                    { teamId: TeamId ->
                        squadByTeamId?.get(teamId)?.let {
                            activity.bootstrap.teamConfig?.get(it)?.let { source -> ImageSource.of(source) }
                        }
                    }
                }
                // Aborted also removes the task from recents. Completed stores the shown flag
                // first and then starts the main activity with this activity's own intent extras,
                // which are the deeplink extras copied in by createIntentForLaunch.
                val onStatus = remember(activity) {
                    { status: OnboardingStatus ->
                        when (status) {
                            OnboardingStatus.Aborted -> activity.finishAndRemoveTask()
                            OnboardingStatus.Completed -> {
                                PrefsHelper.setOnboardingShown(
                                    activity.applicationContext,
                                    true
                                )
                                startActivity(
                                    BaseMainActivity.createIntentForLaunch(
                                        activity,
                                        intent.extras
                                    )
                                )
                                finish()
                            }
                        }
                    }
                }
                // The navigation bar inset is padded once here for all pages; the status bar is
                // handled per page.
                OnboardingScreen(
                    modifier = Modifier.navigationBarsPadding(),
                    state = uiState,
                    teamImage = { imageSourceProvider(it) ?: ImageSource.empty },
                    onEvent = viewModel::trigger,
                    onFinish = onStatus,
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun createIntentForLaunch(context: Context, deeplinkData: Bundle?): Intent {
            return Intent(
                context,
                OnboardingComposeActivity::class.java
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                deeplinkData?.let { putExtras(it) }
            }
        }
    }
}

/**
 * Owns the page history and the data-loss dialog state, and chooses between nothing, an error
 * screen or the pages depending on the configuration response.
 */
@Composable
internal fun OnboardingScreen(
    state: OnboardingViewModel.UiState,
    teamImage: (TeamId) -> ImageSource,
    onEvent: (OnboardingViewModel.UiEvent) -> Unit,
    onFinish: (OnboardingStatus) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only true shows the alert. Confirming sets null and dismissing sets false, both of which
    // hide it, and no code in this file treats null differently from false.
    var showDataLoss by rememberSaveable { mutableStateOf<Boolean?>(false) }

    // Starts with Landing as the only entry; the last element is always the page on screen.
    val pages = rememberSaveable { mutableStateListOf<OnboardingPage>(OnboardingPage.Landing) }

    // Pushes without checking for duplicates, so the same page can sit in the history more than
    // once.
    val navigateTo: (OnboardingPage) -> Unit = { page ->
        pages += page
    }
    // With [Landing] or an empty list, back aborts onboarding, which finishes the task. With
    // [Landing, Consent], back pops to [Landing]. A pop therefore never leaves the list empty.
    val navigateBack: () -> Unit = {
        when (pages.size) {
            0, 1 -> onFinish(OnboardingStatus.Aborted)
            else -> pages.removeLastOrNull()
        }
    }

    // Enabled only while the window has focus, so while the alert dialog's own window is focused,
    // system back reaches the dialog's onDismissRequest instead of popping a page.
    BackHandler(enabled = LocalWindowInfo.current.isWindowFocused) { navigateBack() }

    // Confirming moves on to the Push step. Dismissing opens the web login, and that includes
    // tapping outside or pressing back, because onDismissRequest is the same callback.
    if (showDataLoss == true) DataLossAlert(
        onConfirm = {
            showDataLoss = null
            navigateTo(OnboardingPage.Feature.Push)
        },
        onDismiss = {
            showDataLoss = false
            navigateTo(OnboardingPage.Login)
        }
    )

    // While loading nothing is drawn; a failure shows LoadingErrorScreen with no retry action
    // here.
    when (val response = state.onboardingConfiguration) {
        is Response.Failure, Response.Loading -> {
            if (response is Response.Failure) LoadingErrorScreen(modifier)
        }

        is Response.Success -> {
            val configuration = response.value
            // screenWidthDp is converted to pixels under the current density; the Int result feeds
            // the jersey and push pages as a container width.
            val screenWidth = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.toPx }
            Pages(
                state, configuration, pages, screenWidth, teamImage, onEvent,
                onShowDataLossAlert = { showDataLoss = true },
                onNavigate = navigateTo,
                onBack = navigateBack,
                onFinish = onFinish,
                modifier
            )
        }
    }
}

/**
 * Renders the top history entry inside a shared-transition scope and wires each page's callbacks
 * to view model events and history changes.
 */
@Composable
@OptIn(ExperimentalSharedTransitionApi::class)
private fun Pages(
    state: OnboardingViewModel.UiState,
    configuration: OnboardingConfiguration,
    pages: SnapshotStateList<OnboardingPage>,
    screenWidth: Int,
    teamImage: (TeamId) -> ImageSource,
    onEvent: (OnboardingViewModel.UiEvent) -> Unit,
    onShowDataLossAlert: () -> Unit,
    onNavigate: (OnboardingPage) -> Unit,
    onBack: () -> Unit,
    onFinish: (OnboardingStatus) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Coroutines launched by feature navigation run in this scope and are cancelled when Pages
    // leaves the composition.
    val scope = rememberCoroutineScope()

    val onLogin: (SsoToken2) -> Unit = { onEvent(OnboardingViewModel.UiEvent.SubmitUserPreferences(it)) }
    val onCompleteSetting: (OnboardingUserSetting) -> Unit = { onEvent(OnboardingViewModel.UiEvent.AddUserSetting(it)) }
    val onSelectTeamSetting: (OnboardingSquad) -> Unit = { onEvent(OnboardingViewModel.UiEvent.SelectSquad(it)) }

    // Completes onboarding whether the permission is granted or denied. Only a grant turns on the
    // notification and special preferences, written through the application context.
    val notificationPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            PrefsHelper.setNotificationsEnabled(FcbApplication.instance.applicationContext, true)
            PrefsHelper.setSpecialEnabled(FcbApplication.instance.applicationContext, true)
        }
        onFinish(OnboardingStatus.Completed)
    }

    // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu); on older versions
    // the request is skipped and onboarding completes at once.
    val requestNotificationPermission: () -> Unit = {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        else
            onFinish(OnboardingStatus.Completed)
    }

    val commonPadding = PaddingValues(horizontal = AppTheme.spacing.side)
    SharedTransitionLayout {
        OnboardingBackground(Modifier.fillMaxSize()) {
            // The incoming page fades in over 220 ms while the outgoing one fades out over 90 ms.
            // A null target, meaning an empty history, draws nothing.
            AnimatedContent(
                targetState = pages.lastOrNull(),
                transitionSpec = { fadeIn(animationSpec = tween(220)) togetherWith fadeOut(animationSpec = tween(90)) }
            ) { page ->
                LocalSharedTransition(this@SharedTransitionLayout, this@AnimatedContent) {
                    when (page) {
                        null -> Unit

                        // Slides are looked up by device category, colour theme and language.
                        // currentLandingSlide and swipeIndicator come back from the view model, so
                        // returning to Landing restores the slide last shown.
                        OnboardingPage.Landing -> OnboardingLandingPageScreen(
                            slides = configuration.landingPageImages[AppTheme.deviceCategory][AppTheme.colorTheme][FcbLocalization.language],
                            initialPage = state.currentLandingSlide,
                            swipeIndicator = state.swipeIndicator,
                            onSlideChange = { onEvent(OnboardingViewModel.UiEvent.SelectLandingSlide(it)) },
                            onSwipeIndicatorChange = { onEvent(OnboardingViewModel.UiEvent.ChangeSwipeIndicator(it)) },
                            onButtonClick = { onNavigate(OnboardingPage.Consent) },
                            modifier = modifier.fillMaxSize()
                        )

                        // Cancelling consent pops back to Landing. Completing it continues
                        // according to the app language.
                        OnboardingPage.Consent -> Usercentrics(
                            onComplete = {
                                when (FcbLocalization.language) {
                                    // German and English continue to the team choice.
                                    Language.German, Language.English -> onNavigate(OnboardingPage.Feature.TeamSelection)
                                    // Spanish users start directly with the men's squad and skip the team selection
                                    Language.Spanish -> {
                                        // The order puts the squad in place before the player page
                                        // reads it. Squad is also recorded as a completed setting,
                                        // so it counts towards progress, and the history becomes
                                        // [Landing, Consent, PlayerSelection], with back from the
                                        // player page returning to Consent.
                                        onSelectTeamSetting(OnboardingSquad.Men)
                                        onCompleteSetting(OnboardingUserSetting.Squad)
                                        onNavigate(OnboardingPage.Feature.PlayerSelection)
                                    }
                                }
                            },
                            onCancel = { onBack() },
                            modifier = modifier.fillMaxSize()
                        )

                        // A null redirectUrl skips toUri and passes null into let, which shows the
                        // error screen. On login, preferences are submitted, Login is popped and
                        // Push is pushed, so from [... LoginPreview, Login] the history ends as
                        // [... LoginPreview, Push]. The close button only pops Login.
                        OnboardingPage.Login -> SsoConfig.redirectUrl?.toUri().let { redirectUri ->
                            if (redirectUri == null) LoadingErrorScreen()
                            else LoginScreen(
                                redirectUri,
                                onLogin = {
                                    onLogin(it)
                                    onBack()
                                    onNavigate(OnboardingPage.Feature.Push)
                                },
                                onNavigate = onBack
                            )
                        }

                        is OnboardingPage.Feature -> OnboardingFeatureFrame(
                            title = page.titleLocalizationKey(state.userSetting.progress).localize(),
                            subtitle = page.subtitleLocalizationKey(state.userSetting.progress).localize(),
                            button = page.buttonLocalizationKey.localize(),
                            currentPage = page.ordinal,
                            pageCount = OnboardingPage.Feature.entries.size,
                            navigation = page.navigation(
                                scope,
                                state.loginState,
                                onNavigate,
                                onBack,
                                onShowDataLossAlert,
                                onLogin,
                                onCompleteSetting,
                                requestLoginState = {
                                    when (val loginState = state.loginState) {
                                        is LoginState.LoggedIn -> loginState.data
                                        else -> null
                                    }
                                },
                                areNotificationsEnabled = {
                                    NotificationManagerCompat.from(context)
                                        .areNotificationsEnabled()
                                }, requestNotificationPermission,
                                onFinish
                            ),
                            modifier = modifier
                        ) {
                            // Body of the feature frame; the frame already gets its title, buttons
                            // and step counter from the page and the current progress.
                            when (page) {
                                OnboardingPage.Feature.TeamSelection -> OnboardingTeamSelectionPage(
                                    squads = state.squads.map { it.unwrapOr(null)?.image ?: ImageSource.empty },
                                    selectedSquad = state.selectedSquad,
                                    onTeamSelect = onSelectTeamSetting,
                                    placeholderResId = R.drawable.player_placeholder_big,
                                    modifier = Modifier
                                        .padding(commonPadding)
                                        .fillMaxSize()
                                )

                                OnboardingPage.Feature.PlayerSelection -> {
                                    // If the selected squad's response has not succeeded, the page
                                    // gets an empty list. The preselected player is the one stored
                                    // for that squad, or else the first player, or else null for
                                    // an empty squad.
                                    val response = state.squads[state.selectedSquad]
                                    val squad = if (response is Response.Success) response.value.squad else persistentListOf()
                                    PlayerSelectionPage(
                                        state.selectedPlayer[state.selectedSquad] ?: squad.firstOrNull()?.playerId,
                                        squad,
                                        teamImage,
                                        null,
                                        onSelectPlayer = { onEvent(OnboardingViewModel.UiEvent.SelectPlayer(state.selectedSquad, it)) },
                                        modifier = Modifier
                                    )
                                }

                                // selectedJersey is the current pick and submittedJersey the one
                                // confirmed through SubmitJersey; LoginPreview later shows the
                                // submitted one.
                                OnboardingPage.Feature.JerseySelection -> JerseySelectionPage(
                                    shopConfiguration = state.shopConfiguration,
                                    selectedJersey = state.selectedJersey,
                                    submittedJersey = state.submittedJersey,
                                    containerWidth = screenWidth,
                                    onJerseySelect = { onEvent(OnboardingViewModel.UiEvent.SelectJersey(it)) },
                                    onJerseySubmit = { onEvent(OnboardingViewModel.UiEvent.SubmitJersey(it)) },
                                    modifier = Modifier.fillMaxSize()
                                )

                                OnboardingPage.Feature.LoginPreview -> OnboardingLoginPreviewPage(
                                    shopConfiguration = state.shopConfiguration,
                                    jerseyConfiguration = state.submittedJersey,
                                    number = screenWidth,
                                    modifier = Modifier
                                        .padding(horizontal = AppTheme.spacing.side)
                                        .fillMaxSize()
                                )

                                OnboardingPage.Feature.Push -> {
                                    // The image is looked up by the same device, theme and
                                    // language keys as the landing slides and falls back to
                                    // ImageSource.empty when an entry is missing.
                                    val image = configuration.pushImage[AppTheme.deviceCategory][AppTheme.colorTheme][FcbLocalization.language]
                                    OnboardingPushNotificationPage(
                                        image = image ?: ImageSource.empty,
                                        screenWidth,
                                        Modifier
                                            .padding(horizontal = AppTheme.spacing.side)
                                            .fillMaxSize()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Web SSO login with a close button drawn over its top-end corner; the status bar padding keeps
 * the button below the bar.
 */
@Composable
private fun LoginScreen(
    redirectUri: Uri,
    onLogin: (SsoToken2) -> Unit,
    onNavigate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier, contentAlignment = Alignment.TopStart) {
        WebLoginScreenWithViewModel(redirectUri, onLogin)
        IconButton(
            onClick = onNavigate,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = AppTheme.spacing.medium, end = AppTheme.spacing.medium)
                .statusBarsPadding(),
        ) { Icon(Icons.Default.Close, contentDescription = null) }
    }
}

/**
 * Asks the user to choose between two actions: the confirm text uses the update label and the
 * dismiss text uses the login label. Secondary texts are drawn at 0.8 and 0.7 alpha of the default
 * text colour.
 */
@Composable
fun DataLossAlert(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    val text = AppTheme.appColors.defaultText
    val subtleText = text.copy(alpha = 0.8f)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onConfirm) {
                Text("onboarding_store_data_alert_button_update".localize())
            }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(onDismiss) {
                Text("onboarding_store_data_alert_button_login".localize(), color = text.copy(alpha = 0.7f), fontFamily = fcSansFamily)
            }
        },
        title = { Text("onboarding_store_data_alert_title".localize(), color = text, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = fcSansFamily) },
        text = { Text("onboarding_store_data_alert_subtitle".localize(), color = text.copy(alpha = 0.8f), fontSize = 14.sp, fontFamily = fcSansFamily) },
        shape = RoundedCornerShape(16.dp),
        containerColor = AppTheme.appColors.widgetBackground,
        titleContentColor = text,
        textContentColor = subtleText
    )
}

/**
 * Builds the back, skip and next actions for one feature step. A null back or skip means the step
 * offers none, which applies to TeamSelection and Push for back and to Push for skip.
 */
private fun OnboardingPage.Feature.navigation(
    coroutineScope: CoroutineScope,
    loginState: LoginState<SsoToken2>?,
    navigateTo: (OnboardingPage) -> Unit,
    navigateBack: () -> Unit,
    tryShowDataLossAlert: () -> Unit,
    submitUserPreferences: (SsoToken2) -> Unit,
    addUserSetting: (OnboardingUserSetting) -> Unit,
    requestLoginState: suspend () -> SsoToken2?,
    areNotificationsEnabled: () -> Boolean,
    requestNotificationPermission: () -> Unit,
    finish: (OnboardingStatus) -> Unit
): FeaturePageNavigation {
    // Uses the login state captured when the actions were built. When logged out or unknown,
    // skipping goes to LoginPreview. When logged in, preferences are submitted with the token and
    // the flow jumps straight to Push.
    val onSkip: () -> Unit = {
        val next = when (loginState) {
            null, LoginState.LoggedOut -> OnboardingPage.Feature.LoginPreview
            is LoginState.LoggedIn -> {
                submitUserPreferences(loginState.data)
                OnboardingPage.Feature.Push
            }
        }
        navigateTo(next)
    }
    return when (this) {
        // Pushes the player step, then records Squad as done; the next action of the player step
        // records Player the same way.
        OnboardingPage.Feature.TeamSelection -> FeaturePageNavigation(
            back = null,
            skip = onSkip,
            next = { navigateTo(OnboardingPage.Feature.PlayerSelection).also { addUserSetting(OnboardingUserSetting.Squad) } }
        )

        OnboardingPage.Feature.PlayerSelection -> FeaturePageNavigation(
            back = navigateBack,
            skip = onSkip,
            next = { navigateTo(OnboardingPage.Feature.JerseySelection).also { addUserSetting(OnboardingUserSetting.Player) } }
        )

        OnboardingPage.Feature.JerseySelection -> FeaturePageNavigation(
            back = navigateBack,
            skip = onSkip,
            next = {
                coroutineScope.launch {
                    when (val token = requestLoginState.invoke()) {
                        null -> navigateTo(OnboardingPage.Feature.LoginPreview)

                        else -> {
                            submitUserPreferences(token)
                            navigateTo(OnboardingPage.Feature.Push)
                        }
                    }
                }
                addUserSetting(OnboardingUserSetting.Jersey)
            }
        )

        // Skip opens the data-loss alert instead of moving. Next goes to Push when a token exists
        // and otherwise to the web login, which submits preferences itself on success.
        OnboardingPage.Feature.LoginPreview -> FeaturePageNavigation(
            back = navigateBack,
            skip = tryShowDataLossAlert,
            next = {
                coroutineScope.launch {
                    when (requestLoginState.invoke()) {
                        null -> navigateTo(OnboardingPage.Login)
                        else -> navigateTo(OnboardingPage.Feature.Push)
                    }
                }
            }
        )

        // The last step has no back or skip. Every branch ends in completion, either directly or
        // through the permission result or the pre-API-33 path, and the prompt is shown only if
        // notifications are off and the BATCH service is enabled in consent.
        OnboardingPage.Feature.Push -> FeaturePageNavigation(
            back = null,
            skip = null,
            next = {
                if (areNotificationsEnabled() || !FcbApplication.getUCHelper().isServiceEnabled(UCAppService.BATCH))
                    finish(OnboardingStatus.Completed)
                else requestNotificationPermission()
            }
        )
    }
}

/**
 * Removes every entry above the index that indexOfOrNull returns for element. For [A, B, C, D],
 * popUpTo(B) removes D and then C and returns true. It returns false when element is absent or
 * already on top.
 */
private fun <T : Any> MutableList<T>.popUpTo(element: T): Boolean {
    val index = indexOfOrNull(element) ?: return false

    var count = 0
    val size = lastIndex - index
    repeat(size) {
        removeLastOrNull()
        count += 1
    }
    return count > 0
}

/**
 * An ImmutableSet holds no duplicates, so its size counts distinct completed settings: 0 gives
 * None, a size equal to the number of OnboardingUserSetting entries gives Complete, and anything
 * between gives Partial.
 */
private val ImmutableSet<OnboardingUserSetting>.progress
    get() = when (size) {
        0 -> SelectionProgress.None
        OnboardingUserSetting.entries.size -> SelectionProgress.Complete
        else -> SelectionProgress.Partial
    }

/**
 * Only LoginPreview changes its title with progress, so that page can word its title for no
 * selections, skipped ones or a complete set.
 */
private fun OnboardingPage.Feature.titleLocalizationKey(selectionProgress: SelectionProgress) = when (this) {
    OnboardingPage.Feature.TeamSelection -> "onboarding_team_title"
    OnboardingPage.Feature.PlayerSelection -> "onboarding_player_title"
    OnboardingPage.Feature.JerseySelection -> "onboarding_jersey_title"
    OnboardingPage.Feature.LoginPreview -> when (selectionProgress) {
        SelectionProgress.None -> "onboarding_login_preview_title_no_data"
        SelectionProgress.Partial -> "onboarding_login_preview_title_skipped"
        SelectionProgress.Complete -> "onboarding_login_preview_title"
    }
    OnboardingPage.Feature.Push -> "onboarding_notifications_title"
}

/**
 * Follows the same progress rule as the title keys, so LoginPreview's subtitle matches its title.
 */
private fun OnboardingPage.Feature.subtitleLocalizationKey(selectionProgress: SelectionProgress) = when (this) {
    OnboardingPage.Feature.TeamSelection -> "onboarding_team_subtitle"
    OnboardingPage.Feature.PlayerSelection -> "onboarding_player_subtitle"
    OnboardingPage.Feature.JerseySelection -> "onboarding_jersey_subtitle"
    OnboardingPage.Feature.LoginPreview -> when (selectionProgress) {
        SelectionProgress.None -> "onboarding_login_preview_subtitle_no_data"
        SelectionProgress.Partial -> "onboarding_login_preview_subtitle_skipped"
        SelectionProgress.Complete -> "onboarding_login_preview_subtitle"
    }
    OnboardingPage.Feature.Push -> "onboarding_notifications_subtitle"
}

/**
 * Button keys are fixed per step and do not depend on progress.
 */
private val OnboardingPage.Feature.buttonLocalizationKey
    get() = when (this) {
        OnboardingPage.Feature.TeamSelection -> "onboarding_team_button"
        OnboardingPage.Feature.PlayerSelection -> "onboarding_player_button"
        OnboardingPage.Feature.JerseySelection -> "onboarding_jersey_button"
        OnboardingPage.Feature.LoginPreview -> "onboarding_login_preview_button"
        OnboardingPage.Feature.Push -> "onboarding_notifications_button"
    }

/**
 * Pads for the keyboard only by the part that would cover this element. It measures the gap
 * between the element's bottom and the root's bottom, without the navigation bar, and marks that
 * gap, less additionalPadding, as already consumed before imePadding applies.
 */
fun Modifier.positionAwareImePadding(additionalPadding: Dp = 0.dp): Modifier = composed {
    var imePadding by remember { mutableIntStateOf(0) }
    val view = LocalView.current
    // Example: a root 2400 px tall, an element bottom at 2000 and a 100 px navigation bar give a
    // 300 px gap, so only the part of the keyboard inset beyond that gap becomes padding. The
    // value is written to state after layout, so it takes effect on the next frame.
    this@positionAwareImePadding.onGloballyPositioned { coordinates ->
        val bottomOfElement = coordinates.positionInWindow().y + coordinates.size.height
        val rootWindowInsets = ViewCompat.getRootWindowInsets(view)
        val navigationBarInsetBottom = rootWindowInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
        // Clamped to zero when the element reaches into the navigation bar area or below the root.
        imePadding = (coordinates.findRootCoordinates().size.height - bottomOfElement - navigationBarInsetBottom).toInt().coerceAtLeast(0)
    }.consumeWindowInsets(
        PaddingValues(bottom = (with(LocalDensity.current) { imePadding.toDp() } - additionalPadding).coerceAtLeast(0.dp))
    ).imePadding()
}
