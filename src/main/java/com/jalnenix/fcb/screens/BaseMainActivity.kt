/*
 * Sets up and runs the app's main screen. It hosts the routed fragments in content_frame, drives
 * the action bar's menu or back button, configures shared singletons (AppInit, the payment
 * singleton, widget environment) for the current environment, and manages three overlays: a
 * matchday-feed bottom sheet, a Compose app menu and a Compose modal player profile. Start-up runs
 * in this order: onCreate, then onSafeCreate (layout, back handling, presenter init with any
 * deeplink, the init helpers, then initView). On start and resume, the router is handed to the
 * presenter again, and a live match is checked once per fresh start and again after each return
 * from background. Root and home decisions read flags in the current fragment's arguments and fall
 * back to the back stack count.
 */
package com.jalnenix.fcb.screens

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.batch.android.Batch
import com.composables.core.ModalBottomSheet
import com.composables.core.ModalBottomSheetScope
import com.composables.core.ModalBottomSheetState
import com.composables.core.ModalSheetProperties
import com.composables.core.Scrim
import com.composables.core.Sheet
import com.composables.core.SheetDetent
import com.composables.core.rememberModalBottomSheetState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalnenix.common.activity.NavigationManager
import com.jalnenix.compose.matchdetail.webradio.StartBehavior
import com.jalnenix.compose.myfcbayern.MyDradaTecFragment
import com.jalnenix.compose.myfcbayern.infopage.InfoPageFragment
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.api.FcbBootstrapUrls
import com.jalnenix.fcb.notifications.NotificationHelper
import com.jalnenix.fcb.repositories.temp.SoccerTeamRepository
import com.jalnenix.fcb.repositories.temp.soccerTeamRepository
import com.jalnenix.fcb.screens.common.PushActivity
import com.jalnenix.fcb.screens.common.tabscreen.TabContainerFragment
import com.jalnenix.fcb.screens.matchcentre.overhaul.MatchcenterFragment
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchdayFeedFragment
import com.jalnenix.fcb.screens.menu.AppMenuCompose
import com.jalnenix.fcb.screens.playerprofile.PlayerProfileContract
import com.jalnenix.fcb.screens.playerprofile.PlayerProfileScreenWithViewModel
import com.jalnenix.fcb.screens.playerprofile.handlePresenterEvents
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PlayerLink
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMember
import com.jalnenix.fcb.settings.DebugSettings
import com.jalnenix.fcb.settings.DefaultUserSettings
import com.jalnenix.fcb.settings.UserSettings
import com.jalnenix.fcb.utils.Tools
import com.jalnenix.fcb.utils.helper.Helpers
import com.jalnenix.fcb.utils.helper.PrefsHelper
import com.jalnenix.fcb.utils.tracking.TrackingKt
import de.dradatec.miasanmia.appinit.arenaapp.AppInit
import de.dradatec.miasanmia.custom.BrightnessHelper
import de.dradatec.miasanmia.custom.security.KeystoreHelper
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.kaltura.KalturaInitConfig
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.model.UCAppService
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.overhaul.loginStateRepository
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.ScreenPresentation
import de.dradatec.miasanmia.tools.myDradaTecChannelId
import de.dradatec.miasanmia.tools.parallelFlatMap
import de.dradatec.miasanmia.tools.toNonEmptyOrNull
import de.dradatec.miasanmia.ui.contentblocks.shared.isActive
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.LocalDeviceCategory
import de.dradatec.miasanmia.widgets.WidgetConfig
import de.dradatec.miasanmia.widgets.model.WidgetEnv
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class BaseMainActivity : PushActivity(), FlavorMainContract.FlavorMainView,
  FragmentManager.OnBackStackChangedListener, NavigationManager {

  /**
   * Set by injection; onSafeCreate, the back callback and the toolbar listener all use it, so
   * injection must happen before onSafeCreate runs.
   */
  @set:Inject
  lateinit var mainPresenter: FlavorMainContract.FlavorMainPresenter
  @set:Inject
  lateinit var debugSettings: DebugSettings
  @set:Inject
  lateinit var userSettings: UserSettings
  /**
   * Set in onStop only when no process of this app is in the foreground, and cleared in onResume
   * after the live match check it triggers.
   */
  private var isComingFromBackground = false

  /**
   * Receives the text passed to setTitle; the action bar itself never shows a title because
   * setActionBar turns title display off.
   */
  protected var title: String? = null

  /**
   * Activity-scoped view model holding the app menu's open state and the focus-match fetch used by
   * checkForLiveMatch.
   */
  private val mainViewModel: MainViewModel by viewModels()

  /**
   * Source of squads for fetchTeams, used both by the prefetch on resume and by findPlayers.
   */
  private val soccerTeamRepository: SoccerTeamRepository = ApiService.soccerTeamRepository

  @Inject
  lateinit var playerProfilePresenter: PlayerProfileContract.Presenter

  /**
   * Keeps the title in the field instead of passing it to the superclass.
   */
  override fun setTitle(title: CharSequence) {
    this.title = title.toString()
  }

  /**
   * Installs the toolbar as the support action bar, picks the up icon through
   * updateToggleNavigationState, and then attaches the click handling.
   */
  override fun setActionBar(toolBar: Toolbar) {
    setSupportActionBar(toolBar)
    supportActionBar?.apply {
      setDisplayShowTitleEnabled(false)
      setDisplayShowHomeEnabled(true)
      setDisplayHomeAsUpEnabled(true)
      setHomeAsUpIndicator(R.drawable.ic_back_chevron)
      updateToggleNavigationState()
      // When InfoPageFragment is showing, the early return skips the click listener, so this
      // toolbar's navigation button gets no handler from here.
      if (supportFragmentManager.findFragmentById(R.id.content_frame) is InfoPageFragment) {
        return@apply
      }
      val mainActivity = this@BaseMainActivity
      toolBar.setNavigationOnClickListener {
        // Toggle the app menu on root screens, otherwise go back
        if (mainActivity.isRoot()) {
          mainActivity.toggleAppMenu()
          TrackingKt.trackEvent(
            "item-click",
            mutableMapOf<String, String>().apply {
              put("itemName", "menu")
              // platformChannel is added only when the menu is opened from MyDradaTecFragment.
              if (mainActivity.supportFragmentManager.findFragmentById(R.id.content_frame)
                is MyDradaTecFragment
              ) {
                put(
                  "platformChannel",
                  FcbLocalization.language.myDradaTecChannelId.raw
                )
              }
            })
          return@setNavigationOnClickListener
        }
        // If the presenter has no router yet, the tap does nothing.
        mainActivity.mainPresenter.router?.finishCurrentFragment()
      }
    }
  }

  /**
   * Does nothing when there is no support action bar.
   */
  open fun setActionBarVisibilityState(visible: Boolean) {
    (supportActionBar ?: return).apply {
      if (visible) {
        show()
      } else {
        hide()
      }
    }
  }

  /**
   * Each creation counts as a session, and it arms the shared live-match flag so the next onStart
   * performs one check.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    PrefsHelper.increaseSessionCount(this)

    // catch all for live match check whenever we open the app (not fired when returning from background)
    shouldCheckForLiveMatch = true

    // The Batch profile is identified by the installation ID, or cleared with null when the user
    // has opted out.
    if (Batch.isOptedOut(this)) {
      Batch.Profile.identify(null)
    } else {
      Batch.Profile.identify(Batch.User.getInstallationID())
    }
  }

  /**
   * Debug dialog showing the Batch installation ID; a long press on the ID copies it to the
   * clipboard and confirms with a toast.
   */
  fun showBatchDialog() {
    val promptView = LayoutInflater.from(this).inflate(R.layout.view_alert_batch, null, false)
    val alertTextView = promptView.findViewById<TextView>(R.id.alertTv)
    alertTextView.text = Batch.User.getInstallationID()
    alertTextView.setOnLongClickListener {
      val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      val clip = ClipData.newPlainText("Installation ID", Batch.User.getInstallationID())
      clipboard.setPrimaryClip(clip)
      Toast.makeText(this, localization.getValue(R.string.debug_copy), Toast.LENGTH_LONG).show()
      true
    }

    // The sound section is filled and made visible only on Android 8.0 (API 26) and above; below
    // that it keeps the layout's own visibility.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      (promptView.findViewById<View>(R.id.soundsLabel) as View).visibility = View.VISIBLE
      (promptView.findViewById<View>(R.id.soundsTv) as TextView).apply {
        text = Tools.buildSoundDebugInfo(this@BaseMainActivity)
        setOnLongClickListener {
          val clipboard = this@BaseMainActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
          // Copies the TextView's current text, i.e. the sound info built above.
          val clip = ClipData.newPlainText("Soundinfo", text)
          clipboard.setPrimaryClip(clip)
          Toast.makeText(
            this@BaseMainActivity,
            FcbLocalization.localized("debug_copy"),
            Toast.LENGTH_LONG
          ).show()
          true
        }
        visibility = View.VISIBLE
      }
    }

    AlertDialog.Builder(this)
      .setTitle(localization.getValue(R.string.debug_dialog_title))
      .setView(promptView)
      .setPositiveButton(
        localization.getValue(R.string.ok_key),
        DialogInterface.OnClickListener { dialog, _ ->
          dialog.dismiss()
        }).show()
  }

  /**
   * The layout must be set first, because initAppMenu, initMatchdayFeed and showSheet look up
   * views in it.
   */
  override fun onSafeCreate(savedInstanceState: Bundle?) {
    super.onSafeCreate(savedInstanceState)
    setContentView(R.layout.activity_main)
    DefaultUserSettings.FRESH_SESSION = true

    // fragments backstack changed listener
    supportFragmentManager.addOnBackStackChangedListener(this)

    val mainActivity = this
    // System back finishes the activity on the home screen; elsewhere it asks the router to pop
    // the current fragment, which does nothing if no router is set.
    onBackPressedDispatcher.addCallback(this) {
      if (mainActivity.isHome()) {
        mainActivity.finish()
      } else {
        mainActivity.mainPresenter.router?.finishCurrentFragment()
      }
    }

    // On first creation the intent extras are used; after recreation the saved state replaces
    // them, and deeplinkToState still adds the intent URI to whichever bundle is chosen.
    val bundle = if (savedInstanceState == null) intent.extras else savedInstanceState
    // The returned bundle carries the URI, including when a new bundle had to be created, so
    // initPresenter sees it.
    mainPresenter.initPresenter(deeplinkToState(bundle))

    initLoginManager()
    setupAppInit()
    initAppMenu()
    initMatchdayFeed()

    // set up the external brightness helper
    BrightnessHelper.init(this)

    setupFlavorConfig()

    // Runs last, after the presenter, login, app init, menu and sheet are all configured.
    mainPresenter.initView(this, savedInstanceState)
  }

  /**
   * Showing expands the bottom sheet, makes its wrapper visible and puts a new
   * MatchdayFeedFragment for matchId into the container, replacing any previous one. Hiding only
   * sets the sheet state to hidden; it leaves the wrapper and fragment in place.
   */
  fun showSheet(
    show: Boolean,
    matchId: String = "",
    webRadioBehavior: StartBehavior = StartBehavior.ManualInteraction
  ) {
    findViewById<ViewGroup>(R.id.matchSheet).let { container ->
      BottomSheetBehavior.from(container).also {
        // STATE_EXPANDED for show and STATE_HIDDEN otherwise; the callback added in
        // initMatchdayFeed turns any collapse back into expanded.
        it.state = if (show) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HIDDEN
      }
    }
    if (show) {
      findViewById<View>(R.id.sheetWrapper).apply {
        visibility = View.VISIBLE
      }
      val fragment = MatchdayFeedFragment.newInstance(matchId, webRadioBehavior)
      supportFragmentManager
        .beginTransaction()
        .replace(
          R.id.matchFeedContainer,
          fragment,
          "MATCHDAYFEED"
        ).commit()
    }
  }

  private fun checkAppNotificationPermissions() {
    // check if app notifications are not enabled
    if (!NotificationHelper.appNotificationsAreEnabled()) {
      // disable the Batch service if it is still enabled
      val ucHelper = FcbApplication.getUCHelper()
      if (ucHelper.isServiceEnabled(UCAppService.BATCH)) {
        FcbApplication.getUCHelper().toggleService(false, UCAppService.BATCH)
      }
    }
  }

  /**
   * Creates the keystore key once, then points the payment singleton at an endpoint and
   * credentials chosen by whether the environment is production.
   */
  private fun initLoginManager() {
    if (!KeystoreHelper.hasKeyBeenCreated(FcbApplication.getInstance()))
      KeystoreHelper.createKey(FcbApplication.getInstance())

    if (currentEnvironment != FcbBootstrapUrls.PRODUCTION) {
      MiasanmiaPaymentSingleton.baseUrlGraphQL = "https://staging.club.example/graphql?os=android&app=fanapp"
      MiasanmiaPaymentSingleton.apiUser = "API_USER_PLACEHOLDER"
      MiasanmiaPaymentSingleton.apiPwd = "API_PASSWORD_PLACEHOLDER"
    } else {
      MiasanmiaPaymentSingleton.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
      MiasanmiaPaymentSingleton.apiUser = ""
      MiasanmiaPaymentSingleton.apiPwd = ""
    }
    // the wallet's links, ticket types and key url, from the configuration's mobile ticketing and wallet ticket types
    val ticketing = bootstrap.feeds.mobileTicketing
    // If the bootstrap has no mobile ticketing block, every URL field is null, sync logging is
    // false and the ticket types list is empty.
    MiasanmiaPaymentSingleton.fanAppWalletConfig = MiasanmiaPaymentSingleton.FanAppWalletConfig(
      MiasanmiaPaymentSingleton.FanAppWalletMobileTicketing(
        ticketing?.baseurl, ticketing?.urlMarketAdd, ticketing?.urlMarketRemove, ticketing?.urlWebshop,
        ticketing?.imageversionparameter, bootstrap.ticketTypes?.androidTicketTypes.orEmpty(),
        ticketing?.syncLoggingActive == true, ticketing?.ticketingPrivateKey
      )
    )

    LoginManager.isAuthenticated2()
    MiasanmiaPaymentSingleton.viewModelContextActivity = this
  }

  /**
   * The car flavor flag both changes the video player init config and disables external links in
   * the payment module.
   */
  private fun setupFlavorConfig() {
    KalturaInitConfig.isCar = Helpers.isCar()
    MiasanmiaPaymentSingleton.disableExternalLinks = Helpers.isCar()
  }

  /**
   * setupRouterComponent runs before setRouter, which throws if the component provides no router.
   * The shared flag is cleared before the check, so only the first onStart after onCreate triggers
   * one.
   */
  override fun onStart() {
    setupRouterComponent()
    setRouter()
    // check for a live match only once per app start
    if (shouldCheckForLiveMatch) {
      shouldCheckForLiveMatch = false
      checkForLiveMatch()
    }
    super.onStart()
  }

  /**
   * The foreground test runs after super.onStop; if another screen of the app is still in front,
   * the background flag stays false.
   */
  override fun onStop() {
    super.onStop()
    if (!isAppInForeground(this)) {
      isComingFromBackground = true
    }
  }

  /**
   * The router is set again on every resume. Teams are prefetched each time, and a live match
   * check runs only after a return from background, so a cold start, already checked in onStart,
   * is not checked twice.
   */
  override fun onResume() {
    super.onResume()
    setRouter()

    prefetchTeams()

    if (isComingFromBackground) {
      checkForLiveMatch()
      isComingFromBackground = false
    }
  }

  /**
   * True only when a running process named after this package has foreground importance; a null
   * process list counts as not in foreground.
   */
  fun isAppInForeground(context: Context): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val runningAppProcesses = activityManager.runningAppProcesses ?: return false
    return runningAppProcesses.any {
      it.processName == context.packageName &&
        it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
  }

  /**
   * Throws IllegalStateException when the DI router component or its router is missing, rather
   * than continuing without navigation.
   */
  private fun setRouter() {
    val router = FcbApplication.get(this).routerComponent?.router
      ?: throw IllegalStateException("Router is null, please check DI Router Component")
    mainPresenter.setRouter(router)
  }

  /**
   * With a URI in the intent, the URI is stored under DEEPLINK_KEY in the given bundle, or in a
   * new one if that bundle is null. For example, a null bundle plus a URI gives a new bundle
   * holding only the URI. Without a URI the given bundle is returned unchanged, possibly null.
   */
  private fun deeplinkToState(savedInstanceState: Bundle?): Bundle? = intent.data?.let { uri ->
    val state = savedInstanceState ?: Bundle()
    state.apply { putParcelable("DEEPLINK_KEY", uri) }
  } ?: savedInstanceState

  /**
   * Intentionally empty implementation of the interface method.
   */
  override fun selectMenuItem(@IdRes id: Int, tag: String?) {}

  /**
   * Loads every squad for the current language in parallel and flattens each team's squad groups
   * into one list. A team whose request returns Err adds nothing, so one failure does not drop the
   * others. For example, one Err team plus one team with groups of 3 and 2 gives 5 members.
   * Missing squads config gives an empty list.
   */
  private suspend fun fetchTeams(fetchStrategy: FetchStrategy): List<SquadMember> {
    return bootstrap.feeds.squads?.get(FcbLocalization.language)?.allNotNull()?.parallelFlatMap(coroutineContext) { apiTeam ->
      when (val result = soccerTeamRepository.getSoccerTeam(fetchStrategy, apiTeam.channelId, apiTeam.teamId)) {
        is Err -> emptyList()
        is Ok -> result.value.squad.values.flatten()
      }
    } ?: emptyList()
  }

  /**
   * Logs the current fragment, refreshes the action bar of a TabContainerFragment through its
   * BaseMainFragment type, and then updates the up icon.
   */
  override fun onBackStackChanged() {
    val currentFragment = supportFragmentManager.findFragmentById(R.id.content_frame)
    Timber.d("%s %s", CRASHLYTICS_LATEST_FRAGMENT_KEY, currentFragment?.toString() ?: "null")

    if (currentFragment is TabContainerFragment) {
      (currentFragment as BaseMainFragment<*, *, *>?)?.updateActionBar()
    }

    updateToggleNavigationState()
  }

  /**
   * Shows or hides the up/home button together with its enabled state and home display.
   */
  fun toggleToolbarNavButton(isVisible: Boolean) {
    supportActionBar?.let {
      it.setDisplayHomeAsUpEnabled(isVisible)
      it.setHomeButtonEnabled(isVisible)
      it.setDisplayShowHomeEnabled(isVisible)
    }
  }

  /**
   * Later checks override earlier ones. The base choice is a back chevron off root screens and a
   * burger on root screens. InfoPageFragment then gets a transparent oval, so no icon is visible,
   * and MatchcenterFragment gets the inverted burger.
   */
  open fun updateToggleNavigationState() {
    if (supportActionBar != null) {
      supportActionBar?.setHomeAsUpIndicator(
        when {
          isRoot().not() -> R.drawable.ic_back_chevron
          else -> R.drawable.ic_burger_toolbar
        }
      )
    }

    if (supportFragmentManager.findFragmentById(R.id.content_frame) is InfoPageFragment) {
      val backDrawable = ShapeDrawable(OvalShape())
      backDrawable.paint.color = getColor(android.R.color.transparent)
      supportActionBar?.setHomeAsUpIndicator(backDrawable)
    }

    if (supportFragmentManager.findFragmentById(R.id.content_frame) is MatchcenterFragment) {
      supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_burger_toolbar_inverted)
    }
  }

  private fun hasUp(): Boolean {
    return when (val fragment = supportFragmentManager.findFragmentById(R.id.content_frame)) {
      null -> supportFragmentManager.backStackEntryCount >= 1
      else -> fragment.arguments?.run {
        val isRootScreen = getBoolean("IS_ROOT_SCREEN_ARG")
        val isHomeScreen = getBoolean("IS_HOME_SCREEN_ARG")

        !isRootScreen && !isHomeScreen && supportFragmentManager.backStackEntryCount >= 1
      } ?: (supportFragmentManager.backStackEntryCount >= 1) // Fall back to the back stack count if the arguments are missing
    }
  }

  /**
   * A fragment with arguments is root only if IS_ROOT_SCREEN_ARG is true, and a missing key reads
   * as false. With no fragment or no arguments, it is root when the back stack is empty. For
   * example, a fragment whose arguments lack the key counts as non-root and shows a back chevron.
   */
  private fun isRoot(): Boolean = supportFragmentManager.findFragmentById(R.id.content_frame)?.run {
    arguments?.run {
      getBoolean("IS_ROOT_SCREEN_ARG")
    } ?: (supportFragmentManager.backStackEntryCount < 1)
  } ?: (supportFragmentManager.backStackEntryCount < 1)

  /**
   * Same rules as isRoot but reads IS_HOME_SCREEN_ARG; on home, system back finishes the activity.
   */
  private fun isHome(): Boolean = supportFragmentManager.findFragmentById(R.id.content_frame)?.run {
    arguments?.run {
      getBoolean("IS_HOME_SCREEN_ARG")
    } ?: (supportFragmentManager.backStackEntryCount < 1)
  } ?: (supportFragmentManager.backStackEntryCount < 1)

  /**
   * Container the base class uses for the no-connection view.
   */
  override fun getNoConnectionContainerId() = R.id.no_connection_frame

  /**
   * The router places its fragments here; all root, home and icon checks read this container.
   */
  override fun getRouterContainerId() = R.id.content_frame

  private inline fun <reified F : Fragment> isFragment(): Boolean {
    return supportFragmentManager.findFragmentById(R.id.content_frame) is F
  }

  /**
   * Widgets use the production environment only when the current environment is production. The
   * sheet starts hidden, and the callback sends any collapsed state straight back to expanded, so
   * the sheet settles only on expanded or hidden.
   */
  private fun initMatchdayFeed() {
    WidgetConfig.environment = when (currentEnvironment) {
      FcbBootstrapUrls.PRODUCTION -> WidgetEnv.PROD
      else -> WidgetEnv.DEV
    }

    val bottomSheet = findViewById<ViewGroup>(R.id.matchSheet)
    val behavior = BottomSheetBehavior.from(bottomSheet)

    showSheet(false)

    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) behavior.state = BottomSheetBehavior.STATE_EXPANDED
      }

      override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    })
  }

  /**
   * The app menu's Compose content. Its visibility and sheet detent follow the view model's
   * showAppMenu flag, which toggleAppMenu flips.
   */
  private fun initAppMenu() {
    findViewById<ComposeView>(R.id.appMenu).apply {
      setContent {
        AppTheme {
          val state = rememberModalBottomSheetState(initialDetent = SheetDetent.Hidden)
          val showAppMenu by mainViewModel.showAppMenu.collectAsState()
          this@apply.visibility = if (showAppMenu) View.VISIBLE else View.GONE
          LaunchedEffect(showAppMenu) {
            state.targetDetent = if (showAppMenu) SheetDetent.FullyExpanded else SheetDetent.Hidden
          }
          // Set when the menu closes itself after an item or close tap, which have already toggled
          // the menu. If onDismiss then runs, it only clears the flag instead of toggling a second
          // time; a plain user dismiss toggles the menu shut.
          var interaction by remember { mutableStateOf(false) }

          // The menu takes the full width on phones, 75% on portrait tablets and 50% on landscape
          // tablets.
          val widthFraction =
            when (AppTheme.deviceCategory) {
              DeviceCategory.Phone -> 1f
              DeviceCategory.TabletPortrait -> 0.75f
              DeviceCategory.TabletLandscape -> 0.5f
            }

          // The login state is observed only while the sheet is active, and it starts as null
          // until the repository emits.
          if (state.isActive) {
            val loginState by ApiService.loginStateRepository.observe()
              .collectAsStateWithLifecycle(initialValue = null)
            ModalSheet(
              state = state,
              onDismiss = { if (interaction.not()) toggleAppMenu() else interaction = false },
              modifier = Modifier
                .navigationBarsPadding()
                .fillMaxWidth(widthFraction)
                .fillMaxHeight(0.83f)
            ) {
              AppMenuCompose().AppMenu(
                bootstrapMenu,
                { id ->
                  interaction = true
                  toggleAppMenu()
                  mainPresenter.processMenuItem(id, false)
                  mainPresenter.executeNavigation()
                },
                loginState,
                {
                  interaction = true
                  toggleAppMenu()
                },
              )
            }
          }
        }
      }
    }
  }

  /**
   * Only flips the view model flag; the menu's Compose content reacts to it.
   */
  fun toggleAppMenu() {
    mainViewModel.toggleAppMenu()
  }

  /**
   * Replaces the modal sheet's content on each call and opens it on the first player of the list.
   */
  fun displayModalPlayerProfile(players: NonEmpty<PlayerId>) {
    val view = findViewById<ComposeView>(R.id.modalSheet)
    view.setContent {
      AppTheme {
        val context = LocalContext.current
        val state = rememberModalBottomSheetState(
          initialDetent = SheetDetent.Hidden,
          positionalThreshold = { 400.dp }
        )
        // Starts true so the sheet's initial Hidden detent, seen before the expand completes, does
        // not hide the container. The first Hidden clears it, and any later Hidden hides the view.
        // rememberSaveable keeps the flag across configuration changes.
        var interaction by rememberSaveable { mutableStateOf(true) }

        // Show the sheet once the content is set
        LaunchedEffect(Unit) {
          view.visibility = View.VISIBLE
          state.targetDetent = SheetDetent.FullyExpanded
        }

        // Hide the container once the sheet has been dismissed
        LaunchedEffect(state.currentDetent) {
          if (state.currentDetent == SheetDetent.Hidden) {
            if (interaction) {
              interaction = false
            } else {
              view.visibility = View.GONE
            }
          }
        }

        // The sheet takes the full width on phones, 90% on portrait tablets and 66% on landscape
        // tablets.
        val widthFraction = when (AppTheme.deviceCategory) {
          DeviceCategory.Phone -> 1f
          DeviceCategory.TabletPortrait -> 0.9f
          DeviceCategory.TabletLandscape -> 0.66f
        }

        // Both tablet orientations give the profile content the portrait-tablet category.
        val category =
          when (AppTheme.deviceCategory) {
            DeviceCategory.Phone -> DeviceCategory.Phone
            DeviceCategory.TabletPortrait, DeviceCategory.TabletLandscape -> DeviceCategory.TabletPortrait
          }

        ModalSheet(
          state = state,
          onDismiss = { state.targetDetent = SheetDetent.Hidden },
          modifier = Modifier
            .systemBarsPadding()
            .fillMaxWidth(widthFraction)
            .fillMaxHeight(),
        ) {
          CompositionLocalProvider(LocalDeviceCategory provides category) {
            // Events from the profile are passed to handlePresenterEvents with the injected
            // presenter.
            PlayerProfileScreenWithViewModel(
              players,
              players.head,
              bootstrap,
              ScreenPresentation.Modal,
              null,
              { handlePresenterEvents(context, playerProfilePresenter, bootstrap, it) }
            )
          }
        }
      }
    }
  }

  /**
   * Shared modal sheet: a scrim behind a sheet with corners rounded by the theme's medium spacing.
   * The scrim parameter is the sheet's background colour, not the Scrim's.
   */
  @Composable
  fun ModalSheet(
    state: ModalBottomSheetState,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    properties: ModalSheetProperties = ModalSheetProperties(),
    scrim: Color = AppColor.appBackground,
    content: @Composable (ModalBottomSheetScope.() -> Unit)
  ) {
    ModalBottomSheet(
      state = state,
      properties = properties,
      onDismiss = onDismiss,
    ) {
      Scrim()
      Sheet(
        modifier = modifier.clip(
          RoundedCornerShape(AppTheme.spacing.medium)
        ).background(scrim)
      ) {
        content()
      }
    }
  }

  /**
   * The fetched list is discarded; this network-only load runs on the IO dispatcher on each
   * resume, while findPlayers reads teams cache-first.
   */
  private fun prefetchTeams() {
    lifecycleScope.launch(Dispatchers.IO) {
      fetchTeams(FetchStrategy.NetworkOnly)
    }
  }

  /**
   * With the Spanish locale nothing happens. Otherwise the match-mode flags are reset before the
   * focus match is fetched again from the bootstrap.
   */
  private fun checkForLiveMatch() {
    // we don't display the matchday feed in Spanish
    if (currentLocale == DefaultUserSettings.DEFAULT_SPANISH_LOCALE) {
      return
    }
    mainViewModel.resetMatchModeflags()
    mainViewModel.fetchFocusMatch(bootstrap)
  }

  /**
   * Does nothing unless initial is one of players. Members are matched by playerId or linkId, or
   * by name only when the link has a name. Unmatched links are dropped, and onSuccess runs on the
   * main thread only if the initial player and at least one link resolve. The id passed is the
   * member's playerId, which may differ from the link's id when the match came through linkId or
   * name.
   */
  fun findPlayers(
    initial: PlayerLink,
    players: NonEmpty<PlayerLink>,
    onSuccess: (initialId: PlayerId, medalists: NonEmpty<SquadMember>) -> Unit,
  ) {
    if (initial in players) {
      lifecycleScope.launch(Dispatchers.IO) {
        val squadMembers = fetchTeams(FetchStrategy.CacheFirst)
        // Look up the initial player among the squad members
        val initialMember = squadMembers
          .firstOrNull { it.playerId == initial.playerId || it.linkId == initial.playerId }
          ?: squadMembers.firstOrNull { initial.name != null && it.name == initial.name }

        // Look up the linked players among the squad members
        val medalistMembers = players
          .mapNotNull { (playerId, name) ->
            squadMembers.firstOrNull { it.playerId == playerId || it.linkId == playerId }
              ?: squadMembers.firstOrNull { name != null && it.name == name }
          }.toNonEmptyOrNull()

        // Continue only if the initial player and at least one linked player were found
        if (initialMember != null && medalistMembers != null) {
          withContext(Dispatchers.Main) {
            onSuccess(initialMember.playerId, medalistMembers)
          }
        }
      }
    }
  }

  companion object {
    // tag for Crashlytics
    const val CRASHLYTICS_LATEST_FRAGMENT_KEY = "LATEST_FRAGMENT"

    private const val DEEPLINK_TO_BE_HANDLED_FLAG_EXTRA = "DEEPLINK_TO_BE_HANDLED_FLAG_EXTRA"

    /**
     * Lives in the companion, so it is shared by all instances and survives recreation of the
     * activity within the process.
     */
    var shouldCheckForLiveMatch = false

    /**
     * Starts the main activity in a fresh task that clears any existing one, copies the deeplink
     * extras and marks them for handling.
     */
    fun createIntentForLaunch(context: Context, deeplinkData: Bundle?): Intent {
      return Intent(context, FlavorMainActivity::class.java)
        .apply {
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
          deeplinkData?.let { putExtras(it) }
          putExtra(DEEPLINK_TO_BE_HANDLED_FLAG_EXTRA, true)
        }
    }
  }

  /**
   * Initializes the shared AppInit configuration
   */
  fun setupAppInit(): AppInit {
    // Non-production environments count as debug builds and get the staging flags, endpoint and
    // credentials. Production gets the release flags and its own endpoint. The same AppInit object
    // is returned in both cases after it is configured.
    val debug = debugSettings.selectedEnvironment != FcbBootstrapUrls.PRODUCTION
    AppInit.application = FcbApplication.getInstance()
    AppInit.isDebugBuild = debug
    val appName = this.resources.getString(R.string.app_name)
    AppInit.appName = appName
    AppInit.isHuaweiFlavor = Helpers.isHuawei()
    AppInit.isCarFlavor = Helpers.isCar()
    AppInit.appLanguage = currentLocale.path

    return when (debug) {
      true -> {
        AppInit.isStagingFlavor = true
        AppInit.isReleaseFlavor = false
        AppInit.baseUrlGraphQL = "https://staging.club.example/graphql?os=android&app=fanapp"
        AppInit.apiUser = "API_USER_PLACEHOLDER"
        AppInit.apiPwd = "API_PASSWORD_PLACEHOLDER"
        AppInit
      }

      else -> {
        AppInit.isStagingFlavor = false
        AppInit.isReleaseFlavor = true
        AppInit.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
        AppInit.apiUser = ""
        AppInit.apiPwd = ""
        AppInit
      }
    }
  }
}
