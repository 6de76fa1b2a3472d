/*
 * Loads the web radio through the matchday web radio repository and shows it in a
 * WebRadioController card, then sets an offline copy to check that the bar hides. serve writes one
 * online radio into a temporary folder for StandIn, and back restores the default data. bar
 * fetches the radio, builds the controller on the compose rule's activity, and attaches and fills
 * it on the UI thread. The test checks the visible bar, its Compose label and play button, that
 * ExoPlayer's default media source factory supports HLS, and then the GONE state.
 */
package com.jalnenix.compose.matchdetail.webradio

import android.app.Application
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.media3.common.C
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.matchdayfeed.compose.api.getMatchdayWebRadioRepository
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn

/**
 * The match web radio bar: the channel's radio from the stand-in, read by the sheet's web radio repository, in the
 * bar the sheet places.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the bar and its repository alone; the app's start is AppStartTest's
class MatchWebRadioTest {

  @get:Rule val data = TemporaryFolder()
  /**
   * createAndroidComposeRule gives a real ComponentActivity; the controller uses it as its
   * context, and the activity takes the bar's root as its content view.
   */
  @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

  /**
   * The streamId embeds the online flag, so an online radio gets 0_radiotrue.
   */
  private fun radio(online: Boolean) =
    """{"backgroundImage":{"__typename":"Image","url":"https://img.club.example/radio.jpg","alt":"","caption":null,"copyright":null,"aspectRatioImageOverrides":[]},
        "match":null,"online":$online,"streamId":"0_radio$online","subtitle":"Live aus der Arena","title":"Webradio","trackingId":"tr-1"}"""

  @Before
  fun serve() {
    ApolloDataSource.isUnitTesting = true
    MiasanmiaPaymentSingleton.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
    // Only the online radio is written here; the offline case is a copy made inside the test.
    data.newFolder("club.example").resolve("graphql.json").writeText(
      """{"possibleTypes":{"ImageFragment":["Image"]},"query":{"webradio":${radio(true)}}}"""
    )
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  private fun bar(): WebRadioController {
    val radio = runBlocking { (ApiService.getMatchdayWebRadioRepository().getWebRadio(FetchStrategy.NetworkOnly) as Ok).value }
    val bar = WebRadioController(compose.activity, WebRadioType.Card, R.color.global_red, StartBehavior.ManualInteraction, null)
    // setContentView and setData both touch views, so they run on the UI thread, with the root
    // attached before the data is set.
    compose.runOnUiThread {
      compose.activity.setContentView(bar.root)
      bar.setData(radio, Unit)
    }
    return bar
  }

  @Test
  fun anOnlineRadioShowsTheBarWithItsPlayButtonAndAnOfflineOneHidesIt() {
    val bar = bar()

    assertEquals(View.VISIBLE, bar.root.visibility)
    // Both the WEB_RADIO label and the Play Web Radio description are looked up in the activity's
    // Compose tree.
    compose.onNodeWithText("WEB_RADIO").assertExists()
    compose.onNodeWithContentDescription("Play Web Radio").assertExists()
    // The radio service's player (ExoPlayer's default media sources) takes the bar's stream, which is HLS.
    assertTrue(C.CONTENT_TYPE_HLS in DefaultMediaSourceFactory(compose.activity).supportedTypes)

    // A second fetch is copied with online = false, so that flag is the only difference from the
    // first radio.
    val offline = runBlocking { (ApiService.getMatchdayWebRadioRepository().getWebRadio(FetchStrategy.NetworkOnly) as Ok).value }
      .copy(online = false)
    // runOnUiThread returns only after setData has run, so the visibility read next already
    // reflects the offline radio.
    compose.runOnUiThread { bar.setData(offline, Unit) }
    assertEquals(View.GONE, bar.root.visibility)
  }
}
