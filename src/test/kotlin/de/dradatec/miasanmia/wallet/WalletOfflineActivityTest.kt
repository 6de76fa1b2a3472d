/*
 * Launches WalletOfflineActivity under Robolectric after tickets and cards were written to the
 * device with addWalletMobileTicket and addWalletMemberCard, then checks what its Compose screen
 * shows. Before each launch the library host is set up and StandIn reads from an empty temporary
 * folder. After each test the host is torn down. Texts are matched by substring in the semantics
 * tree and polled with waitUntil, because the screen fills its list after the activity has
 * started.
 */
package de.dradatec.miasanmia.wallet

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import de.dradatec.miasanmia.LibraryHost
import de.dradatec.miasanmia.wallet.fragment.MobileTicketFields
import de.dradatec.miasanmia.wallet.model.Decrypted
import de.dradatec.miasanmia.wallet.model.MemberCardSeason
import de.dradatec.miasanmia.wallet.model.QrCodeEncryptionState
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.type.MobileTicketState
import de.dradatec.miasanmia.type.MobileTicketType
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn

/** The offline wallet the app opens when it has no connection: the tickets kept on the device, no server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the library's screens, set up as a host app sets them up
class WalletOfflineActivityTest {

  /**
   * The folder is deleted after each test. The empty compose rule starts no activity of its own
   * and finds the one each test launches through ActivityScenario.
   */
  @get:Rule val data = TemporaryFolder()
  @get:Rule val compose = createEmptyComposeRule()

  private val context: Application get() = ApplicationProvider.getApplicationContext()

  @Before
  fun host() {
    LibraryHost.setUp(context)
    StandIn.useData(data.root.toPath()) // no data: nothing answers
  }

  @After
  fun back() = LibraryHost.tearDown()

  /**
   * Builds a decrypted single match ticket, so the screen needs no key. Times are converted to UTC
   * before formatting, because the pattern always writes the seconds and a literal Z: a kickoff at
   * 20:30+02:00 becomes T18:30:00Z, and the match ends two hours later at T20:30:00Z. The ticket
   * id also serves as the match id and names the event id, so id 1 gives e-1.
   */
  private fun ticket(id: Long, event: String, kickoff: OffsetDateTime): WalletCardMobileTicket {
    val time = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
    val from = kickoff.withOffsetSameInstant(ZoneOffset.UTC).format(time)
    val to = kickoff.plusHours(2).withOffsetSameInstant(ZoneOffset.UTC).format(time)
    return WalletCardMobileTicket.empty().copy(
      id = id,
      date = from,
      mtName = "Bundesliga",
      mtType = MobileTicketType.SINGLE,
      mtMatch = MobileTicketFields.Match("e-$id", id.toInt(), from, to, event, null, null),
      qrCode = QrCodeEncryptionState.Decrypted(Decrypted("SERIAL-$id")),
    )
  }

  /**
   * fetchSemanticsNodes only collects the matches without asserting, so the result can be polled
   * inside waitUntil and negated in assertFalse.
   */
  private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

  @Test
  fun theTicketsKeptOnTheDeviceShowWithoutAConnection() {
    // One match two days ahead and one thirty days past, both relative to now, so the split into
    // current and expired tickets holds whenever the test runs.
    addWalletMobileTicket(context, ticket(1, "FC Heim - Gast SV", OffsetDateTime.now().plusDays(2)))
    addWalletMobileTicket(context, ticket(2, "FC Heim - Alter Gegner", OffsetDateTime.now().minusDays(30)))

    ActivityScenario.launch(WalletOfflineActivity::class.java).use {
      compose.waitUntil(10_000) { shows("FC Heim - Gast SV") }
      // an expired ticket is not among the current ones
      assertFalse(shows("FC Heim - Alter Gegner"))
    }
  }

  @Test
  fun expiredTicketsAreReachedThroughTheTicketHistory() {
    addWalletMobileTicket(context, ticket(1, "FC Heim - Gast SV", OffsetDateTime.now().plusDays(2)))
    addWalletMobileTicket(context, ticket(2, "FC Heim - Alter Gegner", OffsetDateTime.now().minusDays(30)))

    ActivityScenario.launch(WalletOfflineActivity::class.java).use {
      // The expired tickets sit behind this entry. The test waits for it, taps it, and then
      // expects the past match to show and the upcoming one not to.
      compose.waitUntil(10_000) { shows("EXPIRED TICKETS") }
      compose.onNodeWithText("EXPIRED TICKETS").performClick()
      compose.waitUntil(10_000) { shows("FC Heim - Alter Gegner") }
      assertFalse(shows("FC Heim - Gast SV"))
    }
  }

  @Test
  fun withoutAMatchdayTicketTheFirstCategoryWithCardsShows() {
    addWalletMemberCard(context, WalletCardMember(
      id = 123456, type = TicketType.MEMBERCARD, date = "2010-07-01", memberNumber = "123456", firstName = "Franz",
      lastName = "Fan", birthDate = "1990-01-01", entryDate = "2010-07-01", qrCode = "mc-123456",
      season = MemberCardSeason("2026/27", "2026-07-01", "2099-06-30")))
    // Here the ticket carries the FORWARDED state, which is its one difference from the other
    // tests' ticket. The test then expects the member card to show, found by its content
    // description.
    addWalletMobileTicket(context, ticket(1, "FC Heim - Gast SV", OffsetDateTime.now().plusDays(2))
      .copy(mtStates = listOf(MobileTicketState.FORWARDED)))

    ActivityScenario.launch(WalletOfflineActivity::class.java).use {
      compose.waitUntil(10_000) {
        compose.onAllNodesWithContentDescription("Franz Fan", substring = true).fetchSemanticsNodes().isNotEmpty()
      }
    }
  }

  @Test
  fun onAGermanDeviceTheEmptyOfflineWalletAsksInGerman() {
    // The default locale is swapped for Germany and restored in finally, so a failed wait does not
    // leave later tests in German. No tickets are added, so the empty wallet's prompt is what
    // appears.
    val before = Locale.getDefault()
    Locale.setDefault(Locale.GERMANY)
    try {
      ActivityScenario.launch(WalletOfflineActivity::class.java).use {
        compose.waitUntil(10_000) { shows("Hol dir deine Tickets in die Wallet") }
      }
    } finally {
      Locale.setDefault(before)
    }
  }
}
