package com.jalnenix.compose.fcbtv.screen.videodetail

import com.jalnenix.compose.fcbtv.ClubTvTest
import com.jalnenix.fcb.AppHost
import com.jalnenix.fcb.ManifestProvidersRule
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.permissionsStorage
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.ContentPaywall
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIn

/** A live stream that needs the TV subscription: the paywall for a fan without it, the player for a subscriber. */
@RunWith(RobolectricTestRunner::class)
class TvSubscriptionTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule(*AppHost.PROVIDERS)

    @get:Rule
    val dir = TemporaryFolder()

    @After
    fun back() = StandIn.useData(StandIn.defaultData())

    private fun start() = AppHost.start(ClubTvTest.tvData(dir.root) { query ->
        AppHost.message(query, "login_fcbtv_paid_headline", "TV Plus only")
    }).get()

    @Test
    fun `without the subscription the live stream shows the paywall and no player`() {
        val activity = start()

        AppHost.router(activity).showTvVideoDetailsScreen(ContentId(ClubTvTest.PLUS), null, null)

        val paywall = AppHost.await { "TV Plus only" in AppHost.composeTexts(activity.window.decorView) }
        assertTrue(AppHost.composeTexts(activity.window.decorView).toString(), paywall)
        assertFalse("the player started", AppHost.await(2) { ClubTvTest.snackbarText(activity) != null })
        assertNull(ClubTvTest.snackbarText(activity))
    }

    @Test
    fun `with the subscription the live stream starts the player`() {
        val activity = start()
        // The account's entitlement, as the sign-in stores it: set here by the test only.
        runBlocking { ApiService.preferencesDataStore.permissionsStorage().store(setOf(ContentPaywall.TvPlus)) }

        AppHost.router(activity).showTvVideoDetailsScreen(ContentId(ClubTvTest.PLUS), null, null)

        val played = AppHost.await { ClubTvTest.snackbarText(activity) != null }
        assertTrue("the player did not start", played)
        assertTrue(ClubTvTest.snackbarText(activity)!!.contains("0_live"))
        assertFalse("TV Plus only" in AppHost.composeTexts(activity.window.decorView))
    }
}
