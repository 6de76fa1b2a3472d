package com.jalnenix.fcb.screens.magazine

import androidx.lifecycle.ViewModelProvider
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import de.dradatec.miasanmia.tools.Response
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIn

/**
 * The magazine landing, opened from the menu. Its issues come from the magazine publisher's service, a host outside
 * the stand-in: every load fails, and the page then leaves both magazine rows out rather than showing placeholders.
 */
@RunWith(RobolectricTestRunner::class)
class MagazineScreenTest {
    @get:Rule(order = 0) val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)
    @get:Rule val tmp = TemporaryFolder()

    @After fun back() = StandIn.useData(StandIn.defaultData())

    @Test
    fun `with the magazine service out of reach the landing shows neither magazine`() {
        val main = StartedApp(tmp.newFolder("data")).start()

        main.router.showMagazine()
        StartedApp.waitFor(5_000) { main.activity.supportFragmentManager.fragments.any { it is MagazineFragment } }
        val fragment = main.activity.supportFragmentManager.fragments.filterIsInstance<MagazineFragment>().single()
        StartedApp.waitFor(5_000) { main.nodes().isNotEmpty() }
        val model = ViewModelProvider(fragment)[MagazineViewModel::class.java]

        assertTrue(StartedApp.waitFor { model.uiState.value.magazines.let { it.dradaTec is Response.Failure && it.kidsClub is Response.Failure } })
        assertFalse(main.tree(), main.texts().any { it == "FC Bayern" || it == "Kids" })
    }
}
