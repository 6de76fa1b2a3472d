package com.jalnenix.fcb

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.screens.splash.FlavorSplashActivity
import de.dradatec.miasanmia.custom.security.InMemoryAndroidKeyStore
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn

/** The start: the launcher loads the app's configuration from its servers (the stand-in) and opens the next screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @Test
    fun `the launcher loads the configuration and opens the next screen`() {
        InMemoryAndroidKeyStore.install()
        StandIn.useData(StandIn.defaultData())
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is FcbApplication)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, FlavorSplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(FlavorSplashActivity::class.java, launch).setup()
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity ?: shadowOf(splash.get()).nextStartedActivity
            Thread.sleep(100)
        }
        assertNotNull("the splash opened no next screen", next)
        assertTrue(StandIn.requests().any { it.bodyText().contains("app-bootstrap-configuration") })
    }
}
