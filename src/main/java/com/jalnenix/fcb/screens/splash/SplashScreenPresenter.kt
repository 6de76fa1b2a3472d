/*
 * Base splash presenter that tracks a small loading state and decides what happens once the
 * bootstrap configuration arrives. updateSplash moves NEW or ERROR_LOADING to LOADING and asks the
 * view to load. setSplashConfig then sets up application components from the result and either
 * shows a forced or optional upgrade dialog or calls the subclass's openNextScreen. Update checks
 * compare the installed version name, with everything except digits and dots removed, against the
 * bootstrap's minimum and recommended versions using Jackson's VersionUtil. The remaining methods
 * open store pages and build the offline dialogs.
 */
package com.jalnenix.fcb.screens.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IntDef
import androidx.annotation.MainThread
import androidx.appcompat.app.AlertDialog
import com.fasterxml.jackson.core.util.VersionUtil
import com.jalnenix.common.mvp.MvpHelper
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.screens.splash.SplashScreenContract.SplashPresenter
import com.jalnenix.fcb.screens.splash.SplashScreenContract.SplashView
import com.jalnenix.fcb.settings.DebugSettings
import com.jalnenix.fcb.settings.UserSettings
import com.jalnenix.fcb.utils.helper.Helpers
import com.jalnenix.reuse.utils.time.TimeUtils
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.wallet.WalletOfflineActivity
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import timber.log.Timber

abstract class SplashScreenPresenter<A : SplashView?>(
    @JvmField protected val fcbApplication: FcbApplication,
    @JvmField protected val userSettings: UserSettings,
    @JvmField var debugSettings: DebugSettings,
    @JvmField protected val currentLocale: Locale
) : SplashPresenter<A> {
    private var localization: Localization? = null
    private var bootstrap: Bootstrap? = null

    /**
     * Holds one of the SplashStatus constants; it starts at NEW on each presenter instance.
     */
    @SplashStatus
    private var splashStatus = NEW

    // Backing field that stays null until a view has been attached
    private var splashViewField: A? = null
    /**
     * Reading this before initView throws, so code that may run without a view checks
     * splashViewField instead.
     */
    protected var splashView: A
        get() = splashViewField
            ?: throw UninitializedPropertyAccessException("lateinit property splashView has not been initialized")
        set(value) {
            splashViewField = value
        }

    override fun initPresenter(state: Bundle?) {
    }

    override fun initView(view: A, state: Bundle?) {
        splashView = view
    }

    override fun setSplashConfig(splashSetupConfig: SplashSetupConfig) {
        splashSetupConfig.bootstrap?.let {
            bootstrap = it

            initSplashConfigComponents(splashSetupConfig)
            // Without an attached view, the components are still set up, but the status stays as
            // it was and no dialog or screen follows.
            if (splashViewField == null) return@let
            // A forced update wins over a soft update. For example, an installed "5.2.1-beta"
            // becomes 5.2.1, which is below a minimum of 5.3.0, so the status becomes OLD_VERSION.
            if (isForceUpdateNeeded(it)) {
                splashStatus = OLD_VERSION
                showUpgradeDialog(splashView!!, true)
            } else if (isSoftUpdateAvailable(it)) {
                // A soft update still counts as a successful load, so a later updateSplash opens
                // the next screen instead of the dialog.
                splashStatus = SUCCESS_LOADING
                showUpgradeDialog(splashView!!, false)
            } else {
                splashStatus = SUCCESS_LOADING
                openNextScreen(it, userSettings)
            }
        }

        if (splashSetupConfig.bootstrap == null) {
            splashStatus = ERROR_LOADING
            Timber.e("Error loading Bootstrap")
            if (splashViewField != null) {
                // The error text comes from a string resource; the second argument is passed as
                // null.
                splashView!!.showError(
                    fcbApplication.resources.getString(R.string.key_offlinewallettrigger), null
                )
            }
        }
    }

    private fun initSplashConfigComponents(splashSetupConfig: SplashSetupConfig) {
        // Theme and logo are copied onto the bootstrap before its component is built from it.
        bootstrap?.uiThemeConfig = splashSetupConfig.uiThemeConfig
        bootstrap?.logoImage = splashSetupConfig.logoUrl
        bootstrap?.let { fcbApplication.initBootstrapComponent(it) }
        fcbApplication.initLocalizationComponent(splashSetupConfig.messageBundle)
        fcbApplication.initMenu(splashSetupConfig.boostrapMenu)
        fcbApplication.initUsercentrics(splashSetupConfig.ucConfig)
        // Read only after initLocalizationComponent has run, so it reflects the new message
        // bundle.
        localization = fcbApplication.localizationComponent?.localization
        TimeUtils.init(fcbApplication, currentLocale.locale)
        // Runs last because it reads bootstrapConfiguredComponent, which is created by
        // initBootstrapComponent above.
        initAppRate()
    }

    @MainThread
    override fun updateSplash() {
        when (splashStatus) {
            // A failed load is retried the same way as a first start.
            NEW, ERROR_LOADING -> {
                splashStatus = LOADING
                if (splashViewField != null) splashView!!.loadBootstrap()
            }

            // Re-entering after a successful load opens the next screen again; a missing bootstrap
            // is only logged.
            SUCCESS_LOADING -> bootstrap?.let { openNextScreen(it, userSettings) }
                ?: Timber.e(IllegalStateException(), "Bootstrap can't be null")

            // The forced dialog is shown again on every update, so the app does not move past an
            // outdated version.
            OLD_VERSION -> if (splashViewField != null) showUpgradeDialog(splashView!!, true)
            // Ignoring LOADING keeps repeated calls from starting a second load.
            LOADING -> {}
        }
    }

    /**
     * Neither the status nor the bootstrap is written to the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun release() {
    }

    private fun initAppRate() {
        val appRate = fcbApplication.bootstrapConfiguredComponent?.appRate
        appRate?.onApplicationStarted()
    }

    private fun showUpgradeDialog(splashView: SplashView, forceUpdate: Boolean) {
        // On a car the upgrade dialog is skipped, even for a forced update, and the next screen
        // opens.
        if (Helpers.isCar()) {
            bootstrap?.let { openNextScreen(it, userSettings) }
            return
        }

        var message: String? = FcbLocalization.localized("new_version_available_key")
        // A result equal to the key itself is treated as a missing translation.
        if (message == "new_version_available_key") {
            message = null
        }

        if (message == null) {
            // Fall back to a built-in text in the language of the current locale
            val language = Language.values().firstOrNull { it.languageCode == currentLocale.path }
                ?: Language.German
            message = when (language) {
                Language.German -> "Eine neue Version der Example Club App ist jetzt verfügbar."
                Language.English -> "A new version of the Example Club app is available"
                Language.Spanish -> "Disponible ya una nueva versión de la Example Club App"
            }
        }

        // The built-in or translated text is passed through localization once more before it is
        // shown.
        message = FcbLocalization.localized(message)

        splashView.showUpgradeDialog(
            message, FcbLocalization.localized("update"), FcbLocalization.localized("close"),
            forceUpdate
        )
    }

    override fun openGooglePlay() {
        MvpHelper.checkViewProvided(splashView)
        // Does nothing when no bootstrap has been received yet.
        bootstrap?.let {
            splashView!!.showUrlInExternalApp(it.store.googleUrl)
        }
    }

    override fun openAppGallery() {
        MvpHelper.checkViewProvided(splashView)
        bootstrap?.let {
            splashView!!.showUrlInExternalApp(
                it.store.huaweiUrl
                    ?: "hiapp://com.huawei.appmarket?activityName=activityUri|appdetail.activity&params={\"params\":[{\"name\":\"uri\",\"type\":\"String\",\"value\":\"app|APPGALLERY_APP_ID\"}]}"
            )
        }
    }

    override fun openAmazon() {
        MvpHelper.checkViewProvided(splashView)
        bootstrap?.let {
            splashView!!.showUrlInExternalApp(
                it.store.amazonUrl
                    ?: "amzn://apps/android?p=de.dradatec.android",
            )
        }
    }

    override fun showOfflineWalletDialog(context: Context) {
        AlertDialog.Builder(context)
            .setTitle(context.resources.getString(R.string.offline_wallet_dialog_title))
            .setMessage(context.resources.getString(R.string.offline_wallet_dialog_message))
            .setPositiveButton(
                R.string.offline_wallet_dialog_button,
            ) { dialog, _ ->
                dialog.dismiss()
                // The positive button closes the dialog first and then opens the offline wallet
                // screen; cancel only closes it.
                context.startActivity(Intent(context, WalletOfflineActivity::class.java), null)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun showOfflineRetryDialog(ctx: Context) {
        AlertDialog.Builder(ctx)
            .setTitle(ctx.resources.getString(R.string.offline_wallet_dialog_title))
            .setMessage(ctx.resources.getString(R.string.splash_bootstrap_loading_error))
            .setPositiveButton(R.string.offline_wallet_dialog_button_retry) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun isForceUpdateNeeded(bootstrap: Bootstrap): Boolean {
        val minimumVersionInBootstrap = VersionUtil.parseVersion(bootstrap.appVersions.minimumVersion.value, null, null)
        val installedVersion = VersionUtil.parseVersion(stripAlphabeticCharacters(installedVersionName()), null, null)
        // True when the installed version is strictly below the minimum; an equal version passes.
        return installedVersion < minimumVersionInBootstrap
    }

    private fun isSoftUpdateAvailable(bootstrap: Bootstrap): Boolean {
        val markedInBootstrap = VersionUtil.parseVersion(bootstrap.appVersions.recommendedVersion.value, null, null)
        val installedVersion = VersionUtil.parseVersion(stripAlphabeticCharacters(installedVersionName()), null, null)
        // True when the installed version is strictly below the recommended version.
        return installedVersion < markedInBootstrap
    }

    private fun installedVersionName(): String =
        fcbApplication.packageManager.getPackageInfo(fcbApplication.packageName, 0).versionName ?: ""

    private fun stripAlphabeticCharacters(version: String): String {
        // Removes every character that is not a digit or a dot, so "5.2.1-beta" becomes "5.2.1".
        return version.replace("[^0-9.]".toRegex(), "")
    }

    /**
     * Subclasses choose the destination once the bootstrap is loaded and no forced update blocks
     * it.
     */
    protected abstract fun openNextScreen(bootstrap: Bootstrap, userSettings: UserSettings)

    /**
     * With source retention this is only a lint check on the values assigned to splashStatus.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(NEW, LOADING, SUCCESS_LOADING, ERROR_LOADING, OLD_VERSION)
    private annotation class SplashStatus

    companion object {
        private const val NEW = 0
        private const val LOADING = 1
        private const val SUCCESS_LOADING = 2
        private const val ERROR_LOADING = 3
        private const val OLD_VERSION = 4
    }
}
