package com.jalnenix.fcb

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.screens.FlavorMainActivity
import com.jalnenix.fcb.screens.splash.FlavorSplashActivity
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandIn

/**
 * The app as a returning user has it once the splash has loaded its configuration from the stand-in's sample data:
 * the screens the app starts from its main screen (FcbActivity) need that configuration.
 */
object ConfiguredApp {
    /**
     * The manifest providers the start needs (ManifestProvidersRule(*PROVIDERS)): androidx.startup's (the library's
     * initializers) and Firebase's. ML Kit's refuses a second start in one JVM, and the start does not need it.
     */
    val PROVIDERS = arrayOf("androidx.startup.InitializationProvider", "com.google.firebase.provider.FirebaseInitProvider")

    /** Runs the splash (opened with [uri], if given) and answers the Intent of the main screen it starts. */
    fun configure(uri: Uri? = null): Intent {
        val app = ApplicationProvider.getApplicationContext<Application>()
        TestDevice.prepare(app)
        TestDevice.returningUser(app)
        StandIn.useData(StandIn.defaultData())
        val launch = if (uri != null) Intent(Intent.ACTION_VIEW, uri) else Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(FlavorSplashActivity::class.java, launch.setClassName(app, FlavorSplashActivity::class.java.name)).setup()
        val next = AppStarts.nextStart(splash.get())
        assertNotNull("the splash opened no next screen", next)
        return next!!
    }

    /** The main screen, started as the splash starts it. */
    fun main(uri: Uri? = null): ActivityController<FlavorMainActivity> {
        val controller = Robolectric.buildActivity(FlavorMainActivity::class.java, configure(uri)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }
}
