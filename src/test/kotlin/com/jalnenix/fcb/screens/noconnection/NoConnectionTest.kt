/*
 * Drives the main screen's no-connection overlay through Robolectric's connectivity shadow and the
 * connection component's retry handler. The first test asks for a video while there is no active
 * network and sees the overlay in its own frame instead of the player. It then restores a Wi-Fi
 * network and taps retry, which starts the player and removes the overlay. The second test
 * registers retrying objects by name and checks that the overlay stays until the last one is
 * removed.
 */
package com.jalnenix.fcb.screens.noconnection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.TextView
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.MainScreen
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.kaltura.VideoPlayerActivity
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * Without a network the main screen lays the no-connection screen over its content; its retry, once the network
 * is back, finishes what was asked (here: playing a video) and the screen goes.
 */
@RunWith(RobolectricTestRunner::class)
class NoConnectionTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun back() = MainScreen.finish()

    @Test
    fun `a video asked for offline waits behind the no-connection screen and plays on retry`() {
        val data = MainScreen.data(
            folder.root,
            mapOf("no_internet_connection_title" to "Keine Verbindung", "try_again" to "Nochmal versuchen"),
        )
        val main = MainScreen.start(data).get()
        val app = FcbApplication.get(main)
        app.userSettings.isUseCellularData = false
        val connectivity = shadowOf(main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // A null active network is how the shadow reports no connection at all.
        connectivity.setActiveNetworkInfo(null)

        main.mainPresenter.playVideo(main.bootstrap.kaltura, main, VideoMetadata(title = "Highlights", videoId = "v-1"))
        MainScreen.idle()
        val offline = main.supportFragmentManager.findFragmentById(R.id.no_connection_frame)
        assertEquals("Keine Verbindung", offline!!.requireView().findViewById<TextView>(R.id.fragment_no_connection_title).text.toString())
        // peek checks, without consuming, that no activity, the player included, was started while
        // offline.
        assertNull(shadowOf(main).peekNextStartedActivity())

        // A connected Wi-Fi network, so the retry below finds a connection.
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        offline.requireView().findViewById<TextView>(R.id.fragment_no_connection_retry_button).performClick()
        MainScreen.idle()

        assertEquals(VideoPlayerActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertNull(main.supportFragmentManager.findFragmentById(R.id.no_connection_frame))
    }

    @Test
    fun `a request that fails while a retry runs keeps the no-connection screen until it is through`() {
        val main = MainScreen.start(MainScreen.data(folder.root)).get()
        val retryHandler = FcbApplication.get(main).connectionComponent!!.retryHandler

        // Registering a retrying object is enough for the overlay to appear.
        retryHandler.addRetryingObject("news")
        MainScreen.idle()
        val offline = main.supportFragmentManager.findFragmentById(R.id.no_connection_frame)
        offline!!.requireView().findViewById<TextView>(R.id.fragment_no_connection_retry_button).performClick()
        // table is added before news is removed, so at least one retrying object stays registered
        // throughout.
        retryHandler.addRetryingObject("table")
        retryHandler.removeRetryingObject("news")
        MainScreen.idle()

        assertNotNull(main.supportFragmentManager.findFragmentById(R.id.no_connection_frame))
        // Removing the last registered object lets the overlay go.
        retryHandler.removeRetryingObject("table")
        MainScreen.idle()
        assertNull(main.supportFragmentManager.findFragmentById(R.id.no_connection_frame))
    }
}
