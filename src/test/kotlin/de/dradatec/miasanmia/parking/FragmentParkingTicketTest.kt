/*
 * Drives the parking screen through LibraryHost with a signed-in fan and checks what the match-day
 * choice shows for the configuration StandIn returns. host sets up the library, the arena config
 * with the parking base URL and the sign-in service, and writes the GraphQL user data and the
 * spieltag answer that every test needs. Each test writes its own configuration, logs in, opens
 * parkingFragment, taps btnLogin and polls the UI until it settles. back clears the arena config
 * and tears the host down.
 */
package de.dradatec.miasanmia.parking

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import de.dradatec.miasanmia.LibraryHost
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.appconfig.AppConfigArenaApp
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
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
 * Buying a parking ticket: the signed-in fan goes on from the parking start screen to the match-day choice, which the
 * parking service (the stand-in) fills with the match days it offers for the fan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the library's screens, set up as a host app sets them up
class FragmentParkingTicketTest {

  @get:Rule val data = TemporaryFolder()

  /**
   * A getter, so each use resolves the folder again and creates it if it is missing.
   */
  private val service get() = data.root.resolve("api.club.example/parking/myfcb").apply { mkdirs() }

  /**
   * Builds one match day; with number 3 and teams "FC Heim - Gast SV", nameFtl becomes "3.
   * Spieltag - FC Heim - Gast SV", the text the spinner is expected to show.
   */
  private fun matchDay(id: Int, teams: String, number: Int) =
    """{"id":$id,"name":"Spieltag $number","nameFtl":"$number. Spieltag - $teams","nameDatum":"Sa, 0$number.05.2027",
        "nameMannschaften":"$teams","nameWettbewerb":"Bundesliga","nameSpieltagNummer":"$number","preis":{"brutto":15.0}}"""

  /**
   * anwendung switches parking on or off as a whole; the given days are joined with commas into
   * spieltagList, which is empty when no days are passed.
   */
  private fun configuration(active: Boolean, vararg days: String) = service.resolve("configuration").apply { mkdirs() }
    .resolve("myfcb.json").writeText(
      """{"aktivierung":{"anwendung":$active,"einzelkarte":true},"display":{"parkberechtigung":true},
          "rollen":{"konsument":true,"firmenkunde":false},"kfzLandList":[],"spieltagList":[${days.joinToString(",")}]}"""
    )

  @Before
  fun host() {
    LibraryHost.setUp(ApplicationProvider.getApplicationContext())
    MiasanmiaPaymentSingleton.requestOrigin = "APP_TEST_ANDROID"
    MiasanmiaPaymentSingleton.appConfigArenaApp = Gson().fromJson(
      """{"services":{"arenaParken":{"base-url":"https://api.club.example/parking/","active":true}}}""",
      AppConfigArenaApp::class.java
    )
    LibraryHost.signInService(data.root)
    data.root.resolve("club.example/graphql.json").apply { parentFile.mkdirs() }
      .writeText("""{"query":{"userInformation":{"jersey":null,"roles":[]}}}""")
    // The spieltag/obergrenze-erreicht call is answered with false in every test.
    service.resolve("spieltag").apply { mkdirs() }.resolve("obergrenze-erreicht.json").writeText("false")
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() {
    // The config lives in a singleton, so it is cleared to keep it from leaking into later tests.
    MiasanmiaPaymentSingleton.appConfigArenaApp = null
    LibraryHost.tearDown()
  }

  @Test
  fun theSignedInFanChoosesFromTheMatchDaysTheServiceOffers() {
    configuration(true, matchDay(31, "FC Heim - Gast SV", 3), matchDay(32, "FC Heim - Zweiter SV", 4))
    // The returned token is kept so the Authorization header can be checked below.
    val token = LibraryHost.logIn()

    val (activity, _) = LibraryHost.open(R.id.parkingFragment)
    activity.findViewById<View>(R.id.btnLogin).performClick()
    // A lambda, so each call looks the view up again instead of holding a reference taken before
    // it existed.
    val subtitle = { activity.findViewById<TextView>(R.id.tvTicketSubTitle) }
    // Waits for both the subtitle text and the enabled next button, because both are filled only
    // after the configuration response arrives.
    LibraryHost.idleUntil { subtitle()?.text?.isNotEmpty() == true && activity.findViewById<View>(R.id.btnNext).isEnabled }

    assertEquals("FC Heim - Gast SV", subtitle().text.toString())
    // Only the first offered day fills the ticket texts, and the title joins the competition with
    // that day.
    assertEquals("Bundesliga Spieltag 3", activity.findViewById<TextView>(R.id.tvTicketTitle).text.toString())
    assertEquals("3. Spieltag - FC Heim - Gast SV", activity.findViewById<TextView>(R.id.matchSpinner).text.toString())
    assertTrue(activity.findViewById<View>(R.id.btnNext).isEnabled)
    // single() also fails if the configuration was requested more than once.
    val asked = StandIn.requests().single { it.path.startsWith("/parking/myfcb/configuration/myfcb") }
    // the fan's (refreshed) token
    assertTrue(asked.headers["Authorization"]!!.startsWith("Bearer ${token.access.raw.substringBefore('.')}."))
  }

  @Test
  fun parkingTheServiceHasSwitchedOffOffersNoMatchDay() {
    configuration(false, matchDay(31, "FC Heim - Gast SV", 3))
    LibraryHost.logIn()

    val (activity, _) = LibraryHost.open(R.id.parkingFragment)
    activity.findViewById<View>(R.id.btnLogin).performClick()
    // First waits until the configuration was requested, then 500 ms of wall clock, because a
    // switched-off service leaves nothing on screen to wait for.
    LibraryHost.idleUntil { StandIn.requests().any { it.path.startsWith("/parking/myfcb/configuration/myfcb") } }
    val settled = System.currentTimeMillis() + 500
    LibraryHost.idleUntil { System.currentTimeMillis() > settled }

    // With anwendung false no match day is taken, so both texts stay empty.
    assertEquals("", activity.findViewById<TextView>(R.id.matchSpinner).text.toString())
    assertEquals("", activity.findViewById<TextView>(R.id.tvTicketSubTitle).text.toString())
  }
}
