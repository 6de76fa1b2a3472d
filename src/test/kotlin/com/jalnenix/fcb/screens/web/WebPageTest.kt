package com.jalnenix.fcb.screens.web

import android.webkit.WebView
import androidx.appcompat.widget.SwitchCompat
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.MainScreen
import com.jalnenix.fcb.MainScreen.openMenuEntry
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.screens.cellular.CellularFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** In-app web pages from the menu (imprint, contact, privacy, tickets...) and the cellular data setting. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Closes the main screen started by the test so the next test starts a fresh one.
     */
    @After
    fun back() = MainScreen.finish()

    @Test
    fun `a menu page opens its configured address in the app under the entry's title`() {
        // The string override becomes the entry's title, and menuEntry gives menu.misc.imprint its
        // address; CONTACT gets no address.
        val data = MainScreen.data(folder.root, mapOf("menu.misc.imprint" to "Impressum")) { _, menu ->
            MainScreen.menuEntry(menu, "menu.misc.imprint", "https://club.example/de/impressum")
        }
        val main = MainScreen.start(data).get()
        // In this test MenuId.ABOUT opens the menu.misc.imprint entry.
        main.openMenuEntry(MenuId.ABOUT)
        val shown = main.supportFragmentManager.findFragmentById(R.id.content_frame)
        assertTrue("shown: $shown", shown is WebViewFragment)
        assertEquals("Impressum", shown!!.requireArguments().getString("TITLE_ARG"))

        val page = main.findViewById<WebView>(R.id.fragment_web_view)
        // startsWith, because the loaded address may carry more than the configured one, such as
        // query parameters.
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.startsWith("https://club.example/de/impressum"))

        // an entry the configuration gives no address opens nothing
        main.openMenuEntry(MenuId.CONTACT)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content_frame) is WebViewFragment)
        // One back stack entry, the imprint page's own, shows that no second page was pushed for
        // CONTACT.
        assertEquals(1, main.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun `the cellular screen switches video over mobile data off and on`() {
        val main = MainScreen.start(MainScreen.data(folder.root)).get()
        main.openMenuEntry(MenuId.CELLULAR)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content_frame) is CellularFragment)
        val toggle = main.findViewById<SwitchCompat>(R.id.cellular_less_data_toggle)
        val settings = FcbApplication.get(main).userSettings

        val before = settings.isUseCellularData
        // The switch shows the opposite of isUseCellularData: checked means less mobile data.
        assertEquals(!before, toggle.isChecked)

        toggle.performClick()
        MainScreen.idle()
        // One click flips the stored setting, after MainScreen.idle lets the click's work run.
        assertEquals(!before, settings.isUseCellularData)
    }
}
