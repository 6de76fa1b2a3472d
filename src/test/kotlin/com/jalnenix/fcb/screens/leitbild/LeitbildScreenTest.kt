/*
 * Configures a leitbild menu item with one page per language and the screen's messages, opens the
 * screen through the router, and clicks its button by text. The button must add a ModalSheet under
 * the tag MODAL_SHEET whose child fragments hold one WebViewFragment with the English page as its
 * URL argument. The second test recreates the activity once the sheet exists and expects the same
 * sheet and page to come back from the fragment manager.
 */
package com.jalnenix.fcb.screens.leitbild

import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.screens.modal.ModalSheet
import com.jalnenix.fcb.screens.web.WebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIn

/** The mission statement: the menu's screen offers it and the strategy; its button opens the menu's page in a sheet. */
@RunWith(RobolectricTestRunner::class)
class LeitbildScreenTest {
    @get:Rule(order = 0) val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)
    @get:Rule val tmp = TemporaryFolder()

    @After fun back() = StandIn.useData(StandIn.defaultData())

    @Test
    fun `the mission statement opens the menu's page in a sheet`() {
        val main = StartedApp(tmp.newFolder("data"))
        main.menuItem("""{"id":"menu.main.leitbild","de":"https://club.example/de/leitbild","en":"https://club.example/en/leitbild","es":"https://club.example/es/leitbild"}""")
        // These keys give the two titles the test waits for and the button text it clicks.
        main.messages("title_leitbild" to "Our mission", "title_strategy" to "Our strategy", "buttontitle_leitbild" to "Read it")
        main.start()

        main.router.showLeitbildScreen()
        main.await(5_000) { main.texts().containsAll(listOf("Our mission", "Our strategy")) }

        main.click("Read it")

        // The cast fails if no fragment has that tag or it is of another type.
        val sheet = main.activity.supportFragmentManager.findFragmentByTag("MODAL_SHEET") as ModalSheet
        StartedApp.waitFor(5_000) { sheet.childFragmentManager.fragments.any { it is WebViewFragment } }
        val web = sheet.childFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        // Of the item's three language URLs, the English one must reach the web view.
        assertEquals("https://club.example/en/leitbild", web.arguments?.getString("URL_ARG"))
    }

    @Test
    fun `the sheet and its page come back when the screen is made anew`() {
        val main = StartedApp(tmp.newFolder("data"))
        main.menuItem("""{"id":"menu.main.leitbild","de":"https://club.example/de/leitbild","en":"https://club.example/en/leitbild","es":"https://club.example/es/leitbild"}""")
        main.messages("title_leitbild" to "Our mission", "title_strategy" to "Our strategy", "buttontitle_leitbild" to "Read it")
        main.start()
        main.router.showLeitbildScreen()
        main.await(5_000) { main.texts().containsAll(listOf("Our mission", "Our strategy")) }
        main.click("Read it")
        // The sheet must exist before recreation, or there would be nothing to restore.
        StartedApp.waitFor(5_000) { main.activity.supportFragmentManager.findFragmentByTag("MODAL_SHEET") != null }

        // recreate destroys and rebuilds the activity, so the sheet found below comes from
        // restored state, not from the click.
        main.controller.recreate()

        val sheet = main.activity.supportFragmentManager.findFragmentByTag("MODAL_SHEET") as ModalSheet
        StartedApp.waitFor(5_000) { sheet.childFragmentManager.fragments.any { it is WebViewFragment } }
        val web = sheet.childFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        assertEquals("https://club.example/en/leitbild", web.arguments?.getString("URL_ARG"))
    }
}
