/*
 * Base activity that, before its subclasses build their screens, injects its dependencies, fixes
 * the screen orientation and starts a router component tied to this activity. In onCreate, a
 * bootstrap that is not configured makes the activity finish and restart the app. Otherwise inject
 * runs, then onSafeCreate. Each onResume rebuilds the router from the injected bootstrap, menu,
 * localization, locale and environment and refreshes the shared localization. onDestroy releases
 * the router. Subclasses must supply the router container id and may override the no-connection
 * container id. Helpers switch the system bars between immersive and visible, with one path for
 * API 30 and up and one for older releases.
 */
package com.jalnenix.fcb.screens

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.batch.android.Batch
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.api.FcbBootstrapUrls
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationModule
import com.jalnenix.fcb.di.application.router.RouterModule
import com.jalnenix.fcb.localization.activity.FlavorActivityComponent
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.settings.DebugSettings
import com.jalnenix.fcb.utils.helper.Helpers
import javax.inject.Inject

abstract class FcbActivity : AppCompatActivity() {

    lateinit var activityComponent: FlavorActivityComponent


    @set:Inject
    lateinit var bootstrap: Bootstrap

    @set:Inject
    lateinit var bootstrapMenu: BootstrapMenu

    /**
     * This is not lateinit, so any read before injection returns the dummy localization rather
     * than throwing.
     */
    @set:Inject
    var localization: Localization = LocalizationModule.DUMMY_LOCALIZATION

    @set:Inject
    lateinit var currentLocale: Locale

    @IdRes
    protected abstract fun getRouterContainerId(): Int

    /**
     * Defaults to the router container, so the no-connection view replaces content in the same
     * place unless a subclass overrides this.
     */
    @IdRes
    protected open fun getNoConnectionContainerId(): Int {
        return getRouterContainerId()
    }

    /**
     * Stays PRODUCTION until setEnv runs during injection and copies the debug settings' selected
     * environment.
     */
    var currentEnvironment: FcbBootstrapUrls = FcbBootstrapUrls.PRODUCTION

    @Inject
    fun setEnv(debugSettings: DebugSettings) {
        currentEnvironment = debugSettings.selectedEnvironment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Turns on do-not-disturb for in-app messages on every create, before any other setup.
        Batch.Messaging.setDoNotDisturbEnabled(true)
        setOrientation()
        if (FcbApplication.get(this).isBootstrapConfigured) run {
            // Injection runs before super.onCreate, so injected fields are set before the
            // framework restores any fragments.
            inject()
            super.onCreate(savedInstanceState)
            onSafeCreate(savedInstanceState)
        } else {
            // The platform still requires super.onCreate. Passing null drops saved state, since
            // this instance is about to finish.
            super.onCreate(null)
            finish()
            FcbApplication.restartApp(this)
        }
    }

    @CallSuper
    protected open fun inject() {
        val application = FcbApplication.get(this)
        // requireNotNull throws IllegalStateException if the application returns no component,
        // stopping creation early.
        activityComponent = requireNotNull(application.createActivityComponent())
        application.initConnectionComponent()
    }

    protected abstract fun onSafeCreate(savedInstanceState: Bundle?)

    override fun onResume() {
        super.onResume()
        // The router is rebuilt on every resume, so it always refers to the activity currently in
        // front, with its own container ids.
        setupRouterComponent()
        FcbApplication.get(this)
            .initSharedLocalization(localization.rawMap, currentLocale.path)
    }

    protected fun setupRouterComponent() {
        FcbApplication.get(this).initRouterComponent(
            RouterModule(
                this, getRouterContainerId(),
                getNoConnectionContainerId(),
                bootstrap, bootstrapMenu, currentEnvironment, localization, currentLocale
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the router only after the framework has torn down the activity.
        FcbApplication.get(this).releaseRouterComponent()
    }

    fun setOrientation() {
        val isTablet: Boolean = resources.getBoolean(R.bool.isTablet)

        // Car and TV always win and force landscape. Otherwise phones get portrait and tablets
        // follow the sensor freely.
        if (isAutomotive() || isTelevision()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            if (!isTablet) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                if (isTablet)
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            }
        }
    }

    private fun isAutomotive(): Boolean {
        // Masks uiMode down to its type bits before comparing. Helpers.isCar() can also report a
        // car when the configuration does not.
        return resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_CAR || Helpers.isCar()
    }

    private fun isTelevision(): Boolean {
        return resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION
    }

    @Suppress("DEPRECATION")
    fun hideSystemUI() {
        // Insets controllers exist from API 30 (R). Older releases fall back to deprecated
        // visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // If the window has no insets controller yet, the bars are left as they are.
            window.insetsController?.apply {
                hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                // Hidden bars reappear briefly on a swipe and then hide again.
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // IMMERSIVE_STICKY with HIDE_NAVIGATION and FULLSCREEN hides both bars. The LAYOUT
            // flags keep the content laid out as if the bars were absent, so it does not jump.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)

        }
    }

    @Suppress("DEPRECATION")
    fun showSystemUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, true)
            window.insetsController?.show(
                WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
            )
        } else {
            // Clears the hide flags but keeps the layout flags, so the bars return drawn over the
            // full-screen layout.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        }
    }
}
