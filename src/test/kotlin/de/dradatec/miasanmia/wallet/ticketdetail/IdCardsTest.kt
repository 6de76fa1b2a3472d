package de.dradatec.miasanmia.wallet.ticketdetail

import android.app.Application
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.MainScreen
import com.jalnenix.fcb.MainScreen.openMenuEntry
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.screens.FlavorMainActivity
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.authentication.AuthenticationDuration
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.overhaul.Credentials
import de.dradatec.miasanmia.sso.overhaul.LoginUseCase
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.type.MobileTicketingBlockType
import de.dradatec.miasanmia.wallet.addWalletEmployeeCard
import de.dradatec.miasanmia.wallet.addWalletMemberCard
import de.dradatec.miasanmia.wallet.addWalletMobileTicket
import de.dradatec.miasanmia.wallet.fragment.MobileTicketFields
import de.dradatec.miasanmia.wallet.model.Decrypted
import de.dradatec.miasanmia.wallet.model.MemberCardSeason
import de.dradatec.miasanmia.wallet.model.QrCodeEncryptionState
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.StandIn

/**
 * The wallet's tickets and cards (menu "wallet"): what a sync kept on the device; a tap on a mobile ticket opens its
 * details with its code and what the ticketing service (the stand-in) offers for it. The member card and the employee
 * card are the wallet's ID cards; a tap on one opens its details, the member card from the device, the employee card
 * with the code the account's wallet (the stand-in) issues for the signed-in employee.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdCardsTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun back() = MainScreen.finish()

    private fun FlavorMainActivity.wallet() = supportFragmentManager.findFragmentById(com.jalnenix.fcb.R.id.content_frame) as NavHostFragment

    /** Taps the wallet card (or filter) whose description (or text) names [name]. */
    private fun FlavorMainActivity.tapCard(name: String) {
        val names = { node: SemanticsNode -> (node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }).any { name in it } }
        StartedApp.waitFor { StartedApp.nodesOf(window.decorView).any(names) }
        generateSequence(StartedApp.nodesOf(window.decorView).first(names)) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        MainScreen.idle()
    }

    /** Closes the open ticket pager by its close button (each page has one of its own, hidden in the pager). */
    private fun FlavorMainActivity.closePager() {
        (wallet().childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup).children
            .first { it.id == R.id.tvClose }.performClick()
        MainScreen.idle()
    }

    /** The details page of the card type [F] in the open ticket pager. */
    private inline fun <reified F : Fragment> FlavorMainActivity.page(): View? = wallet().childFragmentManager.primaryNavigationFragment
        ?.childFragmentManager?.fragments?.filterIsInstance<F>()?.firstOrNull()?.view

    private fun View?.text(id: Int) = this?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun `a tap on a ticket or an ID card in the wallet shows its details, the employee card with the account's code`() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        addWalletMemberCard(context, WalletCardMember(
            id = 123456, type = TicketType.MEMBERCARD, date = "2010-07-01", memberNumber = "123456", firstName = "Franz",
            lastName = "Fan", birthDate = "1990-01-01", entryDate = "2010-07-01", qrCode = "mc-123456",
            season = MemberCardSeason("2026/27", "2026-07-01", "2099-06-30")))
        addWalletEmployeeCard(context, WalletCardEmployee(
            id = 1000001, type = TicketType.EMPLOYEECARD, firstName = "Erika", lastName = "Muster", qrCode = "ec-expired"))
        val kickoff = OffsetDateTime.now(ZoneOffset.UTC).plusDays(3)
        val (from, to) = listOf(kickoff, kickoff.plusHours(2)).map { DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").format(it) }
        addWalletMobileTicket(context, WalletCardMobileTicket.empty().copy(
            id = 77, date = from, mtName = "Bundesliga", mtType = MobileTicketType.SINGLE, mtSourceId = 3,
            mtMatch = MobileTicketFields.Match("e-77", 77, from, to, "FC Heim - Gast SV", null, null),
            mtSeat = MobileTicketFields.Seat("112", "5", "12", null, null, null, null, MobileTicketingBlockType.SEAT),
            qrCode = QrCodeEncryptionState.Decrypted(Decrypted("SERIAL-77"))))
        val data = MainScreen.data(folder.root, mapOf("member_card_title" to "Mitgliedsausweis", "wallet_chip_idcards" to "Ausweise"))
        folder.root.resolve("api.club.example/ticketing/v1/ticket/3").apply { mkdirs() }.resolve("77.json").writeText(
            """{"ticketId":77,"actions":["DOWNLOAD_MOBILE","DOWNLOAD_PDF"],"name":"Bundesliga","owner":{"firstName":"Franz","lastName":"Fan"},
                "parkingUrl":"","receiver":{"bpid":0,"name":"","mail":"","mailInvitation":""},"states":[],"tickets":[],"type":"SINGLE",
                "cartId":"","serialNumber":"SERIAL-77"}""")
        val graphql = folder.root.resolve("club.example/graphql.json")
        graphql.writeText(JSONObject(graphql.readText()).apply {
            getJSONObject("query").put("userInformation", JSONObject("""{"jersey":null,"roles":["EMPLOYEE"]}"""))
                .put("wallet", org.json.JSONArray("""[{"__typename":"EmployeeCard","bpid":"1000001","firstName":"Erika",
                    "lastName":"Muster","academicTitle":"Dr.","qrCode":"ec-1000001-live","imageUrl":null,"expiresIn":300}]"""))
        }.toString())
        val main = MainScreen.start(data).get()
        val login = runBlocking { ApiService.LoginUseCase.logIn(Credentials("fan@club.example", "sample-password"), AuthenticationDuration.Indefinite) }
        assertTrue("$login", login is Ok)

        main.openMenuEntry(MenuId.WALLET)
        // the ticket's card names block, row and seat each under its own label
        StartedApp.waitFor { "112" in StartedApp.textsOf(main.window.decorView) }
        val card = StartedApp.textsOf(main.window.decorView).let { it.subList(it.indexOf("112") - 1, it.indexOf("112") + 5) }
        assertEquals(listOf("Block", "112", "Reihe", "5", "Platz", "12"), card)
        // the next matchday's ticket first: its code, and the PDF and the pass the ticketing service offers for it to
        // the signed-in fan (asked with the fan's token)
        main.tapCard("FC Heim - Gast SV")
        assertEquals(R.id.walletDetailPager, main.wallet().navController.currentDestination?.id)
        val ticket = { main.page<FragmentTicketOverlayMobile>() }
        StartedApp.waitFor { ticket()?.findViewById<View>(R.id.btnDownloadPDF)?.isShown == true }
        assertTrue(StandIn.requests().any { it.path.startsWith("/ticketing/v1/ticket/3/77") && it.headers["Authorization"]!!.startsWith("Bearer ey") })
        assertEquals("SERIAL-77", ticket().text(R.id.tvCode))
        assertEquals(View.VISIBLE, ticket()!!.findViewById<View>(R.id.ivQRCode).visibility)
        assertTrue(ticket()!!.findViewById<View>(R.id.btnDownloadMobile).isShown)
        assertFalse(ticket()!!.findViewById<View>(R.id.btnTicketLogin).isShown)
        // the match, the code and block / row / seat each in a place of its own on the page
        val places = listOf(R.id.tvTitle, R.id.tvCode, R.id.tvSeatBlockVal, R.id.tvSeatRowVal, R.id.tvSeatSeatVal).map { id ->
            val view = ticket()!!.findViewById<View>(id)
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        }
        assertTrue("$places", places.none { it.isEmpty } && places.indices.all { i -> (i + 1 until places.size).none { Rect.intersects(places[i], places[it]) } })
        // a ticket whose price carries no order characteristic: no order sheet, it lies below the page
        val sheet = ticket()!!.findViewById<View>(R.id.layout_sheet_mobileordering)
        assertTrue(sheet.top >= (sheet.parent as View).height)
        main.closePager()

        main.tapCard("Ausweise")
        main.tapCard("Franz Fan")
        assertEquals(R.id.walletDetailPager, main.wallet().navController.currentDestination?.id)
        StartedApp.waitFor { main.page<FragmentTicketOverlayMemberCard>() != null }
        val member = main.page<FragmentTicketOverlayMemberCard>()
        assertEquals("123456", member.text(R.id.tvNumberContent))
        assertEquals("Franz Fan", member.text(R.id.tvNameContent))
        assertEquals("MC-123456", member.text(R.id.tvCode))
        // the title's text from the message bundle, under the key the string resource names
        assertEquals("Mitgliedsausweis 2026/27", member.text(R.id.tvTitle))

        main.closePager()
        main.tapCard("Ausweise")
        main.tapCard("Erika Muster")
        val employee = { main.page<FragmentTicketOverlayEmployeeCard>() }
        StartedApp.waitFor { employee()?.findViewById<View>(R.id.ivQRCode)?.visibility == View.VISIBLE }
        assertEquals("1000001", employee().text(R.id.tvNumberContent))
        assertEquals("Dr. Erika Muster", employee().text(R.id.tvNameContent))
        assertEquals("EC-1000001-LIVE", employee().text(R.id.tvCode))
    }
}
