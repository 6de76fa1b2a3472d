/*
 * Starts the app on the match centre with a live match served through GraphQL and calls the
 * router's openLivescoreOverlay twice. Without the overlay permission, the router asks for it with
 * a result request and starts no overlay service. With the permission, the service starts, and the
 * test builds it from the started intent and finds its window. startedServices empties the
 * shadow's queue each time it is called, so the second look sees only services started after the
 * first.
 */
package com.jalnenix.fcb.services

import android.content.Context
import android.provider.Settings
import android.view.WindowManager
import android.widget.TextView
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.matchcentre.MatchData
import com.jalnenix.fcb.screens.matchcentre.overhaul.MatchcenterFragment
import com.jalnenix.fcb.screens.matchcentre.startOn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow
import standin.StandIn

/** The floating live score (DefaultFlavorRouter.openLivescoreOverlay): FcbOverlayService shows the focus match's score. */
@RunWith(RobolectricTestRunner::class)
class LivescoreOverlayTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val data = TemporaryFolder()

    @After
    fun back() = StandIn.useData(StandIn.defaultData())

    /** The services started since the last look (the app's start starts others too). */
    private fun startedServices(app: StartedApp) = generateSequence { shadowOf(app.activity).nextStartedService }.toList()

    /**
     * The clock is given as 67 without the minute mark; the overlay is expected to add it.
     */
    private val live = MatchData.match("m-live", "FC Club", "Rivalen", "2024-09-01T15:30:00Z", "LIVE", "2:1", period = "SECOND_HALFTIME", clock = "67")

    @Test
    fun theRouterAsksForTheOverlayPermissionThenStartsTheOverlayWhichShowsTheLiveScoreAndMinute() {
        val app = StartedApp(data.root)
        app.graphql("""{"stripe":{"highlightMatchId":"m-live","sportEvents":[$live],"sportEventsWithActivatedMatchMode":[]}}""")
        app.startOn(data.root, MatchcenterFragment.newInstance())
        // The permission is denied before the first call, so that call has to ask for it.
        ShadowSettings.setCanDrawOverlays(false)

        app.router.openLivescoreOverlay()

        val asked = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked?.intent?.action)
        // The request code the router is expected to use for the permission screen.
        assertEquals(25001, asked?.requestCode)
        // This call also clears the services queued by the app's start from the queue.
        assertTrue(startedServices(app).none { it.component?.className == FcbOverlayService::class.java.name })

        ShadowSettings.setCanDrawOverlays(true)
        app.router.openLivescoreOverlay()

        val started = startedServices(app).firstOrNull { it.component?.className == FcbOverlayService::class.java.name }
        assertEquals(FcbOverlayService::class.java.name, started?.component?.className)
        // The service is built from the very intent the router started, and create() runs its
        // onCreate, which adds the overlay window.
        val service = Robolectric.buildService(FcbOverlayService::class.java, started).create().get()
        val wm = app.activity.application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The last window holding a tvTime view is the overlay, since other windows may have been
        // added before it.
        val overlay = Shadow.extract<ShadowWindowManagerImpl>(wm).views.lastOrNull { it.findViewById<TextView>(R.id.tvTime) != null }
        assertNotNull("no overlay window", overlay)
        val time = overlay!!.findViewById<TextView>(R.id.tvTime)
        // The score arrives asynchronously, so the test waits until the time text is set before
        // reading the goals.
        StartedApp.waitFor(15_000) { time.text.isNotEmpty() }
        assertEquals("2", overlay.findViewById<TextView>(R.id.tvGoalHome).text.toString())
        assertEquals("1", overlay.findViewById<TextView>(R.id.tvGoalGuest).text.toString())
        assertEquals("LIVE 67'", time.text.toString())
        // Destroys the service by hand, because Robolectric does not stop a service it built.
        service.onDestroy()
    }
}
