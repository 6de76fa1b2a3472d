package de.dradatec.miasanmia.wallet

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import de.dradatec.miasanmia.LibraryHost
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.type.MobileTicketType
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
 * Syncing the wallet: the signed-in fan opens "add tickets" (the sync screen the wallet opens), the account's tickets
 * and cards come from the ticketing server (the stand-in), and the ones the fan picks are kept on the device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the library's screens, set up as a host app sets them up
class WalletSyncTest {

  @get:Rule val data = TemporaryFolder()

  private val context: Application get() = ApplicationProvider.getApplicationContext()

  private fun account(wallet: String) = data.root.resolve("club.example/graphql.json").apply { parentFile.mkdirs() }.writeText(
    """{"query":{"userInformation":{"jersey":null,"roles":[]},"wallet":$wallet}}"""
  )

  private val kickoff = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).plusDays(3).withNano(0)

  private fun mobileTicket(id: Int, event: String) =
    """{"__typename":"MobileTicket","ticketId":$id,"serialNumber":"SERIAL-$id","sourceId":3,"type":"SINGLE",
        "name":"Bundesliga","owner":{"firstName":"Franz","lastName":"Fan"},
        "match":{"eventId":"e-$id","matchId":$id,"timeFrom":"${kickoff.toString().removeSuffix("Z")}Z",
                 "timeTo":"${kickoff.plusHours(2).toString().removeSuffix("Z")}Z","event":"$event"}}"""

  private val memberCard =
    """{"__typename":"MemberCard","id":"mc-1","memberNumber":"123456","firstName":"Franz","lastName":"Fan",
        "birthDate":"1990-01-01","entryDate":"2010-07-01",
        "season":{"seasonName":"2026/27","startDate":"2026-07-01","endDate":"2099-06-30"}}"""

  @Before
  fun host() {
    LibraryHost.setUp(context)
    MiasanmiaPaymentSingleton.fanAppWalletConfig = MiasanmiaPaymentSingleton.FanAppWalletConfig(
      MiasanmiaPaymentSingleton.FanAppWalletMobileTicketing(fanAppWalletTicketTypes = listOf("MOBILE_TICKET", "MEMBER_CARD"))
    )
    LibraryHost.signInService(data.root)
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = LibraryHost.tearDown()

  private fun openSync(): Pair<NavController, View> {
    val (activity, nav) = LibraryHost.open(R.id.walletTutorialFragment03, bundleOf("fullscreen" to true))
    return nav to activity.window.decorView
  }

  @Test
  fun theAccountsTicketsAreListedAndThePickedOnesAreKeptInTheWallet() {
    account("[${mobileTicket(11, "FC Heim - Gast SV")}, $memberCard]")
    LibraryHost.logIn()

    val (_, root) = openSync()
    val list = root.findViewById<RecyclerView>(R.id.recViewSelect)
    LibraryHost.idleUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }

    assertEquals(2, list.adapter!!.itemCount)
    val ticket = (0 until list.childCount).map { list.getChildAt(it) }
      .first { it.findViewById<TextView>(R.id.tvTitle)?.text == "FC Heim - Gast SV" }
    val card = (0 until list.childCount).map { list.getChildAt(it) }.first { it !== ticket }
    assertTrue(card.findViewById<TextView>(R.id.tvTopLabel).text.contains("2026/27"))
    val query = StandIn.requests().first { it.bodyText().contains("Wallet2023") }
    assertTrue(query.bodyText().contains("MOBILE_TICKET") && query.bodyText().contains("MEMBER_CARD"))

    ticket.findViewById<View>(R.id.fabTicketSelect).performClick()
    card.findViewById<View>(R.id.fabTicketSelect).performClick()
    root.findViewById<View>(R.id.btnSave).performClick()
    LibraryHost.idleUntil { true }

    val kept = readWalletMobileTicket(context).single()
    assertEquals(11L, kept.id)
    assertEquals(MobileTicketType.SINGLE, kept.mtType)
    assertEquals("SERIAL-11", kept.mtSerialNumber)
    assertEquals("123456", readWalletMemberCard(context).single().memberNumber)
  }

  @Test
  fun aWalletTheServerCannotAnswerShowsNoTickets() {
    account("null")
    LibraryHost.logIn()

    val (_, root) = openSync()
    val none = root.findViewById<View>(R.id.tvNoTickets)
    val list = root.findViewById<View>(R.id.recViewSelect)
    LibraryHost.idleUntil { StandIn.requests().count { it.bodyText().contains("Wallet2023") } == 2 && list.visibility == View.GONE }

    assertEquals(View.VISIBLE, none.visibility)
    assertEquals(View.GONE, list.visibility)
    // asked once more before giving up
    assertEquals(2, StandIn.requests().count { it.bodyText().contains("Wallet2023") })
  }
}
