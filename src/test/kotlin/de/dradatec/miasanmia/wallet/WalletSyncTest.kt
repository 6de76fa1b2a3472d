package de.dradatec.miasanmia.wallet

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.MainScreen
import com.jalnenix.fcb.MainScreen.openMenuEntry
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.model.bootstrap.MenuId
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.authentication.AuthenticationDuration
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.overhaul.Credentials
import de.dradatec.miasanmia.sso.overhaul.LoginUseCase
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.type.MobileTicketType
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIn

/**
 * Syncing the wallet: the signed-in fan opens "add tickets" in the menu's wallet (the sync screen the wallet opens),
 * the account's tickets and cards of the ticket types the app's configuration names come from the ticketing server
 * (the stand-in), and the ones the fan picks are kept on the device, back in the wallet.
 */
@RunWith(RobolectricTestRunner::class)
class WalletSyncTest {

  @get:Rule(order = 0) val providers = ManifestProvidersRule()
  @get:Rule val data = TemporaryFolder()

  private val context: Application get() = ApplicationProvider.getApplicationContext()

  /** The sample data with the configuration's wallet ticket types and the account's [wallet]. */
  private fun account(wallet: String) = MainScreen.data(data.root, mapOf("wallet_sync_title" to "Tickets übernehmen", "wallet_sync_button" to "Speichern")) { bootstrap, _ ->
    bootstrap.put("wallet-ticket-types", JSONObject("""{"android":["MOBILE_TICKET","MEMBER_CARD"]}"""))
  }.also {
    val graphql = data.root.resolve("club.example/graphql.json")
    graphql.writeText(JSONObject(graphql.readText()).apply {
      getJSONObject("query").put("userInformation", JSONObject("""{"jersey":null,"roles":[]}"""))
        .put("wallet", JSONTokener(wallet).nextValue())
    }.toString())
  }

  private val kickoff = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).plusDays(3)
  // with its seconds always (OffsetDateTime.toString drops them when they are 0, which the wallet cannot parse)
  private val time = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")

  private fun mobileTicket(id: Int, event: String) =
    """{"__typename":"MobileTicket","ticketId":$id,"serialNumber":"SERIAL-$id","sourceId":3,"type":"SINGLE",
        "name":"Bundesliga","owner":{"firstName":"Franz","lastName":"Fan"},
        "match":{"eventId":"e-$id","matchId":$id,"timeFrom":"${time.format(kickoff)}",
                 "timeTo":"${time.format(kickoff.plusHours(2))}","event":"$event"}}"""

  private val memberCard =
    """{"__typename":"MemberCard","id":"mc-1","memberNumber":"123456","firstName":"Franz","lastName":"Fan",
        "birthDate":"1990-01-01","entryDate":"2010-07-01",
        "season":{"seasonName":"2026/27","startDate":"2026-07-01","endDate":"2099-06-30"}}"""

  @After
  fun back() = MainScreen.finish()

  /** The signed-in fan's wallet from the app's menu, and its empty wallet's sync button tapped: the sync screen. */
  private fun openSync(): Pair<NavController, View> {
    val main = MainScreen.start(data.root.toPath()).get()
    val login = runBlocking { ApiService.LoginUseCase.logIn(Credentials("fan@club.example", "sample-password"), AuthenticationDuration.Indefinite) }
    assertTrue("$login", login is Ok)
    main.openMenuEntry(MenuId.WALLET)
    val sync = {
      StartedApp.nodesOf(main.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("wallet sync") }
    }
    StartedApp.waitFor { sync() != null }
    // the wallet refreshes the sign-in as it opens (the token, then the account's permissions); "add tickets" checks the
    // sign-in on the main thread and would wait there for that refresh, so the fan taps a moment after it, as a fan does
    StartedApp.waitFor { StandIn.requests().dropWhile { "refresh_token" !in it.bodyText() }.any { "UserInformation" in it.bodyText() } }
    StartedApp.waitFor(1_000) { false }
    generateSequence(sync()) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
      .config[SemanticsActions.OnClick].action!!.invoke()
    MainScreen.idle()
    val nav = (main.supportFragmentManager.findFragmentById(com.jalnenix.fcb.R.id.content_frame) as NavHostFragment).navController
    assertEquals(R.id.walletTutorialFragment03, nav.currentDestination?.id)
    return nav to main.window.decorView
  }

  @Test
  fun theAccountsTicketsAreListedAndThePickedOnesAreKeptInTheWallet() {
    account("[${mobileTicket(11, "FC Heim - Gast SV")}, $memberCard]")

    val (nav, root) = openSync()
    val list = root.findViewById<RecyclerView>(R.id.recViewSelect)
    StartedApp.waitFor { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }

    assertEquals(2, list.adapter!!.itemCount)
    // the title and the save button with their texts from the message bundle, the title above the list
    val title = (list.parent as ViewGroup).children.first { it.id == R.id.tvTitle } as TextView
    assertEquals("Tickets übernehmen" to "Speichern", title.text.toString() to root.findViewById<TextView>(R.id.btnSave).text.toString())
    assertTrue(title.bottom <= list.top)
    val ticket = (0 until list.childCount).map { list.getChildAt(it) }
      .first { it.findViewById<TextView>(R.id.tvTitle)?.text == "FC Heim - Gast SV" }
    val card = (0 until list.childCount).map { list.getChildAt(it) }.first { it !== ticket }
    assertTrue(card.findViewById<TextView>(R.id.tvTopLabel).text.contains("2026/27"))
    // asked for the ticket types the app's configuration names
    val query = JSONObject(StandIn.requests().first { it.bodyText().contains("Wallet2023") }.bodyText())
    assertEquals("""["MOBILE_TICKET","MEMBER_CARD"]""", query.getJSONObject("variables").getJSONArray("ticketTypes").toString())

    ticket.findViewById<View>(R.id.fabTicketSelect).performClick()
    card.findViewById<View>(R.id.fabTicketSelect).performClick()
    root.findViewById<View>(R.id.btnSave).performClick()
    MainScreen.idle()

    // back in the wallet the sync was opened from
    assertEquals(R.id.walletFragment24, nav.currentDestination?.id)
    val kept = readWalletMobileTicket(context).single()
    assertEquals(11L, kept.id)
    assertEquals(MobileTicketType.SINGLE, kept.mtType)
    assertEquals("SERIAL-11", kept.mtSerialNumber)
    assertEquals("123456", readWalletMemberCard(context).single().memberNumber)
  }

  @Test
  fun aTicketOfATypeTheAppDoesNotKnowIsListedAsAMatchTicket() {
    account("[${mobileTicket(12, "FC Heim - Gast SV").replace("SINGLE", "DAY")}]")

    val (_, root) = openSync()
    val list = root.findViewById<RecyclerView>(R.id.recViewSelect)
    StartedApp.waitFor { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }

    assertEquals("FC Heim - Gast SV", list.getChildAt(0).findViewById<TextView>(R.id.tvTitle)?.text?.toString())
  }

  @Test
  fun aTicketWithANullStateIsStillListed() {
    account("[${mobileTicket(11, "FC Heim - Gast SV").dropLast(1)},\"states\":[null]}]")

    val (_, root) = openSync()
    val list = root.findViewById<RecyclerView>(R.id.recViewSelect)
    StartedApp.waitFor { (list.adapter?.itemCount ?: 0) > 0 }

    assertEquals(1, list.adapter?.itemCount)
  }

  @Test
  fun aWalletTheServerCannotAnswerShowsNoTickets() {
    account("null")

    val (_, root) = openSync()
    val none = root.findViewById<View>(R.id.tvNoTickets)
    val list = root.findViewById<View>(R.id.recViewSelect)
    StartedApp.waitFor { StandIn.requests().count { it.bodyText().contains("Wallet2023") } == 2 && list.visibility == View.GONE }

    assertEquals(View.VISIBLE, none.visibility)
    assertEquals(View.GONE, list.visibility)
    // asked once more before giving up
    assertEquals(2, StandIn.requests().count { it.bodyText().contains("Wallet2023") })
  }
}
