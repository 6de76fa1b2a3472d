package de.dradatec.miasanmia.wallet.ticketdetail

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import de.dradatec.miasanmia.LibraryHost
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.wallet.WalletOfflineActivity
import de.dradatec.miasanmia.wallet.addWalletMemberCard
import de.dradatec.miasanmia.wallet.openTicketDetailView
import de.dradatec.miasanmia.wallet.viewmodel.SharedWalletViewModel
import de.dradatec.miasanmia.wallet.model.MemberCardSeason
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn

/** The member card in the (offline) wallet: tapped, it opens with the member's name, number and the code the entrance scans. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the library's screens, set up as a host app sets them up
class FragmentTicketOverlayMemberCardTest {

  @get:Rule val data = TemporaryFolder()

  private val context: Application get() = ApplicationProvider.getApplicationContext()

  @Before
  fun host() {
    LibraryHost.setUp(context)
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = LibraryHost.tearDown()

  @Test
  fun theMemberCardOpensWithTheMembersDataAndCode() {
    addWalletMemberCard(
      context,
      WalletCardMember(
        id = 123456, type = TicketType.MEMBERCARD, memberNumber = "123456", firstName = "Franz", lastName = "Fan",
        academicTitle = "Dr.", entryDate = "2010-07-01T00:00:00Z", qrCode = "mc-123456",
        season = MemberCardSeason("2026/27", "2026-07-01T00:00:00Z", "2099-06-30T00:00:00Z"),
      )
    )

    val activity = Robolectric.buildActivity(WalletOfflineActivity::class.java).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_offline) as NavHostFragment
    val cards = ViewModelProvider(activity)[SharedWalletViewModel::class.java].sharedWalletCardList
    LibraryHost.idleUntil { cards.value?.isNotEmpty() == true }
    // what a tap on the card does (openTicketDetailView): the detail pager at the card's place in the wallet
    openTicketDetailView(host, TicketType.MEMBERCARD, cards.value!!.indexOfFirst { it is WalletCardMember }, true)
    LibraryHost.idleUntil { activity.findViewById<TextView>(R.id.tvCode)?.text?.isNotEmpty() == true }

    assertEquals("MC-123456", activity.findViewById<TextView>(R.id.tvCode).text.toString())
    assertEquals("Dr. Franz Fan", activity.findViewById<TextView>(R.id.tvNameContent).text.toString())
    assertEquals("123456", activity.findViewById<TextView>(R.id.tvNumberContent).text.toString())
    assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivQRCode).visibility)
    // no link to the member centre without a connection
    assertEquals(View.GONE, activity.findViewById<View>(R.id.btnMemberCenter).visibility)
  }
}
