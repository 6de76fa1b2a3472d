/*
 * Checks that a parking ticket's page, opened from the wallet, still shows its licence plate after
 * the activity is recreated. The test first stores a parking card on the device. It then edits the
 * served GraphQL data so the user has no jersey, no roles and an empty wallet list, and starts the
 * app and logs in. Next it opens the wallet, clicks the card's Compose node and waits until the
 * page's plate view has text. Only then does it recreate the controller and idle, so the final
 * check reads the page that was rebuilt.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import de.dradatec.miasanmia.wallet.addWalletParking
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A ticket's details page in the wallet's pager, made anew by the system (a turn of the screen) without the ticket it
 * was opened with. A class of its own: the wallet cards a test keeps on the device outlive its run in this process.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketPageRecreateTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * JUnit runs this after each test, including one that fails, so a started app is not left open
     * for the next test.
     */
    @After
    fun back() = MainScreen.finish()

    /**
     * Goes from the content_frame NavHostFragment to its primary navigation fragment, then to that
     * fragment's children, and reads the text of the view with the given id in the first
     * FragmentTicketOverlayParking. The cast is hard, but every later step is null-safe, so a page
     * that is not shown yet gives null, which the waits below poll for.
     */
    private fun FlavorMainActivity.pageText(id: Int) = (supportFragmentManager.findFragmentById(com.jalnenix.fcb.R.id.content_frame) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
        ?.filterIsInstance<FragmentTicketOverlayParking>()?.firstOrNull()?.view?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun `an opened parking ticket keeps its details when the screen turns`() {
        // A date three days after today in UTC, formatted day.month.year, so the card's match date
        // lies ahead whenever the test runs.
        val kickoff = DateTimeFormatter.ofPattern("dd.MM.yyyy").format(OffsetDateTime.now(ZoneOffset.UTC).plusDays(3))
        // The card is written before the app starts. The server's wallet list is emptied below, so
        // this local card is the one the test looks for.
        addWalletParking(ApplicationProvider.getApplicationContext(), WalletCardParking(
            id = 55, type = TicketType.PARKING, date = kickoff, teams = "FC Heim:Gast SV", season = "2026/27", matchDay = "#5",
            competition = "Bundesliga", licensePlate = "M-FC 1900"))
        // Prepares the served data under the temporary folder. The GraphQL answers are then edited
        // before start, so the app reads the edited file.
        val data = MainScreen.data(folder.root)
        val graphql = data.resolve("club.example/graphql.json").toFile()
        // Parses the whole file and replaces only userInformation and wallet under "query". Every
        // other served answer is written back unchanged.
        graphql.writeText(JSONObject(graphql.readText()).apply {
            getJSONObject("query").put("userInformation", JSONObject("""{"jersey":null,"roles":[]}""")).put("wallet", JSONArray())
        }.toString())
        val controller = MainScreen.start(data)
        // runBlocking makes the login finish before the wallet menu is opened.
        runBlocking { ApiService.LoginUseCase.logIn(Credentials("fan@club.example", "sample-password"), AuthenticationDuration.Indefinite) }
        controller.get().openMenuEntry(MenuId.WALLET)
        // Matches a node whose content description or text contains the card's competition and
        // home team. Both properties are lists, and orEmpty turns an absent one into an empty
        // list.
        val card = { node: SemanticsNode -> (node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }).any { "Bundesliga | FC Heim" in it } }
        // first(card) below throws NoSuchElementException if no node matches yet, so the test
        // waits for the card first.
        StartedApp.waitFor { StartedApp.nodesOf(controller.get().window.decorView).any(card) }
        // The matching node may be a text inside the card. The walk goes up through its parents to
        // the first node with an OnClick action and invokes that action directly. It throws if no
        // ancestor is clickable.
        generateSequence(StartedApp.nodesOf(controller.get().window.decorView).first(card)) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // The page must exist with its plate view before recreation, or the assertion would not
        // show that details survived.
        StartedApp.waitFor { controller.get().pageText(R.id.tvPlate) != null }

        // recreate destroys and rebuilds the activity as a screen turn does. idle then runs the
        // pending main-looper work, so the rebuilt fragments have views before the plate is read.
        controller.recreate()
        MainScreen.idle()
        assertEquals("M-FC 1900", controller.get().pageText(R.id.tvPlate))
    }
}
