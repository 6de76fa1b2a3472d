/*
 * Tests WalletCardMember.storeImage, which fetches the card's imageUrl and writes the photo to
 * storedImageUrl without blocking the caller. Because the file appears later, waitFor polls for it
 * while running the main looper, and StandIn.requests then shows how many fetches were made. The
 * card's season and member number give the file name. A failed fetch must not stop a later call
 * from fetching again.
 */
package de.dradatec.miasanmia.tools

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.model.MemberCardSeason
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.storeImage
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Downloads: the member card's photo, fetched from the image server (the stand-in) and kept on the device for offline use. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the library's wallet model alone
class ImageDownloaderTest {

  /**
   * A fresh folder for StandIn in each test, so the request list starts empty.
   */
  @get:Rule val data = TemporaryFolder()

  /**
   * The stored file name comes from this card. Season "2026/27" becomes "2026_27", the member
   * number and the URL's ".png" are added, and the result is "2026_27_4711.png".
   */
  private val card = WalletCardMember(
    type = TicketType.MEMBERCARD, season = MemberCardSeason("2026/27", "01.07.2026", "30.06.2027"),
    memberNumber = "4711", imageUrl = "https://img.club.example/members/4711.png",
  )

  @Before
  fun serve() {
    MiasanmiaPaymentSingleton.appContext = ApplicationProvider.getApplicationContext<Application>()
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  /**
   * Polls for up to 10 s for a file that exists and is not empty. On timeout it returns without
   * failing, and the assertions that follow report the missing file.
   */
  private fun waitFor(file: File) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!(file.exists() && file.length() > 0) && System.currentTimeMillis() < deadline) {
      Thread.sleep(50)
      // Runs tasks posted to the main looper between sleeps, since Robolectric does not run them
      // on its own while the test thread waits.
      shadowOf(Looper.getMainLooper()).idle()
    }
  }

  @Test
  fun theMemberPhotoIsStoredOnceUnderTheCardsFileName() {
    // Works out the path before storing, so both calls and the assertions use the same file.
    val stored = File(card.storedImageUrl())

    card.storeImage()
    waitFor(stored)
    card.storeImage() // already on the device: not fetched again

    assertEquals("2026_27_4711.png", stored.name)
    assertTrue(stored.length() > 0)
    // single() proves that the second storeImage made no request. startsWith allows a query string
    // after the path.
    assertTrue(StandIn.requests().single().path.startsWith("/members/4711.png"))
  }

  @Test
  fun aPhotoThatCouldNotBeFetchedIsFetchedAgainNextTime() {
    val stored = File(card.storedImageUrl())

    // The copy keeps the season and member number, so it targets the same stored file. The
    // .invalid host cannot be resolved, so nothing is written.
    card.copy(imageUrl = "https://img.club.invalid/members/4711.png").storeImage() // the image server cannot be reached
    // Gives the failed fetch time to end and runs its posted callbacks before the real fetch
    // starts.
    Thread.sleep(500)
    shadowOf(Looper.getMainLooper()).idle()
    card.storeImage()
    waitFor(stored)

    assertTrue(stored.length() > 0)
    // any(), because the failed attempt may also be recorded. The photo must have been fetched
    // from the reachable host.
    assertTrue(StandIn.requests().any { it.path.startsWith("/members/4711.png") && it.host == "img.club.example" })
  }
}
