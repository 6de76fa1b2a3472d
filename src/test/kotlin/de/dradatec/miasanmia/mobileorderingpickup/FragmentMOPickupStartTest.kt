package de.dradatec.miasanmia.mobileorderingpickup

import android.app.Application
import android.view.View
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import de.dradatec.miasanmia.LibraryHost
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.appconfig.AppConfigArenaApp
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandIn

/**
 * Ordering food and drink to the seat: from a ticket the fan opens mobile ordering with the ticket's seat; once the
 * ordering service (the stand-in) confirms the signed-in fan may order, starting opens the order shop for that seat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the library's screens, set up as a host app sets them up
class FragmentMOPickupStartTest {

  @get:Rule val data = TemporaryFolder()

  private fun allowed(success: Boolean) = data.root.resolve("api.stadium.example/pickup/v1").apply { mkdirs() }
    .resolve("verification.json").writeText("""{"success":$success,"message":null}""")

  @Before
  fun host() {
    LibraryHost.setUp(ApplicationProvider.getApplicationContext())
    val shop = "https://order.stadium.example/shop/{block}/{row}/{seat}?app=fan"
    MiasanmiaPaymentSingleton.appConfigArenaApp = Gson().fromJson(
      """{"services":{"mobile-order":{"active":true,"base-url":"$shop","base-url-en":"$shop","anonym":false,
           "base-url-pickup-api":"https://api.stadium.example/pickup/"}}}""",
      AppConfigArenaApp::class.java
    )
    LibraryHost.signInService(data.root)
    data.root.resolve("club.example/graphql.json").apply { parentFile.mkdirs() }
      .writeText("""{"query":{"userInformation":{"jersey":null,"roles":[]}}}""")
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() {
    MiasanmiaPaymentSingleton.appConfigArenaApp = null
    LibraryHost.tearDown()
  }

  /** As the ticket's order sheet opens it: the ticket's seat and the mobile-ordering lane. */
  private fun startFromTicket() = LibraryHost.open(
    R.id.fragmentMobileOrderingStart,
    bundleOf("seat" to "12", "block" to "A", "row" to "5", "intentPath" to "/mobileordering", "direct" to true)
  ).first

  @Test
  fun anAllowedFanStartingAnOrderOpensTheShopForTheSeat() {
    allowed(true)
    LibraryHost.logIn()

    val activity = startFromTicket()
    LibraryHost.idleUntil { StandIn.requests().any { it.path == "/pickup/v1/verification" } }
    LibraryHost.idleUntil { activity.findViewById<View>(R.id.btnMOStart).visibility == View.VISIBLE }
    activity.findViewById<View>(R.id.btnMOStart).performClick()
    LibraryHost.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }

    val shop = shadowOf(activity).nextStartedActivityForResult!!.intent
    assertEquals(MOPickupWebActivity::class.java.name, shop.component!!.className)
    // the fan's session token (the app may have refreshed it since the login: each refresh issues a new one)
    assertTrue(shop.getStringExtra("pickup_url")!!.startsWith("https://order.stadium.example/shop/A/5/12?app=fan&session=ey"))
    assertTrue(StandIn.requests().first { it.path == "/pickup/v1/verification" }.headers["Authorization"]!!.startsWith("Bearer ey"))
  }

  @Test
  fun aFanTheServiceDoesNotAllowGetsNoShop() {
    allowed(false)
    LibraryHost.logIn()

    val activity = startFromTicket()
    LibraryHost.idleUntil { StandIn.requests().any { it.path == "/pickup/v1/verification" } }
    LibraryHost.idleUntil { activity.findViewById<View>(R.id.btnMOStart).visibility == View.VISIBLE }
    activity.findViewById<View>(R.id.btnMOStart).performClick()
    val settled = System.currentTimeMillis() + 500
    LibraryHost.idleUntil { System.currentTimeMillis() > settled }

    assertNull(shadowOf(activity).peekNextStartedActivityForResult())
  }
}
