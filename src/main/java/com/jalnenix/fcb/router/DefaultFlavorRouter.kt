/*
 * Opens this flavor's screens and outside actions. Most methods build a fragment and pass it to
 * the inherited showScreen. Feedback, store and overlay requests instead start an intent or a
 * service through the activity held by BaseFcbRouter, which receives every constructor argument
 * unchanged. Authorization is the only path that can wait on another flow: it may run the SSO
 * screen first and then opens the account screen from its success callback.
 */
package com.jalnenix.fcb.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity

import com.jalnenix.compose.search.SearchComposeFragment
import com.jalnenix.fcb.api.FcbBootstrapUrls
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.screens.auth.AccountFragment
import com.jalnenix.fcb.screens.overview.OverviewFragment
import com.jalnenix.fcb.screens.overview.OverviewInfos
import com.jalnenix.fcb.screens.playerprofile.PlayerProfileFragment
import com.jalnenix.fcb.screens.settings.SponsoredSettingsFragment
import com.jalnenix.fcb.screens.theme.ThemeFragment
import com.jalnenix.fcb.services.FcbOverlayService
import com.jalnenix.fcb.utils.IntentsUtils
import com.jalnenix.fcb.utils.tracking.TrackingUtils

import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.type.PageType

class DefaultFlavorRouter(
    activity: FragmentActivity,
    @IdRes fragmentContainerViewId: Int,
    @IdRes noConnectionContainerId: Int,
    bootstrap: Bootstrap,
    bootstrapMenu: BootstrapMenu,
    localization: Localization,
    locale: Locale,
    env: FcbBootstrapUrls,
) : BaseFcbRouter(
    activity,
    fragmentContainerViewId,
    noConnectionContainerId,
    bootstrap,
    bootstrapMenu,
    localization,
    locale,
    env
), FlavorRouter {

    /**
     * Passes true as the third showScreen argument, as the content overview does; the player,
     * search, theme and account screens pass false.
     */
    override fun showSettings() {
        val settingsFragment = SponsoredSettingsFragment.newInstance()
        showScreen(settingsFragment, false, true)
    }

    override fun showPlayerProfileScreen(players: NonEmpty<PlayerId>, initial: PlayerId) {
        showScreen(PlayerProfileFragment.newInstance(players, initial), false, false)
    }

    /**
     * The track key joins to "searchArticles"; the TV variant below differs only in "searchVideos"
     * and PageType.VIDEO.
     */
    override fun showSearchScreen() {
        showScreen(SearchComposeFragment.newInstance(
            trackKey = "search" + "Articles",
            pageType = PageType.ARTICLE
        ), false, false)
    }

    override fun showSearchTvScreen() {
        showScreen(SearchComposeFragment.newInstance(
            trackKey = "search" + "Videos",
            pageType = PageType.VIDEO
        ), false, false)
    }

    override fun showChangeTheme() {
        showScreen(ThemeFragment(), false, false)
    }

    override fun showAuthorizationScreen(
        menu: BootstrapMenu,
        currentLocale: Locale,
        localization: Localization
    ) {
        // Login state is read once per call. When the user is signed in, the account screen opens
        // at once; otherwise it opens only from showSSOScreen's onSuccess callback. Both branches
        // build the same AccountFragment from this method's arguments, not from the localization
        // given to the constructor.
        val isAuthenticated = LoginManager.isAuthenticated2()
        if (isAuthenticated) {
            showScreen(
                AccountFragment.newInstance(
                    menu,
                    currentLocale,
                    localization,
                    true
                ), false, false, false
            )
        } else
        {
            showSSOScreen(
                onSuccess = {
                    showScreen(
                        AccountFragment.newInstance(
                            menu,
                            currentLocale,
                            localization,
                            true
                        ), false, false, false
                    )
                }
            )
        }
    }

    override fun showFeedback(
        email: String,
        chooseAppTitle: String,
        subject: String
    ) {
        // Delegates to IntentsUtils with the router's activity as the context; no fragment is
        // shown.
        IntentsUtils.sendEmail(activity, email, chooseAppTitle, subject)
    }

    override fun showAppInStore(appUrl: String) {
        IntentsUtils.openAppInStore(activity, appUrl)
    }

    /**
     * A null uuid or title reaches the fragment as an empty string, while bannerUuid and adBlockId
     * are passed through unchanged.
     */
    override fun showContentOverviewScreen(values: OverviewInfos) {
        showScreen(
            OverviewFragment.newInstance(
                values.uuid ?: "",
                values.title ?: "",
                values.bannerUuid,
                values.adBlockId
            ),
            false,
            true
        )
    }


    override fun openLivescoreOverlay() {
        // The tracking event is sent on every call, whether or not the permission check goes on to
        // start the overlay.
        TrackingUtils.trackFanAppButton("button_pin_score")
        checkDrawOverlayPermission(activity)
    }

    private fun checkDrawOverlayPermission(context: Context) {

        // Nothing happens for a context that is not an Activity; the only caller here passes the
        // router's FragmentActivity, so this branch is taken.
        if (context is Activity) {
            // Without overlay permission, the user is sent to the system settings page for this
            // package and no service is started; the service starts only on a later call, once
            // canDrawOverlays returns true.
            if (!Settings.canDrawOverlays(context)) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.packageName)
                )
                (context as Activity).startActivityForResult(intent, 25001)
            } else
            {
                openFloatingWindow(context as Activity)
            }
        }
    }

    private fun openFloatingWindow(act: Activity) {
        // Starts FcbOverlayService with an explicit intent, and each call issues a new
        // startService.
        act.startService(Intent(act, FcbOverlayService::class.java))
    }
}
