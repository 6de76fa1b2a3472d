/*
 * Checks that the TV Plus stream's detail screen gives a guest the paywall and a signed-in
 * subscriber the player. The test writes the app's data with ClubTvTest.tvData into the temporary
 * folder, starts the app with AppHost and opens the same detail screen twice through the router,
 * once before LibraryHost.logIn and once after it. A started player is detected by asking to play
 * over mobile data and then finding a snackbar, so the guest half asserts that no snackbar ever
 * appears.
 */
package com.jalnenix.compose.fcbtv.screen.videodetail

import com.jalnenix.compose.fcbtv.ClubTvTest
import com.jalnenix.fcb.AppHost
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.LibraryHost
import de.dradatec.miasanmia.tools.ContentId
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.StandIn

/** A live stream that needs the TV subscription: the paywall for a guest, the player once a subscriber signs in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TvSubscriptionTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)

    @get:Rule
    val dir = TemporaryFolder()

    /**
     * Puts StandIn back on its default data so the next test does not read this test's files.
     */
    @After
    fun back() = StandIn.useData(StandIn.defaultData())

    @Test
    fun `a guest gets the paywall, a signed-in subscriber the player`() {
        // The lambda adds to the query data the paywall headline that the assertions look for,
        // plus the account roles holding the TV Plus role.
        val data = ClubTvTest.tvData(dir.root) { query ->
            AppHost.message(query, "login_fcbtv_paid_headline", "TV Plus only")
            // The account's roles, as the server gives them to the signed-in fan.
            query.put("userInformation", JSONObject("""{"jersey": null, "roles": ["FC_BAYERN_TV_PLUS"]}"""))
        }
        // The sample's fan, with the password LibraryHost signs in with.
        dir.root.resolve("id.club.example/auth/realms/club/users.json").apply { writeText(readText().replace("sample-password", "pw-1")) }
        val activity = AppHost.start(data).get()

        AppHost.router(activity).showTvVideoDetailsScreen(ContentId(ClubTvTest.PLUS), null, null)

        // The paywall is recognised by the headline message set in tvData; on failure the
        // assertion prints every Compose text it found.
        val paywall = AppHost.await { "TV Plus only" in AppHost.composeTexts(activity.window.decorView) }
        assertTrue(AppHost.composeTexts(activity.window.decorView).toString(), paywall)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content_frame) is TvVideoDetailFragment)
        // This wait must end false: each try asks to play over mobile data, and a snackbar would
        // mean the player had started for the guest.
        assertFalse("the player started", AppHost.await(2) { ClubTvTest.playOverMobileData(); ClubTvTest.snackbarText(activity) != null })
        assertNull(ClubTvTest.snackbarText(activity))

        // Signing in and opening the same content id again is what lets the player start.
        LibraryHost.logIn()
        AppHost.router(activity).showTvVideoDetailsScreen(ContentId(ClubTvTest.PLUS), null, null)

        val played = AppHost.await { ClubTvTest.playOverMobileData(); ClubTvTest.snackbarText(activity) != null }
        assertTrue("the player did not start", played)
        // The snackbar text carries the stream id, so containing 0_live shows that the live stream
        // was played.
        assertTrue(ClubTvTest.snackbarText(activity)!!, ClubTvTest.snackbarText(activity)!!.contains("0_live"))
        assertFalse("TV Plus only" in AppHost.composeTexts(activity.window.decorView))
    }
}
