/*
 * Runs the splash screen for this app flavor: it goes fullscreen when its presenter is injected,
 * fixes the screen orientation by device type, and leaves for the interstitial, consent or
 * onboarding screen when the presenter asks. Each navigation request is ignored while the activity
 * is hidden. On a television the consent and onboarding steps are skipped and the home screen
 * opens directly. Consent is not a separate activity: a Compose consent UI is drawn into the root
 * view, and its two callbacks either record consent and go home or close the whole task.
 */
package com.jalnenix.fcb.screens.splash

import android.app.UiModeManager
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.interstitial.InterstitialActivity
import com.jalnenix.fcb.screens.onboarding.compose.OnboardingComposeActivity
import com.jalnenix.fcb.screens.settings.uc.Usercentrics
import com.jalnenix.fcb.screens.splash.FlavorSplashScreenContract.FlavorSplashPresenter
import com.jalnenix.fcb.screens.splash.FlavorSplashScreenContract.FlavorSplashView
import com.jalnenix.fcb.utils.helper.Helpers
import com.jalnenix.fcb.utils.helper.PrefsHelper
import java.util.Date
import javax.inject.Inject

class FlavorSplashActivity : SplashActivity<FlavorSplashPresenter>(), FlavorSplashView {
    /**
     * Called through injection with the presenter; the fullscreen flags are set before the
     * presenter is handed to the base class.
     */
    @Inject
    override fun setSplashScreenPresenter(splashScreenPresenter: FlavorSplashPresenter?) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.setSplashScreenPresenter(splashScreenPresenter)
    }

    override fun inject() {
        super.inject()
        // The `!!` throws a NullPointerException if the application has not yet created the splash
        // component, so that component must exist before this runs.
        val component = FcbApplication.get(this).splashActivityComponent!!
        component.inject(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The stored presenter has the base type, so it is cast to the flavor presenter to pass
        // this activity in as its view.
        if (splashScreenPresenter != null) {
            (splashScreenPresenter as FlavorSplashPresenter).initView(this, savedInstanceState)
        }
    }

    override fun openInterstitialScreen() {
        if (!isHidden) {
            startActivity(InterstitialActivity.createIntentForLaunch(this, intent.extras))
            // Finishing here means Back from the next screen does not return to the splash.
            finish()
        }
    }

    override fun openConsentsScreen() {
        if (!isHidden) {
            // A television goes straight to home without showing consent, and no consent flag or
            // date is written.
            if ((getSystemService(UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                openHomeScreen()
                return
            } else {
                // If the view holder or its root ComposeView is null, nothing is shown and the
                // splash stays on screen.
                viewHolder?.cvRoot?.setContent {
                    Usercentrics(
                        {
                            // Accept path: the consent flag and the current time are stored before
                            // home opens.
                            PrefsHelper.setConsentShown(this@FlavorSplashActivity, true)
                            PrefsHelper.setConsentDate(this@FlavorSplashActivity, Date())
                            openHomeScreen()
                            finish()
                        },
                        {
                            // Decline path: this activity and its task are closed instead of
                            // continuing.
                            finishAndRemoveTask()
                        },
                        Modifier.fillMaxSize(),
                    )
                }
            }
        }
    }

    override fun openOnboardingScreen() {
        if (!isHidden) {
            if ((getSystemService(UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                openHomeScreen()
                return
            }
            startActivity(OnboardingComposeActivity.createIntentForLaunch(this, intent.extras))
            finish()
        }
    }

    private fun setOrientation() {
        val tablet = resources.getBoolean(R.bool.isTablet)

        // Car and TV checks come first, so they force landscape even when the tablet flag is set;
        // phones get portrait and tablets get full sensor rotation.
        if (isAutomotive() || isTelevision()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            return
        }

        if (!tablet) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return
        }

        if (tablet) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }
    }

    /**
     * Only the type bits of uiMode are compared; a device also counts as a car when
     * Helpers.isCar() is true.
     */
    private fun isAutomotive(): Boolean =
        resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_CAR || Helpers.isCar()

    private fun isTelevision(): Boolean =
        resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION
}
