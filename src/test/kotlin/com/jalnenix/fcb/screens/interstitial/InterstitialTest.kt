/*
 * Serves a configuration whose interstitial-screen entry has a display duration and one English
 * image, launches the splash, and follows which activity each screen starts next. With one second
 * the splash must start InterstitialActivity and that one FlavorMainActivity; with zero the splash
 * goes straight to FlavorMainActivity. A third test lets time pass with the main looper stopped,
 * to check that the home is started from the main thread.
 */
package com.jalnenix.fcb.screens.interstitial

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.AppStarts
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.TestDevice
import com.jalnenix.fcb.screens.FlavorMainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn

/** The sponsor interstitial: shown after the splash for its display time when the configuration has one. */
@RunWith(RobolectricTestRunner::class)
class InterstitialTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val data = TemporaryFolder()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Each test starts from a prepared device with a returning user, so the splash is not sent
     * anywhere else first.
     */
    @Before
    fun device() {
        TestDevice.prepare(app)
        TestDevice.returningUser(app)
    }

    @After
    fun back() = StandIn.useData(StandIn.defaultData())

    /**
     * The duration sits beside an images map keyed by language, in which only en is given.
     */
    private fun serveInterstitial(seconds: Int) = AppStarts.serve(data.root) {
        val image = JSONObject().put("nineToTwelveImage", JSONObject().put("xtraLarge", "https://img.club.example/sponsor.jpg"))
        AppStarts.config(it).put("interstitial-screen", JSONObject().put("displayDuration", seconds).put("images", JSONObject().put("en", image)))
    }

    @Test
    fun `the sponsor's interstitial shows for its display time, then the home opens`() {
        serveInterstitial(seconds = 1)
        val splash = AppStarts.launch()
        val next = AppStarts.nextStart(splash.get())
        assertEquals(InterstitialActivity::class.java.name, next?.component?.className)

        val interstitial = AppStarts.start(next!!)
        assertEquals(FlavorMainActivity::class.java.name, AppStarts.nextStart(interstitial.get())?.component?.className)
    }

    @Test
    fun `the home is opened from the main thread`() {
        serveInterstitial(seconds = 1)
        val splash = AppStarts.launch()
        val interstitial = AppStarts.start(AppStarts.nextStart(splash.get())!!)
        // Looks for the next started activity on the application first and then on the
        // interstitial, since the home may be started through either context.
        val started = { shadowOf(app).peekNextStartedActivity() ?: shadowOf(interstitial.get()).peekNextStartedActivity() }
        // Polls for up to 60 seconds, every 200 milliseconds.
        val deadline = System.currentTimeMillis() + 60_000
        while (started() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(200)
            // The main looper stood still during the sleep: a screen started meanwhile was started from another thread.
            assertNull("the home was opened off the main thread", started())
            // The main looper runs only here, so anything started while it idles came from the
            // main thread.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(FlavorMainActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun `an interstitial without display time is left out`() {
        // A duration of zero makes the splash leave the interstitial out.
        serveInterstitial(seconds = 0)
        val splash = AppStarts.launch()
        assertEquals(FlavorMainActivity::class.java.name, AppStarts.nextStart(splash.get())?.component?.className)
    }
}
