/*
 * Main screen variant that sets up edge-to-edge drawing and keeps bars and buttons clear of the
 * system bars. It also refreshes login and wallet state on resume, shows the rating dialogs, and
 * passes new intents to Batch. onSafeCreate turns off decor fitting and then attaches one
 * window-insets listener to drawer_layout. On each insets dispatch, that listener sets margins or
 * padding on whichever known views are present, using one branch for API 30 (R) and above and a
 * shorter one for older versions. The presenter decides when a rating dialog appears, and each
 * dialog's buttons call back into mainPresenter.
 */
package com.jalnenix.fcb.screens

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import com.batch.android.Batch
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.notifications.NotificationHelper
import com.jalnenix.fcb.utils.helper.Helpers
import com.jalnenix.fcb.utils.tracking.FcbTracking
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track

import de.dradatec.miasanmia.article.helper.visibleOrGone
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.wallet.getWalletTicketRepository
import de.dradatec.miasanmia.wallet.data.getPrivateKeyRepository
import de.dradatec.miasanmia.wallet.data.tryDecryptAll

import javax.inject.Inject

import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class FlavorMainActivity : BaseMainActivity(), FlavorMainContract.FlavorMainView {

    /**
     * Stays uninitialized until inject() runs the activity component; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @set:Inject
    lateinit var fcbTracking: FcbTracking

    override fun inject() {
        super.inject()
        // Runs after the base injection, so this subclass's own @Inject setters are filled on top
        // of whatever the base class set up.
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setOrientation()
    }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        super.onSafeCreate(savedInstanceState)

        // Content is laid out under the status and navigation bars, so the listeners below must
        // add margins or padding to keep views clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val w: Window = window
        val sdkVersion = Build.VERSION.SDK_INT
        // On API levels below R, these legacy window flags produce the same effect: the status bar
        // turns transparent and content draws behind it.
        if (sdkVersion < Build.VERSION_CODES.R) {
            // draw edge-to-edge behind a transparent status bar
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            w.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            w.statusBarColor = Color.TRANSPARENT
        }

        if (sdkVersion >= Build.VERSION_CODES.R) {
            // If the layout has no drawer_layout, no listener is installed and no view receives
            // inset adjustments.
            findViewById<View>(R.id.drawer_layout)?.let { view ->
                ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                    if (Helpers.isCar()) {
                        val contentFrame = findViewById<ViewGroup>(R.id.content_frame)
                        if (contentFrame != null) {
                            // Ignoring visibility keeps these margins the same size when the
                            // system bars are temporarily hidden, so the layout does not jump.
                            val insetSize = insets.getInsetsIgnoringVisibility(
                                WindowInsetsCompat.Type.systemBars()
                            )

                            // This cast requires the parent to use MarginLayoutParams; any other
                            // LayoutParams type throws ClassCastException.
                            val params =
                                contentFrame.layoutParams as ViewGroup.MarginLayoutParams
                            params.setMargins(
                                insetSize.left,
                                insetSize.top,
                                insetSize.right,
                                0
                            )

                            // The params object is assigned back because changing it in place does
                            // not request a new layout.
                            contentFrame.layoutParams = params
                        }
                    }

                    val toolbar = findViewById<Toolbar>(R.id.toolbar)
                    if (toolbar != null) {
                        val insetSize = insets.getInsetsIgnoringVisibility(
                            WindowInsetsCompat.Type.systemBars()
                        )

                        val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(0, insetSize.top, 0, 0)
                        toolbar.layoutParams = params
                    }

                    val bottomNavigation = findViewById<View>(R.id.bottom_navigation)
                    if (bottomNavigation != null) {
                        // The bottom bar gets padding rather than a margin, so its background
                        // extends under the navigation bar while its items sit above it. Because
                        // getInsets counts only visible bars, this padding becomes 0 when the bars
                        // are hidden.
                        val insetSize = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                        bottomNavigation.setPadding(
                            bottomNavigation.paddingLeft,
                            bottomNavigation.paddingTop,
                            bottomNavigation.paddingRight,
                            insetSize.bottom
                        )
                    }

                    val swipeRefresh = findViewById<View>(R.id.base_swipe_refresh_layout)
                    if (swipeRefresh != null) {
                        val bn = findViewById<View>(R.id.bottom_navigation)
                        val tabs = findViewById<View>(R.id.tabStub)
                        // Bottom padding is added only when no visible bottom navigation is
                        // present and no view has the tabStub id; otherwise that view already
                        // handles the bottom inset. A missing bottom_navigation yields a null
                        // visibility, which also passes this check.
                        if ((bn?.visibility != View.VISIBLE) && tabs == null) {
                            val insetSize = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                            swipeRefresh.setPadding(
                                swipeRefresh.paddingLeft,
                                swipeRefresh.paddingTop,
                                swipeRefresh.paddingRight,
                                insetSize.bottom
                            )
                        }
                    }

                    val closeButton = findViewById<View>(R.id.base_close_button)
                    if (closeButton != null) {
                        val insetSize = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                        // The close button gets the same top-inset margin as the toolbar, so it
                        // stays below the status bar.
                        val params = closeButton.layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(0, insetSize.top, 0, 0)
                        closeButton.layoutParams = params
                    }

                    // The insets are returned unconsumed, so child views still receive them.
                    insets
                }
            }
        } else {
            findViewById<View>(R.id.drawer_layout)?.let { view ->
                ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                    val toolbar = findViewById<Toolbar>(R.id.toolbar)
                    if (toolbar != null) {
                        val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                        // On older versions, the top offset comes from the system window inset,
                        // and only the toolbar and bottom navigation are adjusted.
                        params.setMargins(0, insets.systemWindowInsetTop, 0, 0)
                        toolbar.layoutParams = params
                    }

                    val bottomNavigation = findViewById<View>(R.id.bottom_navigation)
                    if (bottomNavigation != null) {
                        val insetSize = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                        bottomNavigation.setPadding(
                            bottomNavigation.paddingLeft,
                            bottomNavigation.paddingTop,
                            bottomNavigation.paddingRight,
                            insetSize.bottom
                        )
                    }
                    insets
                }
            }
        }

        NotificationHelper.checkForPushSettingsDiscrepancy(this)
    }

    override fun onResume() {
        super.onResume()
        LoginManager.isAuthenticated2()

        val privateKeyRepository = ApiService.getPrivateKeyRepository()
        val walletTicketRepository = ApiService.getWalletTicketRepository()

        // Each resume launches a new coroutine in lifecycleScope, which is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            privateKeyRepository.tryDecryptAll(
                walletTicketRepository = walletTicketRepository
            )
        }
    }

    /**
     * This dialog is the first step of the rating flow; the presenter's onUserIsHappy or
     * onUserIsUnhappy decides which follow-up popup comes next.
     */
    override fun showHappyDialog() {
        AlertDialog.Builder(this)
            .setMessage(localization.getValue(R.string.rate_happy_key))
            .setPositiveButton(localization.getValue(R.string.rate_yes_key)) { dialog, _ ->
                mainPresenter.onUserIsHappy()
                dialog.cancel()
            }.setNegativeButton(localization.getValue(R.string.rate_no_key)) { dialog, _ ->
                mainPresenter.onUserIsUnhappy()
                dialog.cancel()
            }
            .show()

        // A Feedback page view is tracked as soon as the dialog is shown, whatever the user
        // answers. The application context is used here rather than the activity.
        track(
            TrackingEvent.PageView(
                TrackingEnvironment(
                    context = FcbApplication.instance.applicationContext,
                    pageName = Tracking.PageName.Feedback,
                    sitemapName = Tracking.SitemapName.Other,
                    contentId = ContentId.empty,
                    pageType = Tracking.PageType.Settings,
                    channel = Tracking.Channel.DradaTec
                )
            )
        )
    }

    /**
     * Only the positive button reaches the presenter; "no thanks" just closes the dialog without
     * notifying anyone.
     */
    override fun showRatePopup() {
        AlertDialog.Builder(this)
            .setMessage(localization.getValue(R.string.rate_rate_key))
            .setPositiveButton(localization.getValue(R.string.rate_now_key)) { dialog, _ ->
                mainPresenter.onRateApp()
                dialog.cancel()
            }.setNegativeButton(localization.getValue(R.string.rate_no_thanks_key)) { dialog, _ ->
                dialog.cancel()
            }
            .show()
    }

    /**
     * This is the follow-up for unhappy users; only the email button calls the presenter.
     */
    override fun showMailPopup() {
        AlertDialog.Builder(this)
            .setMessage(localization.getValue(R.string.rate_unhappy_text_key))
            .setPositiveButton(localization.getValue(R.string.rate_unhappy_email_key)) { dialog, _ ->
                mainPresenter.onSendMail()
                dialog.cancel()
            }.setNegativeButton(localization.getValue(R.string.rate_no_thanks_key)) { dialog, _ ->
                dialog.cancel()
            }
            .show()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Because the activity is reused with a new intent, the intent is forwarded so Batch can
        // handle it, as it does for a fresh launch.
        Batch.onNewIntent(this, intent)
    }

    fun showActivityLoadingScreen(enable: Boolean) {
        // Passing true shows the layoutWait overlay and false hides it through visibleOrGone.
        val v = findViewById<View>(R.id.layoutWait)
        v.visibleOrGone(enable, false)
    }
}
