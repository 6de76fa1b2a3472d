/*
 * Drives the main screen on top of BaseMainPresenter's navigation. On initView it may ask the user
 * whether they are happy, then leads to a store rating or a feedback mail through the view and
 * router. It also gates paywalled content by reading the user's permissions in a coroutine on a
 * main-thread scope, which release cancels.
 */
package com.jalnenix.fcb.screens

import android.content.Context
import android.os.Bundle
import com.jalnenix.fcb.BuildConfig
import com.jalnenix.fcb.R
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.di.application.connection.RetryHandler
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.notifications.DeeplinkManager
import com.jalnenix.fcb.rate.FcbAppRate
import com.jalnenix.fcb.settings.UserSettings
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.ContentPaywall
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Main presenter of the app: the shell's navigation from BaseMainPresenter, the paywall check for
 * videos and the app rating flow (happy? then rate or write a mail).
 */
class DefaultFlavorMainPresenter(
    private val localization: Localization,
    userSettings: UserSettings,
    navigationDelegate: NavigationDelegate,
    retryHandler: RetryHandler,
    private val bootstrap: Bootstrap,
    @Suppress("UNUSED_PARAMETER") bootstrapMenu: BootstrapMenu,
    deeplinkManager: DeeplinkManager,
    currentLocale: Locale,
    private val fcbAppRate: FcbAppRate?,
) : BaseMainPresenter(bootstrap, currentLocale, localization, userSettings, navigationDelegate, retryHandler, deeplinkManager),
    FlavorMainContract.FlavorMainPresenter {

    /**
     * Main-dispatcher scope owned by this presenter; coroutines started in it deliver their
     * callbacks on the UI thread and end with release.
     */
    private val scope = MainScope()

    override fun initView(view: FlavorMainContract.FlavorMainView, savedInstanceState: Bundle?) {
        // The happy-dialog check runs after the base setup on every call, also when
        // savedInstanceState is non-null.
        super.initView(view, savedInstanceState)
        showHappyDialog()
    }

    /**
     * Free content is open at once. Otherwise the user's permissions decide: TV+ opens everything,
     * a login opens login content.
     */
    override fun checkPaywallPermission(
        context: Context,
        contentPaywalls: Set<ContentPaywall>,
        onAccessGranted: () -> Unit,
        onAccelerateRequired: () -> Unit,
    ) {
        // An empty set means free content, granted synchronously without starting a coroutine.
        if (contentPaywalls.isEmpty()) {
            onAccessGranted()
            return
        }
        scope.launch {
            val permissions = LoginManager.getPermissions()
            // TvPlus alone unlocks any set; otherwise every required paywall must be held. For
            // example, required {TvPlus} with no TvPlus in the permissions leads to
            // onAccelerateRequired.
            if (ContentPaywall.TvPlus in permissions || permissions.containsAll(contentPaywalls)) {
                onAccessGranted()
            } else {
                onAccelerateRequired()
            }
        }
    }

    override fun showHappyDialog() {
        // Without an FcbAppRate the rating prompt is off entirely.
        val appRate = fcbAppRate ?: return
        if (appRate.isPromptNeeded) {
            appRate.onPromptDisplayed()
            view?.showHappyDialog()
        }
    }

    override fun onUserIsHappy() {
        fcbAppRate?.onUserHappy()
        view?.showRatePopup()
    }

    override fun onUserIsUnhappy() {
        fcbAppRate?.onUserUnhappy()
        view?.showMailPopup()
    }

    override fun onSendMail() {
        router?.showFeedback(
            bootstrap.feedback.email,
            localization.getValue(R.string.rate_unhappy_email_key),
            "Feedback Android ${BuildConfig.VERSION_NAME}",
        )
    }

    override fun onRateApp() {
        // When the bootstrap has no store URL for this flavor, rating does nothing.
        bootstrap.store.flavoredStoreUrl()?.let { router?.showAppInStore(it) }
    }

    override fun release() {
        // Cancelled before the base release so pending paywall checks stop first; checks with
        // non-empty paywalls started after this never run their body.
        scope.cancel()
        super.release()
    }
}
