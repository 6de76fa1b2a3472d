/*
 * Drives the app's deeplink handling under Robolectric and checks which fragment ends up in
 * content_frame and with which arguments. MainScreen starts the main activity on a temporary data
 * folder, either with a link directly or through the splash's intent, where the test steps the
 * main thread by hand. Other tests send links through the router's processDeeplink and through
 * handleCtaWebUrl, which either opens a screen in the app or starts an outside activity. The last
 * test checks the order in which FcbDeeplinkManager reads a push bundle's sources. back() finishes
 * the main screen after each test.
 */
package com.jalnenix.fcb.router

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.compose.fcbtv.screen.videodetail.TvVideoDetailFragment
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.MainScreen
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.FlavorMainActivity
import com.jalnenix.fcb.screens.articlewrapper.ArticleRebrushParentFragment
import com.jalnenix.fcb.screens.gallery.GalleryFragment
import com.jalnenix.fcb.screens.latest.HomescreenParentFragment
import com.jalnenix.fcb.screens.web.WebViewFragment
import com.jalnenix.fcb.settings.DefaultUserSettings
import de.dradatec.miasanmia.tools.ContentId
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Deeplinks and pushes: the system (or Batch, for a tapped push) opens the launcher with a dradatec:// link, the
 * splash hands it on, and the main screen opens the linked screen on top of home.
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkTest {
    /**
     * Order 0 makes this rule the outermost, so it is applied before the temporary folder.
     */
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun back() = MainScreen.finish()

    /**
     * Returns the fragment currently in the main container, or null if there is none.
     */
    private fun FlavorMainActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.content_frame)

    /**
     * Returns the argument values in keySet order with their keys dropped, so the tests below
     * compare only one-value lists or use contains. requireArguments throws if the fragment has no
     * arguments.
     */
    private fun Fragment.args(): List<Any?> = requireArguments().let { args -> args.keySet().map { args.get(it) } }

    @Test
    fun `a deeplink opens the article in the device's language on top of home`() {
        // The link carries two language and id pairs, de/a-de and en/a-en, and in this run the
        // English id a-en is opened.
        val main = MainScreen.start(MainScreen.data(folder.root), Uri.parse("dradatec://article-detail/de/a-de/en/a-en")).get()

        val shown = main.shown()
        assertTrue("shown: $shown", shown is ArticleRebrushParentFragment)
        assertEquals(listOf<Any?>(ContentId("a-en")), shown!!.args())
        // A single back stack entry means the article sits on top of home, so one back press pops
        // it.
        assertEquals(1, main.supportFragmentManager.backStackEntryCount)
        main.onBackPressedDispatcher.onBackPressed()
        // Idling lets the pop run before the container is checked.
        MainScreen.idle()
        assertTrue(main.shown() is HomescreenParentFragment)
    }

    @Test
    fun `a video link at launch opens the video's detail in the device's language`() {
        DefaultUserSettings.IS_DEEPLINK = false
        // The intent the splash would hand on is given straight to FlavorMainActivity.
        val intent = MainScreen.splashIntent(MainScreen.data(folder.root), Uri.parse("dradatec://video-detail/de/v-de/en/v-en"))
        // The activity is created and started but not resumed, so the loop below controls each
        // resume.
        val started = Robolectric.buildActivity(FlavorMainActivity::class.java, intent).create().start().postCreate(null)
        val test = Thread.currentThread()
        // After 30 s the daemon thread interrupts the test thread to end a hang. When it is itself
        // interrupted first, runCatching swallows the InterruptedException.
        val watchdog = thread(isDaemon = true) { runCatching { Thread.sleep(30_000); test.interrupt() } }
        try {
            // The link opens the video's screen in onStart, and that screen refreshes the sign-in token; each resume of
            // the main screen refreshes it too, blocking the main thread. The main screen resumes at each step of the
            // main thread's work after the start (a hang is ended by the watchdog).
            repeat(8) {
                // Each of the eight passes waits 100 ms in real time, resumes and pauses the
                // screen, then runs exactly one main-thread task.
                Thread.sleep(100)
                started.resume().pause()
                shadowOf(Looper.getMainLooper()).runOneTask()
            }
            val main = started.resume().visible().get()
            // Once the loop has finished, the watchdog is stopped so it cannot interrupt later
            // steps.
            watchdog.interrupt()
            MainScreen.idle()

            val shown = main.shown()
            assertTrue("shown: $shown", shown is TvVideoDetailFragment)
            assertTrue(shown!!.args().contains(ContentId("v-en")))
        } finally {
            // runCatching keeps a cleanup failure, such as pausing a screen that never resumed,
            // from hiding the test's own result.
            runCatching { started.pause().stop().destroy() }
        }
    }

    @Test
    fun `the router opens each dradatec host's screen`() {
        val data = MainScreen.data(folder.root)
        // The invitation's data is stored under the file name inv-7.json, and inv-7 is the id1
        // value of the ticketinvitation link below.
        folder.root.resolve("api.club.example/ticketing/v1/tickets/1/invitation").apply { mkdirs() }.resolve("inv-7.json").writeText(
            """[{"ticketId":77,"sourceId":3,"name":"Bundesliga","type":"SINGLE","classification":"MOBILE_TICKET","serialNumber":"SERIAL-77",
                "seasonTicketId":"","actions":[],"states":[],"parkingUrl":"","bulkSingleType":"","cartId":"","competitions":[],"note":"",
                "season":{"seasonId":1,"logoUrl":"","name":"Saison 2026/27","timeFrom":"2026-07-01T00:00:00Z","timeTo":"2099-06-30T00:00:00Z"},
                "seat":{"block":"112","row":"5","number":"12","core":"","sector":"","blockType":"SEAT","blockCategory":""},
                "price":{"categoryCharacteristic":"","category":"1","level":"1","price":55.0,"currency":"EUR"},
                "match":{"eventId":"e-77","matchId":77,"seasonId":1,"event":"FC Heim - Gast SV","timeFrom":"2099-05-01T18:30:00Z",
                         "timeTo":"2099-05-01T20:30:00Z","homeTeam":{"name":"FC Heim","logoUrl":""},"awayTeam":{"name":"Gast SV","logoUrl":""}},
                "location":{"name":"Arena","home":true}}]""")
        val main = MainScreen.start(data).get()
        // The !! fails the test if the application has no router component yet.
        val router = FcbApplication.get(main).routerComponent!!.router

        // The photo-viewer host opens the gallery with the id g-3 as its only argument.
        router.processDeeplink(Uri.parse("dradatec://photo-viewer/g-3"))
        MainScreen.idle()
        assertTrue(main.shown() is GalleryFragment)
        assertEquals(listOf<Any?>("g-3"), main.shown()!!.args())

        // The target URL is percent-encoded in the link's path, and the WebViewFragment receives
        // it decoded in URL_ARG.
        router.processDeeplink(Uri.parse("dradatec://webview/https%3A%2F%2Fclub.example%2Fde%2Fkontakt"))
        MainScreen.idle()
        val web = main.shown()
        assertTrue("shown: $web", web is WebViewFragment)
        assertEquals("https://club.example/de/kontakt", web!!.requireArguments().getString("URL_ARG"))

        // An unknown host changes nothing, so the web page stays shown.
        router.processDeeplink(Uri.parse("dradatec://no-such-host/1"))
        MainScreen.idle()
        assertTrue(main.shown() is WebViewFragment)

        // a ticket invitation: the library's add-item landing lists the invited tickets
        router.processDeeplink(Uri.parse("dradatec://ticketinvitation?id0=t-77&id1=inv-7"))
        MainScreen.idle()
        // The cast fails if the container holds anything but the navigation host.
        val wallet = main.shown() as NavHostFragment
        assertEquals(R.id.fragmentWalletAddItemLanding, wallet.navController.currentDestination?.id)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the landing lays itself out after a pause
        val invited = main.findViewById<ViewGroup>(R.id.layoutInvitationTicketList)
        // waitFor retries until the list has its first child and returns it.
        MainScreen.waitFor { invited.getChildAt(0) }
        // The row's title is the match's event name from the invitation file.
        assertEquals("FC Heim - Gast SV", invited.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun `a link in the content opens in the app when it is a supported deeplink, else outside`() {
        val main = MainScreen.start(MainScreen.data(folder.root)).get()

        // A supported deeplink opens its screen in the app and starts no activity.
        main.mainPresenter.handleCtaWebUrl("dradatec://photo-viewer/g-3", true)
        MainScreen.idle()
        assertTrue(main.shown() is GalleryFragment)
        assertNull(shadowOf(main).peekNextStartedActivity())

        main.mainPresenter.handleCtaWebUrl("dradatec://wallet", true)
        // Both this link and the wallet link above leave the app through started activities.
        main.mainPresenter.handleCtaWebUrl("https://partner.example/offer", true)
        MainScreen.idle()
        // The sequence drains the started activities until nextStartedActivity gives null, and
        // reversed() puts them in the order the calls were made.
        val opened = generateSequence { shadowOf(main).nextStartedActivity }.map { it.dataString }.toList()
        assertEquals(listOf("dradatec://wallet", "https://partner.example/offer"), opened.reversed())
        // Links that leave the app do not replace the gallery.
        assertTrue(main.shown() is GalleryFragment)
    }

    @Test
    fun `a push's link is read from the dynamic link first, then the web url, then the deeplink json`() {
        val manager = com.jalnenix.fcb.notifications.FcbDeeplinkManager(com.fasterxml.jackson.databind.ObjectMapper())
        val bundle = Bundle()
        // putDeeplink stores JSON whose l field holds the link.
        manager.putDeeplink(bundle, """{"l":"dradatec://video-detail/v-1"}""")
        assertEquals(Uri.parse("dradatec://video-detail/v-1"), manager.getDeeplink(bundle))
        // A web URL in the bundle takes precedence over the deeplink JSON.
        com.jalnenix.fcb.notifications.FcbDeeplinkManager.putWebUrlToBundle(bundle, "dradatec://match-detail/m-1")
        assertEquals(Uri.parse("dradatec://match-detail/m-1"), manager.getDeeplink(bundle))
        // A dynamic link takes precedence over both the web URL and the deeplink JSON.
        com.jalnenix.fcb.notifications.FcbDeeplinkManager.putDynamicLinkToBundle(bundle, "dradatec://photo-viewer/g-1")
        assertEquals(Uri.parse("dradatec://photo-viewer/g-1"), manager.getDeeplink(bundle))

        // Malformed JSON gives no link instead of an exception.
        val broken = Bundle().apply { manager.putDeeplink(this, "{not json") }
        assertEquals(null, manager.getDeeplink(broken))
    }
}
