package de.dradatec.miasanmia.payment

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import de.dradatec.miasanmia.LibraryHost
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.appconfig.AppConfigArenaApp
import de.dradatec.miasanmia.payment.data.ArenaAppPaymentApi
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
 * Paying for a booked parking ticket: the pay screen offers the transaction's payment types from the payment service
 * (the stand-in); the payment service answers every payment unpaid, so the fan stays on the pay screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the library's screens, set up as a host app sets them up
class FragmentPayTest {

  @get:Rule val data = TemporaryFolder()

  private val token = "pp-1234567890"

  @Before
  fun host() {
    LibraryHost.setUp(ApplicationProvider.getApplicationContext())
    // as the arena app hosts the pay screen (the fan app's host, PaymentMainActivity, shows the progress itself)
    MiasanmiaPaymentSingleton.parentApp = MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP
    MiasanmiaPaymentSingleton.appConfigArenaApp = Gson().fromJson(
      """{"services":{"payment":{"base-url":"https://api.club.example/payment-service/"}}}""", AppConfigArenaApp::class.java
    )
    ArenaAppPaymentApi.baseURLPayment = "https://api.club.example/payment-service/"
    data.root.resolve("api.club.example/payment-service/transaction-details").apply { mkdirs() }.resolve("$token.json").writeText(
      """{"ppToken":"$token","status":"","anonymous":false,"activate-payment2":false,"language":"de","agbUrl":"","cancelUrl":"",
          "summary":{"amount":15.0,"currency":"EUR","fcb-merchant":"Club","person":{"fist-name":"Franz","last-name":"Fan","gpid":"4711","middle-name":"","title":""}},
          "paymentTypes":[{"key":"sepa","name":"Lastschrift","description":"DE12 **** 3000","fee":0.0,"selected":false,
                           "preset":{"iban":"DE12 **** 3000"}}]}"""
    )
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() {
    MiasanmiaPaymentSingleton.parentApp = MiasanmiaPaymentSingleton.APPTYPE.FANAPP
    MiasanmiaPaymentSingleton.appConfigArenaApp = null
    LibraryHost.tearDown()
  }

  private val checks get() = StandIn.requests().count { it.path.startsWith("/payment-service/transaction/redirect-url/") }

  @Test
  fun aPaymentTheServiceDoesNotConfirmLeavesTheFanOnThePayScreen() {
    val (activity, nav) = payBySepa()
    LibraryHost.idleUntil { activity.findViewById<View>(com.google.android.material.R.id.snackbar_text) != null }

    val init = StandIn.posted().single { it.path == "/payment-service/payment/init" }
    assertTrue(init.bodyText().contains(token) && init.bodyText().contains("sepa"))
    assertEquals(R.id.fragmentParkingPay, nav.currentDestination!!.id)
  }

  @Test
  fun aSecondSepaTryIsCheckedOnce() {
    val (activity, _) = payBySepa()
    val settled = System.currentTimeMillis() + 500
    LibraryHost.idleUntil { System.currentTimeMillis() > settled }

    // the fan agrees anew, which enables the pay button again, and pays again
    activity.findViewById<CompoundButton>(R.id.switchLegal1).isChecked = false
    activity.findViewById<CompoundButton>(R.id.switchLegal1).isChecked = true
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    activity.findViewById<View>(R.id.btnPay).performClick()
    LibraryHost.idleUntil { checks >= 2 }
    val done = System.currentTimeMillis() + 500
    LibraryHost.idleUntil { System.currentTimeMillis() > done }

    assertEquals(2, checks)
  }

  private fun payBySepa(): Pair<Activity, NavController> {
    // the parking summary hands the booking's payment token on to the pay screen
    val (activity, nav) = LibraryHost.open(R.id.parkingFragment)
    ViewModelProvider(activity)[SharedPaymentViewModel::class.java].paymentToken.value = token
    nav.navigate(R.id.fragmentParkingPay)
    LibraryHost.idleUntil { activity.findViewById<View>(R.id.paymentContainer) != null }
    val types = activity.findViewById<ViewGroup>(R.id.paymentContainer)
    LibraryHost.idleUntil { types.childCount > 0 }

    val pay = activity.findViewById<View>(R.id.btnPay)
    assertFalse(pay.isEnabled)
    types.getChildAt(0).findViewById<View>(R.id.paymentTypeContainer).performClick()
    activity.findViewById<CompoundButton>(R.id.switchLegal1).isChecked = true
    assertTrue(pay.isEnabled)
    // the pay button ignores taps within a second of the device's start (the emulated clock starts near zero)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    pay.performClick()
    LibraryHost.idleUntil { checks > 0 }
    return activity to nav
  }
}
