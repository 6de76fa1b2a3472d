/*
 * Books a parking ticket through ParkingViewModel against StandIn and checks the booking or error
 * it publishes, along with the request it sent. host sets the app context, the request origin and
 * the parking base URL on MiasanmiaPaymentSingleton, and points StandIn at an empty temporary
 * folder; each test adds the service's answer itself. The view model posts its result to
 * bookTicketResponse asynchronously, so await polls for it while running the main looper.
 */
package de.dradatec.miasanmia.parking.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import de.dradatec.miasanmia.appconfig.AppConfigArenaApp
import de.dradatec.miasanmia.parking.model.BookingResponse
import de.dradatec.miasanmia.parking.model.ParkingMatchDTO
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.viewmodel.Event
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

/** Booking a parking ticket for a match day, as the parking summary screen does, against the parking service (the stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's FcbApplication is not in the build yet
class ParkingViewModelTest {

  @get:Rule val data = TemporaryFolder()

  /**
   * One match-day booking payload with the vehicle plate M-AB 123, shared by both tests.
   */
  private val payload: ParkingMatchDTO = Gson().fromJson(
    """{"spieltag":{"abgesagt":false,"fiInnenauftrag":1,"gueltigAb":0,"gueltigAbSB":0,"gueltigBis":0,"gueltigBisSB":0,
         "id":31,"name":"Spieltag 31"},"kfz":{"kennzeichen":"M-AB 123"},"herkunft":{"anwendung":"APP"},"kiTrainingAllowed":false}""",
    ParkingMatchDTO::class.java
  )

  @Before
  fun host() {
    MiasanmiaPaymentSingleton.appContext = ApplicationProvider.getApplicationContext()
    MiasanmiaPaymentSingleton.requestOrigin = "APP_TEST_ANDROID"
    MiasanmiaPaymentSingleton.appConfigArenaApp = Gson().fromJson(
      """{"services":{"arenaParken":{"base-url":"https://api.club.example/parking/","active":true}}}""",
      AppConfigArenaApp::class.java
    )
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  /**
   * Polls every 20 ms for up to 10 seconds and idles the main looper each round so posted LiveData
   * values are delivered; if nothing arrives, value!! throws and the test fails.
   */
  private fun <T> LiveData<Event<T>>.await(): T {
    val deadline = System.currentTimeMillis() + 10_000
    while (value == null && System.currentTimeMillis() < deadline) {
      Thread.sleep(20)
      shadowOf(Looper.getMainLooper()).idle()
    }
    return value!!.peekContent()
  }

  @Test
  fun aBookingSendsTheVehicleWithTheUsersTokenAndReturnsTheBooking() {
    // The .POST.json name holds the answer to the POST to parkberechtigung/save.
    data.newFolder("api.club.example", "parking", "myfcb", "parkberechtigung").resolve("save.POST.json").writeText(
      """{"id":77,"transaktion":{"id":9,"ppToken":"pp-1","ppUrl":null},"parkhausList":["P1","P3"]}"""
    )
    val viewModel = ParkingViewModel()

    viewModel.bookTicket(payload, "user-token")

    val (booking, error) = viewModel.bookTicketResponse.await()
    assertNull(error)
    // The expected object reuses the booking's own transaktion, so this compares id 77 and the car
    // park list; the transaction is checked on the next line.
    assertEquals(BookingResponse(77, booking!!.transaktion, listOf("P1", "P3")), booking)
    assertEquals("pp-1", booking.transaktion.ppToken)
    val sent = StandIn.posted().single()
    assertEquals("Bearer user-token", sent.headers["Authorization"])
    // The request origin set in host is sent as the anwendung query parameter.
    assertEquals("APP_TEST_ANDROID", sent.query()["anwendung"])
    assertTrue(sent.bodyText().contains("M-AB 123"))
  }

  @Test
  fun aBookingTheServiceDoesNotAcceptIsAnError() {
    // No save answer is written here, so the booking must come back as an error with no booking.
    val viewModel = ParkingViewModel()

    viewModel.bookTicket(payload, "user-token")

    val (booking, error) = viewModel.bookTicketResponse.await()
    assertNull(booking)
    assertNotNull(error)
  }
}
