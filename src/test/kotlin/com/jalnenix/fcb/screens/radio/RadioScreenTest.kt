/*
 * Checks that the radio tab shows one card for an online station and that tapping the card starts
 * the audio service with the station's stream URL. start adds a webradio-cards feed per language
 * to the bootstrap, writes the English station document and starts the main activity, and list
 * finds the tab's recycler view. The test hands each started MediaPlayerService intent to a
 * service it builds itself, so that the service's answer can reach the card.
 */
package com.jalnenix.fcb.screens.radio

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.AppHost
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.FlavorMainActivity
import com.jalnenix.reuse.services.audio.MediaPlayerService
import java.io.File
import org.json.JSONObject
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn

/** The club web radio tab in the main container: the station's card, and a tap that starts the audio service. */
@RunWith(RobolectricTestRunner::class)
class RadioScreenTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)

    @get:Rule
    val dir = TemporaryFolder()

    @After
    fun back() = StandIn.useData(StandIn.defaultData())

    /** A device starts the app in a fresh process: no local broadcast manager is left from an earlier test's app. */
    @Before
    fun freshProcess() {
        // Clears LocalBroadcastManager's static instance by reflection, so that it is created anew
        // for this test's application.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun start(radio: String): FlavorMainActivity {
        val data = AppHost.data(dir.root) { query ->
            AppHost.bootstrap(query).getJSONObject("feeds").put("webradio-cards", JSONObject(
                """{"de": "https://club.example/de/api/mobile-app/webradio.json", "en": "https://club.example/en/api/mobile-app/webradio.json"}"""
            ))
        }
        // The file sits at the English URL's host and path under the same folder given to
        // AppHost.data.
        File(dir.root, "club.example/en/api/mobile-app/webradio.json").writeText(radio)
        return AppHost.start(data).get()
    }

    private fun list(activity: FlavorMainActivity): RecyclerView? =
        activity.supportFragmentManager.findFragmentById(R.id.content_frame)?.view?.findViewById(R.id.tab_base_content_recycler_view)

    @Test
    fun `an online station shows its card and a tap plays its stream`() {
        val activity = start(
            """{"title": "Club radio", "subtitle": "Live from the stadium", "kalturaStreamUrl": "https://radio.club.example/live.mp3",
                "isOnline": true, "weblink": null, "roles": []}"""
        )
        AppHost.router(activity).setFragment(RadioScreenFragment(), false, false)

        // Exactly one item: the single station's card.
        val shown = AppHost.await { (list(activity)?.adapter?.itemCount ?: 0) == 1 }
        assertTrue("no radio card", shown)
        // The system runs the audio service the card asks for its state; its answer (a broadcast) lets the card play.
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        val audio = Robolectric.buildService(MediaPlayerService::class.java).create()
        val rv = list(activity)!!
        // Each pass lays the list out again and hands each queued MediaPlayerService intent to the
        // built service; the loop ends once the card has a click listener.
        val playable = AppHost.await {
            rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920)
            // generateSequence stops at the first null from nextStartedService, so each pass
            // empties the queue of started services.
            generateSequence { app.nextStartedService }.filter { it.component?.className == MediaPlayerService::class.java.name }
                .forEach { audio.withIntent(it).startCommand(0, 1) }
            rv.getChildAt(0)?.findViewById<View>(R.id.card_web_radio_view)?.hasOnClickListeners() == true
        }
        assertTrue("the card offers no play button", playable)
        val card = rv.getChildAt(0).findViewById<View>(R.id.card_web_radio_view)
        assertEquals(View.VISIBLE, rv.getChildAt(0).visibility)
        card.performClick()

        var service: android.content.Intent? = null
        AppHost.await {
            // Intents handed on earlier are already drained; the wanted one is the
            // MediaPlayerService start carrying EXTRA_MEDIA_URL, which the tap produces.
            service = generateSequence { app.nextStartedService }.firstOrNull { it.component?.className == MediaPlayerService::class.java.name && it.hasExtra("EXTRA_MEDIA_URL") }
            service != null
        }
        assertTrue("the audio service was not started", service != null)
        // The URL must equal the served kalturaStreamUrl.
        assertEquals("https://radio.club.example/live.mp3", service!!.getStringExtra("EXTRA_MEDIA_URL"))
    }
}
