/*
 * Runs MainMagazineActivity against kiosk files on files.example that StandIn serves. host writes
 * one magazine kiosk with two issues and a catalogue kiosk with no issues, which individual tests
 * may rewrite. The kiosk answer arrives on a background thread, so each test creates and resumes
 * the screen, waits until rows exist, and only then makes it visible and idles the main looper.
 * shown and settle wrap that order. Each row is a child of layoutContentMain holding a
 * RecyclerView of issues, and itemAt scrolls, measures and lays that out so a holder exists.
 * Download state comes from PDFs in getDataFolderPath.
 */
package de.dradatec.miasanmia.magazine.activity

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import de.dradatec.miasanmia.magazine.EMagazineConfig
import de.dradatec.miasanmia.magazine.R
import de.dradatec.miasanmia.magazine.custom.getDataFolderPath
import de.dradatec.miasanmia.magazine.data.MAGAZINTYPE
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandIn

/** The magazine reader: the kiosk's issues from the download server (the stand-in), and an issue opened in the PDF viewer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the magazine library alone, as its host app starts it
class MainMagazineActivityTest {

  @get:Rule val data = TemporaryFolder()

  /**
   * Builds issue JSON in which name sets the cover URL, the PDF URL and internalName. The
   * downloaded file is then name.pdf in the data folder, so apr-2026 becomes apr-2026.pdf.
   */
  private fun issue(name: String, title: String, released: String) =
    """{"title":"$title","imageDownloadPath":"https://files.example/$name.jpg","zipDownloadPath":null,
        "pdfDownloadPath":"https://files.example/$name.pdf","zipContent":null,"internalName":"$name","exportName":null,
        "magType":"bayern-magazine","releaseDate":"$released"}"""

  @Before
  fun host() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    // Same init as for the other magazine screens, run before each test.
    EMagazineConfig.init(app, Robolectric.buildActivity(Activity::class.java).get(), false, null, null, null)
    // Set before any screen is built. Every tracking call does nothing.
    EMagazineConfig.magTrackingInterface = object : EMagazineConfig.TrackingInterface {
      override fun trackOverview(screenName: String, screenType: String, screenHierarchy: String, orientation: EMagazineConfig.MagTrackingOrientation, userLoggedIn: EMagazineConfig.MagTrackingUserloggedin) {}
      override fun trackMag51Issue(screenName: String, screenType: String, screenHierarchy: String, orientation: EMagazineConfig.MagTrackingOrientation, userLoggedIn: EMagazineConfig.MagTrackingUserloggedin) {}
      override fun trackMagKidsclubIssue(screenName: String, screenType: String, screenHierarchy: String, orientation: EMagazineConfig.MagTrackingOrientation, userLoggedIn: EMagazineConfig.MagTrackingUserloggedin) {}
      override fun trackMagGameDayIssue(screenName: String, screenType: String, screenHierarchy: String, orientation: EMagazineConfig.MagTrackingOrientation, userLoggedIn: EMagazineConfig.MagTrackingUserloggedin) {}
      override fun trackLinkout(url: String) {}
    }
    // Creates files.example/api/magazines. Each kiosk then adds its type, published-live/kiosk,
    // language en and phone.json.
    val kiosks = data.newFolder("files.example", "api", "magazines")
    kiosks.resolve("bayern-magazine/published-live/kiosk/en").apply { mkdirs() }.resolve("phone.json").writeText(
      """{"type":"bayern-magazine","language":"en","magazines":[${issue("mai-2026", "Ausgabe Mai", "2026-05-01T08:00:00+02:00")},
           ${issue("apr-2026", "Ausgabe April", "2026-04-01T08:00:00+02:00")}]}"""
    )
    // the catalogue's kiosk carries the filter intervals of every row: one spanning all years
    kiosks.resolve("katalog/published-live/kiosk/en").apply { mkdirs() }.resolve("phone.json").writeText(
      """{"type":"katalog","language":"en","magazines":[],"seasons":[],
          "years":[{"title":"Alle","startDate":"2010-01-01T00:00:00+01:00","endDate":"2030-12-31T23:59:59+01:00"}]}"""
    )
    // Called after all kiosk files are written.
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  @Test
  fun theKioskListsTheIssuesAndADownloadedIssueOpensInThePdfViewer() {
    // A PDF named after internalName in the data folder makes apr-2026 count as downloaded without
    // any download.
    File(getDataFolderPath(), "apr-2026.pdf").writeBytes("%PDF-1.4".toByteArray()) // downloaded earlier
    // Under the JVM, Retrofit answers on its network thread (on a device, on the main thread): the screen is shown
    // once the kiosk is complete, so that the network thread changes no view of a window the main thread draws.
    val screen = Robolectric.buildActivity(MainMagazineActivity::class.java).create().start().postCreate(null).resume()
    val reader = screen.get()
    val rows = reader.findViewById<LinearLayout>(R.id.layoutContentMain)
    val deadline = System.currentTimeMillis() + 15_000
    // Polls off the main thread for the first row, for up to 15 seconds. The pause after it gives
    // the network thread time to finish before the main looper runs.
    while (rows.childCount == 0 && System.currentTimeMillis() < deadline) Thread.sleep(50)
    Thread.sleep(200)
    // The window becomes visible only now that the rows are filled.
    screen.visible()
    shadowOf(Looper.getMainLooper()).idle()

    // One row only: the catalogue kiosk has no issues, so it adds no row.
    assertEquals(1, rows.childCount)
    assertEquals(MAGAZINTYPE.FCBMAGAZIN.title, rows.getChildAt(0).findViewById<TextView>(R.id.tvMagazinesTitle).text.toString())
    val issues = rows.getChildAt(0).findViewById<RecyclerView>(R.id.rvRow)
    val buttons = (0 until issues.adapter!!.itemCount).map { issues.itemAt(it).findViewById<Button>(R.id.buttonDownload).text.toString() }
    // Button texts in kiosk order. mai-2026 has no file and apr-2026 has one.
    assertEquals(listOf("magazin_not_loaded", "magazin_downloaded"), buttons)

    // Clicking the cover of the downloaded issue opens the PDF viewer with the file's path as the
    // intent data.
    issues.itemAt(1).findViewById<View>(R.id.ivCover).performClick()
    val opened = shadowOf(reader).nextStartedActivity
    assertEquals(BayernMagPDFActivity::class.java.name, opened.component!!.className)
    assertEquals(File(getDataFolderPath(), "apr-2026.pdf").path, opened.data!!.path)
  }

  @Test
  fun theCatalogueRowListsTheCataloguesIssues() {
    // Replaces the catalogue kiosk from host with one issue, so a second row appears.
    data.root.resolve("files.example/api/magazines/katalog/published-live/kiosk/en/phone.json").writeText(
      """{"type":"katalog","language":"en","magazines":[${issue("katalog-2026", "Katalog 2026", "2026-03-01T08:00:00+01:00")}],
          "seasons":[],"years":[{"title":"Alle","startDate":"2010-01-01T00:00:00+01:00","endDate":"2030-12-31T23:59:59+01:00"}]}"""
    )
    val screen = Robolectric.buildActivity(MainMagazineActivity::class.java).create().start().postCreate(null).resume()
    val rows = screen.get().findViewById<LinearLayout>(R.id.layoutContentMain)
    val deadline = System.currentTimeMillis() + 15_000
    while (rows.childCount == 0 && System.currentTimeMillis() < deadline) Thread.sleep(50)
    Thread.sleep(200)
    screen.visible()
    shadowOf(Looper.getMainLooper()).idle()

    val titles = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvMagazinesTitle).text.toString() }
    // The magazine row comes before the catalogue row.
    assertEquals(listOf(MAGAZINTYPE.FCBMAGAZIN.title, MAGAZINTYPE.KATALOG.title), titles)
    assertEquals(1, rows.getChildAt(1).findViewById<RecyclerView>(R.id.rvRow).adapter!!.itemCount)
  }

  @Test
  fun anIssueStillDownloadingKeepsItsStateWhenTheRowIsScrolled() {
    // Four catalogue issues. Only katalog-2026 is given a PDF on the server, below.
    data.root.resolve("files.example/api/magazines/katalog/published-live/kiosk/en/phone.json").writeText(
      """{"type":"katalog","language":"en","magazines":[${issue("katalog-2026", "Katalog 2026", "2026-03-01T08:00:00+01:00")},
           ${issue("katalog-2025", "Katalog 2025", "2025-03-01T08:00:00+01:00")}, ${issue("katalog-2024", "Katalog 2024", "2024-03-01T08:00:00+01:00")},
           ${issue("katalog-2023", "Katalog 2023", "2023-03-01T08:00:00+01:00")}],
          "seasons":[],"years":[{"title":"Alle","startDate":"2010-01-01T00:00:00+01:00","endDate":"2030-12-31T23:59:59+01:00"}]}"""
    )
    // The PDF is on the server, not in the data folder, so the issue starts as not loaded and the
    // click downloads it.
    data.root.resolve("files.example/katalog-2026.pdf").writeBytes("%PDF-1.4".toByteArray())
    val screen = Robolectric.buildActivity(MainMagazineActivity::class.java).create().start().postCreate(null).resume()
    val rows = screen.get().findViewById<LinearLayout>(R.id.layoutContentMain)
    val deadline = System.currentTimeMillis() + 15_000
    // Waits for both rows, since the test uses the catalogue row.
    while (rows.childCount < 2 && System.currentTimeMillis() < deadline) Thread.sleep(50)
    Thread.sleep(200)
    screen.visible()
    shadowOf(Looper.getMainLooper()).idle()
    val catalogues = rows.getChildAt(1).findViewById<RecyclerView>(R.id.rvRow)

    catalogues.itemAt(0).findViewById<Button>(R.id.buttonDownload).performClick()
    // the file is in place; the download's end reaches the screen with the main thread's next turn
    val loaded = File(getDataFolderPath(), "katalog-2026.pdf")
    // Reuses the deadline set for the rows, so both waits together stay within 15 seconds.
    while (!loaded.exists() && System.currentTimeMillis() < deadline) Thread.sleep(50)
    assertTrue(loaded.exists())
    (1..3).forEach { catalogues.itemAt(it) } // through the other issues and back

    // No main-looper idle runs after the file appears. After rebinding, the item must still not
    // show the downloaded text.
    assertNotEquals("magazin_downloaded", catalogues.itemAt(0).findViewById<Button>(R.id.buttonDownload).text.toString())
  }

  @Test
  fun aDeletedIssueShowsAsNotLoaded() {
    // The older magazine issue, on disk before the screen opens.
    val pdf = File(getDataFolderPath(), "apr-2026.pdf").apply { writeBytes("%PDF-1.4".toByteArray()) }
    val issues = shown(1).getChildAt(0).findViewById<RecyclerView>(R.id.rvRow)
    val item = issues.itemAt(1)
    // Trash shows a confirmation, and OK deletes the file.
    item.findViewById<View>(R.id.buttonTrash).performClick()
    item.findViewById<View>(R.id.buttonOkDelete).performClick()
    // Waits until the file is gone, then runs what the deletion posted.
    settle { !pdf.exists() }

    // The confirmation closes, the trash button hides, and the download button goes back to the
    // not-loaded text.
    assertEquals(View.GONE, item.findViewById<View>(R.id.layout_confirmation).visibility)
    assertEquals(View.GONE, issues.itemAt(1).findViewById<View>(R.id.buttonTrash).visibility)
    assertEquals("magazin_not_loaded", issues.itemAt(1).findViewById<Button>(R.id.buttonDownload).text.toString())
  }

  @Test
  fun aCatalogueDownloadDisablesItsButtonUntilItEnds() {
    // Catalogue with one issue, whose PDF then exists only on the server.
    catalogues("katalog-2026")
    data.root.resolve("files.example/katalog-2026.pdf").writeBytes("%PDF-1.4".toByteArray())
    val catalogues = shown(2).getChildAt(1).findViewById<RecyclerView>(R.id.rvRow)
    val button = catalogues.itemAt(0).findViewById<Button>(R.id.buttonDownload)
    button.performClick()
    // Checked right after the click, before the download can have ended.
    assertFalse(button.isEnabled)
    // Once the file exists and the main looper has run, the button must be enabled again.
    settle { File(getDataFolderPath(), "katalog-2026.pdf").exists() }

    assertTrue(catalogues.itemAt(0).findViewById<Button>(R.id.buttonDownload).isEnabled)
  }

  @Test
  fun aRecycledItemShowsItsOwnDownloadState() {
    // Eight issues, katalog-2026 down to katalog-2019. Only the first is on disk.
    catalogues(*Array(8) { "katalog-${2026 - it}" })
    File(getDataFolderPath(), "katalog-2026.pdf").writeBytes("%PDF-1.4".toByteArray()) // downloaded earlier
    val catalogues = shown(2).getChildAt(1).findViewById<RecyclerView>(R.id.rvRow)

    // Each itemAt scrolls to its position in turn, so later positions reuse earlier item views. A
    // visible trash means a file on disk, so only position 0 may show it.
    val trashes = (0..7).map { catalogues.itemAt(it).findViewById<View>(R.id.buttonTrash).visibility }
    assertEquals(listOf(View.VISIBLE) + List(7) { View.GONE }, trashes) // the first item's view comes back for the fifth
  }

  /**
   * Rewrites the catalogue kiosk with one issue per name, all with the same release date. Each
   * name also serves as its title.
   */
  private fun catalogues(vararg names: String) =
    data.root.resolve("files.example/api/magazines/katalog/published-live/kiosk/en/phone.json").writeText(
      """{"type":"katalog","language":"en","magazines":[${names.joinToString { issue(it, it, "2026-03-01T08:00:00+01:00") }}],
          "seasons":[],"years":[{"title":"Alle","startDate":"2010-01-01T00:00:00+01:00","endDate":"2030-12-31T23:59:59+01:00"}]}"""
    )

  /** The reader's rows, once [count] of them are shown. */
  private fun shown(count: Int): LinearLayout {
    // Stops short of visible so that rows are added before the window is shown.
    val screen = Robolectric.buildActivity(MainMagazineActivity::class.java).create().start().postCreate(null).resume()
    val rows = screen.get().findViewById<LinearLayout>(R.id.layoutContentMain)
    // Rows are added from the network callback, so the test thread waits until at least count of
    // them exist.
    settle { rows.childCount >= count }
    screen.visible()
    shadowOf(Looper.getMainLooper()).idle()
    return rows
  }

  /** Waits for [done] off the main thread, then lets the main thread take what was posted to it. */
  private fun settle(done: () -> Boolean) {
    // Reaching the 15-second limit does not fail the test. The checks after settle report a
    // condition that never came true.
    val deadline = System.currentTimeMillis() + 15_000
    while (!done() && System.currentTimeMillis() < deadline) Thread.sleep(50)
    // A short pause after done, so work ending just after it can post to the main thread before
    // the idle.
    Thread.sleep(200)
    shadowOf(Looper.getMainLooper()).idle()
  }

  /** The row's item at [position], scrolled into view as the user would. */
  private fun RecyclerView.itemAt(position: Int): View {
    // scrollToPosition only requests the scroll. The measure and layout below, 1080 wide and at
    // most 1920 high, make the list lay out its children now so that a holder exists for position.
    scrollToPosition(position)
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    // !! fails if position is still not laid out.
    return findViewHolderForAdapterPosition(position)!!.itemView
  }
}
