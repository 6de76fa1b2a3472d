package com.jalnenix.compose.storyteller

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.screens.latest.LatestScreenFragment
import de.dradatec.miasanmia.tools.ContentId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIn

/**
 * The clips page of a stories collection, as the home feed's clips card opens it ("more clips"). There is no stories
 * service (the SDK stand-in never initializes), so the page opens under its title with no clips, and the app goes on.
 */
@RunWith(RobolectricTestRunner::class)
class ClipsPageTest {
    @get:Rule(order = 0) val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)
    @get:Rule val tmp = TemporaryFolder()

    @After fun back() = StandIn.useData(StandIn.defaultData())

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun `without the stories service the home feed's more clips opens the clips page under its title with no clips`() {
        val main = StartedApp(tmp.newFolder("data"))
        main.messages("home_clips_title" to "Clips")
        main.start()
        val home = all(main.activity.supportFragmentManager).filterIsInstance<LatestScreenFragment>().first()

        home.presenter.onMoreClipsClicked(ContentId("clips-1"))

        main.await {
            all(main.activity.supportFragmentManager).any { it is STClipsPageFragment && it.isResumed } && "Clips" in main.texts()
        }
        val page = all(main.activity.supportFragmentManager).filterIsInstance<STClipsPageFragment>().single()
        val clips = page.requireView().findViewById<ComposeView>(R.id.cv_root)
        assertEquals(emptyList<String>(), StartedApp.textsOf(clips))
        assertEquals(1, StartedApp.nodesOf(clips).size) // the page's root alone: no grid, no tiles
    }
}
