/*
 * Opens the wallet's add-item landing screen for an invitation link inside the library host and
 * drives it like a fan. The invited ticket loads from ticketing files under a temporary folder
 * that StandIn answers from, then the terms box is ticked and the accept button tapped. The first
 * test answers the accept POST with SUCCESS and expects the ticket to be stored and the POST to
 * carry the fan's bearer token. The second answers EXPIRED and expects an empty wallet and no
 * ticket detail request.
 */
package de.dradatec.miasanmia.wallet.itemadding

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import de.dradatec.miasanmia.LibraryHost
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.wallet.readWalletMobileTicket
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
 * Accepting a ticket invitation: the link opens the add-item screen, which shows the invited ticket from the ticketing
 * service (the stand-in); the signed-in fan accepts the terms and the ticket is added to the wallet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the library's screens, set up as a host app sets them up
class FragmentWalletAddItemLandingTest {

  @get:Rule val data = TemporaryFolder()

  private val context: Application get() = ApplicationProvider.getApplicationContext()
  /**
   * Resolves the ticketing API's root under the host folder and creates it on every access, so the
   * files written below always have their parent directory.
   */
  private val ticketing get() = data.root.resolve("api.club.example/ticketing/v1").apply { mkdirs() }

  /**
   * The ticket's fields without braces, so they can be wrapped as an object or embedded in the
   * accept answer. The match lies far ahead, and sourceId 3 with ticketId 77 names the detail file
   * ticket/3/77.json.
   */
  private val ticket =
    """"ticketId":77,"sourceId":3,"name":"Bundesliga","type":"SINGLE","classification":"MOBILE_TICKET","serialNumber":"SERIAL-77",
       "seasonTicketId":"","actions":[],"states":[],"parkingUrl":"","bulkSingleType":"","cartId":"","competitions":[],"note":"",
       "season":{"seasonId":1,"logoUrl":"","name":"Saison 2026/27","timeFrom":"2026-07-01T00:00:00Z","timeTo":"2099-06-30T00:00:00Z"},
       "seat":{"block":"112","row":"5","number":"12","core":"","sector":"","blockType":"SEAT","blockCategory":""},
       "price":{"categoryCharacteristic":"","category":"1","level":"1","price":55.0,"currency":"EUR"},
       "match":{"eventId":"e-77","matchId":77,"seasonId":1,"event":"FC Heim - Gast SV","timeFrom":"2099-05-01T18:30:00Z","timeTo":"2099-05-01T20:30:00Z",
                "homeTeam":{"name":"FC Heim","logoUrl":""},"awayTeam":{"name":"Gast SV","logoUrl":""}},
       "location":{"name":"Arena","home":true}"""

  @Before
  fun host() {
    LibraryHost.setUp(context)
    // Prepares the sign-in service and the user information query. The invitation inv-7 is a
    // one-element array under tickets/1/invitation, matching the id1 value of the link opened
    // later.
    LibraryHost.signInService(data.root)
    data.root.resolve("club.example/graphql.json").apply { parentFile.mkdirs() }
      .writeText("""{"query":{"userInformation":{"jersey":null,"roles":[]}}}""")
    ticketing.resolve("tickets/1/invitation").apply { mkdirs() }.resolve("inv-7.json").writeText("[{$ticket}]")
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = LibraryHost.tearDown()

  private fun openInvitation(): Pair<View, () -> Unit> {
    val (activity, _) = LibraryHost.open(
      R.id.fragmentWalletAddItemLanding, bundleOf("intentUri" to "https://club.example/ticketinvitation?id1=inv-7", "showtoolbar" to false)
    )
    // the screen lays itself out after a short pause
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    // The test goes on only once the invitation list has a row, so the ticket's title can be read.
    val tickets = activity.findViewById<ViewGroup>(R.id.layoutInvitationTicketList)
    LibraryHost.idleUntil { tickets.childCount > 0 }
    return activity.window.decorView to { LibraryHost.idleUntil { true } }
  }

  @Test
  fun anAcceptedInvitationPutsTheTicketInTheWallet() {
    // accept.POST.json answers the POST to transfer/accept. SUCCESS together with the ticket is
    // the case that ends with the ticket in the wallet.
    ticketing.resolve("tickets/1/transfer").apply { mkdirs() }.resolve("accept.POST.json").writeText(
      """[{"invitationId":"inv-7","invitationUrl":"","state":"SUCCESS","stateText":"","ticketId":77,"ticket":{$ticket}}]"""
    )
    ticketing.resolve("ticket/3").apply { mkdirs() }.resolve("77.json").writeText("{$ticket}")
    // Logs in before the screen opens, so the accept request carries the token checked below.
    LibraryHost.logIn()

    val (root, _) = openInvitation()
    val invited = root.findViewById<ViewGroup>(R.id.layoutInvitationTicketList).getChildAt(0)
    assertEquals("FC Heim - Gast SV", invited.findViewById<TextView>(R.id.tvTitle).text.toString())
    val accept = root.findViewById<View>(R.id.btnWallet)
    // Accepting stays disabled until the terms checkbox is ticked.
    assertFalse(accept.isEnabled)
    root.findViewById<CompoundButton>(R.id.checkboxAGBInvitation).isChecked = true
    accept.performClick()
    LibraryHost.idleUntil { readWalletMobileTicket(context).isNotEmpty() }

    val kept = readWalletMobileTicket(context).single()
    assertEquals(77L, kept.id)
    assertEquals("FC Heim - Gast SV", kept.mtMatch!!.event)
    val accepted = StandIn.posted().single { it.path.contains("/transfer/accept") }
    // the signed-in fan's token
    assertTrue(accepted.headers["Authorization"]!!.startsWith("Bearer ey"))
    assertTrue(accepted.bodyText().contains("inv-7") && accepted.bodyText().contains("77"))
  }

  @Test
  fun anInvitationTheServiceRefusesAddsNothing() {
    ticketing.resolve("tickets/1/transfer").apply { mkdirs() }.resolve("accept.POST.json").writeText(
      """[{"invitationId":"inv-7","invitationUrl":"","state":"EXPIRED","stateText":"Die Einladung ist abgelaufen","ticketId":77,"ticket":{$ticket}}]"""
    )
    LibraryHost.logIn()

    val (root, _) = openInvitation()
    root.findViewById<CompoundButton>(R.id.checkboxAGBInvitation).isChecked = true
    root.findViewById<View>(R.id.btnWallet).performClick()
    // Waits for the POST, then idles half a second more, so any storing or ticket fetch after an
    // EXPIRED answer has had time to run before the wallet and requests are checked. Unlike the
    // first test, this one writes no ticket detail file.
    LibraryHost.idleUntil { StandIn.posted().any { it.path.contains("/transfer/accept") } }
    val settled = System.currentTimeMillis() + 500
    LibraryHost.idleUntil { System.currentTimeMillis() > settled }

    assertEquals(emptyList<Any>(), readWalletMobileTicket(context))
    assertTrue(StandIn.requests().none { it.path.startsWith("/ticketing/v1/ticket/") })
  }
}
