/*
 * Drives the launch screen shown before the main app. On creation it goes full screen, registers
 * the router for the splash container, and stores deeplink data in the launch intent. It then sets
 * payment and sign-on settings for the selected environment and starts observing bootstrap
 * configuration from a view model. A presenter, supplied by a subclass, calls back through the
 * SplashView methods to load the bootstrap, show loading, errors or an upgrade dialog, and finally
 * open the home screen. The isHidden flag, switched by onResume and onPause, stops openHomeScreen
 * from starting the next activity while the screen is not in front.
 */
package com.jalnenix.fcb.screens.splash

import android.app.Activity
import android.app.UiModeManager
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.batch.android.Batch
import com.jalnenix.common.activity.BaseActivity
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.api.FcbBootstrapUrls
import com.jalnenix.fcb.di.application.router.RouterModule
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.notifications.FcbDeeplinkManager
import com.jalnenix.fcb.screens.BaseMainActivity
import com.jalnenix.fcb.screens.tv.pages.main.MainTvActivity
import com.jalnenix.fcb.settings.DebugSettings
import com.jalnenix.fcb.settings.DefaultUserSettings
import com.jalnenix.fcb.settings.UserSettings
import com.jalnenix.fcb.utils.IntentsUtils
import com.jalnenix.fcb.utils.helper.Helpers
import com.jalnenix.fcb.utils.tracking.TrackingUtils
import com.jalnenix.fcb.utils.tracking.EvsaTecTracker
import de.dradatec.miasanmia.custom.security.KeystoreHelper
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.overhaul.BasicAuth
import de.dradatec.miasanmia.sso.overhaul.SsoConfig
import de.dradatec.miasanmia.tools.Parser
import de.dradatec.miasanmia.tools.enumFrom
import de.dradatec.miasanmia.tools.parseWith
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.wallet.hasOnboardingWalletBeenShown
import de.dradatec.miasanmia.tools.deviceId.getDeviceIdRepository
import de.dradatec.miasanmia.graphql.module.ApiService
import javax.inject.Inject
import kotlinx.coroutines.launch
import rx.functions.Action0

/**
 * Subclasses provide the presenter through setSplashScreenPresenter and build their own content in
 * initView.
 */
abstract class SplashActivity<SplashPresenter : SplashScreenContract.SplashPresenter<out SplashScreenContract.SplashView>> : BaseActivity(),
    SplashScreenContract.SplashView {

    /**
     * Every use goes through ?., so callbacks that arrive before a presenter is set are silently
     * skipped.
     */
    @JvmField
    protected var splashScreenPresenter: SplashPresenter? = null

    /**
     * True from onPause until the next onResume; openHomeScreen does nothing while it is set.
     */
    @JvmField
    protected var isHidden = false

    /**
     * Injected through its setter; reading it in loadBootstrap before injection would throw
     * UninitializedPropertyAccessException.
     */
    @set:Inject
    lateinit var currentLocale: Locale

    @set:Inject
    lateinit var userSettings: UserSettings

    /**
     * Its selectedEnvironment chooses which sign-on base URL and client secret
     * setupBootstrapLoading installs.
     */
    @set:Inject
    lateinit var debugSettings: DebugSettings

    /**
     * Kept so that a second showUpgradeDialog or onDestroy can dismiss the dialog already on
     * screen.
     */
    private var upgradeDialog: AlertDialog? = null

    protected var viewHolder: ViewHolder? = null

    private var decorView: View? = null

    private val splashViewModel: SplashViewModel by viewModels()

    open fun setSplashScreenPresenter(splashScreenPresenter: SplashPresenter?) {
        this.splashScreenPresenter = splashScreenPresenter
    }

    override fun inject() {
        FcbApplication[this].initConnectionComponent()
    }

    /**
     * Order matters: decorView must be set before hideSystemUI, whose pre-R path uses it. The
     * layout must exist before the router module refers to its container id and before ViewHolder
     * looks up views. initView runs after processDeeplink, so it sees the intent with the stored
     * URL.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        decorView = window.decorView
        hideSystemUI()
        // Holds back Batch in-app messages while the splash screen is up.
        Batch.Messaging.setDoNotDisturbEnabled(true)
        EvsaTecTracker.init(this)
        setContentView(R.layout.activity_splash_screen)
        FcbApplication[this].initRouterComponent(RouterModule(this, R.id.activity_splash_screen_container))
        FcbApplication[this].initStoryTeller()
        viewHolder = ViewHolder(this)
        processDeeplink()
        initView(savedInstanceState)
        setupBootstrapLoading()
    }

    /**
     * The keystore key is created only on the first run, when none exists yet. Every later
     * emission of splashSetupConfig goes to the presenter, and its redirect URL is copied into
     * SsoConfig; that URL is null if bootstrap or ssoUrls is missing.
     */
    private fun setupBootstrapLoading() {
        if (!KeystoreHelper.hasKeyBeenCreated(FcbApplication.instance)) {
            KeystoreHelper.createKey(FcbApplication.instance)
        }
        MiasanmiaPaymentSingleton.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
        MiasanmiaPaymentSingleton.apiUser = ""
        MiasanmiaPaymentSingleton.apiPwd = ""
        val env = debugSettings.selectedEnvironment
        // This when has no else, so it compiles only while these two cases cover every
        // environment. A new environment must be added here and in the secret selection below.
        SsoConfig.baseUrl = when (env) {
            FcbBootstrapUrls.STAGING -> "https://id-q.club.example/auth/realms/club/protocol/openid-connect/"
            FcbBootstrapUrls.PRODUCTION -> "https://id.club.example/auth/realms/club/protocol/openid-connect/"
        }
        // Uses the same client id for both environments; only the secret depends on env.
        SsoConfig.basicAuth = BasicAuth(
            "fanapp",
            when (env) {
                FcbBootstrapUrls.STAGING -> "<STAGING_CLIENT_SECRET>"
                FcbBootstrapUrls.PRODUCTION -> "<PRODUCTION_CLIENT_SECRET>"
            }
        )
        splashViewModel.splashSetupConfig.observe(this) { config ->
            splashScreenPresenter?.setSplashConfig(config)
            SsoConfig.redirectUrl = config.bootstrap?.ssoUrls?.redirectUrl
        }
    }

    override fun loadBootstrap() {
        val localeTag = currentLocale.locale.toLanguageTag()
        // Falls back to German when the locale tag matches no language tag (such as "de-DE")
        val language = localeTag.parseWith(Parser.enumFrom<Language>(ignoreCase = true) { it.code }).unwrapOr(Language.German)
        // The result arrives asynchronously through splashSetupConfig, which setupBootstrapLoading
        // observes.
        splashViewModel.loadBootstrap(language)
    }

    private fun initSharedDeviceId() {
        lifecycleScope.launch {
            val deviceIdRepository = getDeviceIdRepository(ApiService)
            deviceIdRepository.getDeviceId()
        }
    }

    /**
     * Called from both onCreate and onResume, because the system bars can come back while the
     * activity is in the background.
     */
    private fun hideSystemUI() {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.P) {
            // Lets content draw into the display cutout area on short edges.
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        if (sdk >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            // Hide both the status bar and the navigation bar
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            // Configure the behavior of the hidden system bars
            windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            // Older API path: the sticky immersive flag re-hides the bars shortly after a swipe
            // reveals them.
            decorView?.systemUiVisibility = (android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or android.view.View.SYSTEM_UI_FLAG_FULLSCREEN or android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        }
    }

    private fun processDeeplink() {
        // Check if the splash activity was launched from push
        val batchIntentExtras = intent.getBundleExtra("batchPushPayload")
        if (batchIntentExtras != null) {
            DefaultUserSettings.FROM_PUSH = true
        }

        val intentExtras = intent.extras ?: Bundle()
        // Store url with data extra
        val intentDataString = intent.dataString
        // Plain deeplinks carry their URL as intent data, not as extras, so it is copied into the
        // bundle here.
        if (intentDataString != null) {
            FcbDeeplinkManager.putWebUrlToBundle(intentExtras, intentDataString)
        }

        // Store data to the intent
        intent.putExtras(intentExtras)
    }

    /**
     * TVs keep their default orientation. Tablets follow the sensor and phones are locked to
     * portrait, all before super.onStart. Analytics are cleared on every start.
     */
    override fun onStart() {
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        if (uiModeManager.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION) {
            val isTabletDevice = resources.getBoolean(R.bool.isTablet)
            requestedOrientation = if (isTabletDevice) ActivityInfo.SCREEN_ORIENTATION_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        TrackingUtils.clearAnalytics()
        super.onStart()
    }

    override fun onResume() {
        hideSystemUI()
        super.onResume()
        isHidden = false
        // Lets the presenter carry on with the splash flow after the screen returns or a dialog
        // closes.
        splashScreenPresenter?.updateSplash()
    }

    /**
     * The dialog is dismissed before super.onDestroy so its window is not left attached to a
     * destroyed activity. The presenter is released afterwards.
     */
    override fun onDestroy() {
        upgradeDialog?.dismiss()
        upgradeDialog = null
        super.onDestroy()
        splashScreenPresenter?.release()
    }

    override fun showLoading(loading: Boolean) {
        viewHolder?.progressBarView?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun onPause() {
        super.onPause()
        isHidden = true
    }

    /**
     * Passes the launch extras, including any web URL stored by processDeeplink, to the TV or
     * mobile main activity. finish then removes the splash from the back stack.
     */
    override fun openHomeScreen() {
        if (!isHidden) {
            val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
            if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                startActivity(MainTvActivity.createIntentForLaunch(this, intent.extras))
            } else {
                startActivity(BaseMainActivity.createIntentForLaunch(this, intent.extras))
            }
            finish()
        }
    }

    /**
     * Replaces any dialog already shown. Example: with forceUpgrade true there is no negative
     * button, and pressing back finishes the activity. With false, both back and the negative
     * button resume the splash via updateSplash. The positive button opens the store that matches
     * the device vendor.
     */
    override fun showUpgradeDialog(title: String, positiveButton: String, negativeButton: String, forceUpgrade: Boolean) {
        upgradeDialog?.dismiss()
        var builder = AlertDialog.Builder(this).setMessage(title)
            .setPositiveButton(positiveButton) { dialog, _ ->
                dialog.dismiss()
                if (Helpers.isHuawei()) {
                    splashScreenPresenter?.openAppGallery()
                } else if (Helpers.isAmazon()) {
                    splashScreenPresenter?.openAmazon()
                } else {
                    splashScreenPresenter?.openGooglePlay()
                }
            }
            .setOnCancelListener { dialog ->
                dialog.dismiss()
                if (forceUpgrade) {
                    finish()
                } else {
                    splashScreenPresenter?.updateSplash()
                }
            }

        if (!forceUpgrade) {
            builder = builder.setNegativeButton(negativeButton) { dialog, _ ->
                dialog.dismiss()
                splashScreenPresenter?.updateSplash()
            }
        }

        upgradeDialog = builder.create()
        // Touches outside the dialog are ignored, so only the buttons or the back key close it.
        upgradeDialog?.setCanceledOnTouchOutside(false)
        upgradeDialog?.show()
    }

    override fun showUrlInExternalApp(url: String) {
        IntentsUtils.openAppInStore(this, url)
    }

    override fun showError(errorMessage: String?, onRetryAction: Action0?) {
        // Exact, case-sensitive match against a marker string. A null message never matches and
        // falls through to the generic toast.
        if (errorMessage.equals(resources.getString(R.string.key_offlinewallettrigger), ignoreCase = false)) {
            // The wallet dialog is offered only after its onboarding has been shown; otherwise the
            // plain offline retry dialog appears.
            if (hasOnboardingWalletBeenShown(this)) {
                splashScreenPresenter?.showOfflineWalletDialog(this)
            } else {
                splashScreenPresenter?.showOfflineRetryDialog(this)
            }
        } else {
            Toast.makeText(this, getString(R.string.splash_bootstrap_loading_error), Toast.LENGTH_LONG).show()
        }
    }

    override fun showError(@StringRes errorMessage: Int, onRetryAction: Action0?) {
        // Resolves the resource and shares the string path above.
        showError(getString(errorMessage), onRetryAction)
    }

    override fun showNoItems() {}

    /**
     * Called from onCreate after deeplink processing and before bootstrap setup.
     */
    protected abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Looks up both views once, in its constructor, so it must be created after setContentView.
     */
    protected class ViewHolder(activity: Activity) {

        val progressBarView: ProgressBar = activity.findViewById(R.id.splash_progress_bar)
        val cvRoot: ComposeView = activity.findViewById(R.id.cv_root)
    }
}
