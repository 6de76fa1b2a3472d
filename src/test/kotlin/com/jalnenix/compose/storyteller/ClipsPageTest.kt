package com.jalnenix.compose.storyteller

import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import de.dradatec.miasanmia.tools.ContentId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIn

/**
 * The clips page of a stories collection. There is no stories service (the SDK stand-in never initializes), so the
 * page opens under its title and shows no clips, and the app goes on.
 */
@RunWith(RobolectricTestRunner::class)
class ClipsPageTest {
    @get:Rule(order = 0) val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)
    @get:Rule val tmp = TemporaryFolder()

    @After fun back() = StandIn.useData(StandIn.defaultData())

    @Test
    fun `without the stories service the clips page opens under its title with no clips`() {
        val main = StartedApp(tmp.newFolder("data"))
        main.messages("home_clips_title" to "Clips")
        main.start()

        main.router.showSTClipsPage(ContentId("clips-1"))

        main.await(5_000) {
            main.activity.supportFragmentManager.fragments.any { it is STClipsPageFragment && it.isResumed } && "Clips" in main.texts()
        }
        val page = main.activity.supportFragmentManager.fragments.filterIsInstance<STClipsPageFragment>().single()
        assertEquals(emptyList<String>(), StartedApp.textsOf(page.requireView()))
        assertEquals(1, StartedApp.nodesOf(page.requireView()).size) // the page's root alone: no grid, no tiles
    }
}
