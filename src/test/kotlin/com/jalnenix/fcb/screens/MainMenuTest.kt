/*
 * Checks that menu entries open their screens in the main container and that those screens show
 * and switch their parts. Each test starts the main screen through MainScreen on a temporary data
 * folder. It opens an entry either through the Compose menu or with openMenuEntry, waits with
 * MainScreen.waitFor or idle, and then inspects the fragment in content_frame. The tests also
 * cover the schedule tabs, the AR arena's how-to page, and a refused permission request on the AR
 * tab. back() finishes the main screen after each test.
 */
package com.jalnenix.fcb.screens

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performSemanticsAction
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.jalnenix.fcb.MainScreen
import com.jalnenix.fcb.MainScreen.openMenuEntry
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.screens.ararena.ARArenaFragment
import com.jalnenix.fcb.screens.ararena.ar.ARFragment
import com.jalnenix.fcb.screens.ararena.howto.HowToFragment
import com.jalnenix.fcb.screens.changelanguage.ChangeLanguageFragment
import com.jalnenix.fcb.screens.latest.HomescreenParentFragment
import com.jalnenix.fcb.screens.schedulestandings.ScheduleStandingsFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app menu and the main container: a menu entry opens its screen in the container, back returns home. */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The empty Compose rule launches no activity and finds Compose content in the activities
     * MainScreen starts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun back() = MainScreen.finish()

    private fun FlavorMainActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.content_frame)

    @Test
    fun `a menu entry opens its screen in the main container and back returns home`() {
        // The message key menu.misc.language is given the text "Sprache", and the menu callback
        // adds an entry with that key, the id language and the settings category. The entry's
        // label comes from that message, so it is found below by the content description
        // "Sprache".
        val data = MainScreen.data(folder.root, mapOf("menu.misc.language" to "Sprache")) { _, menu ->
            MainScreen.menuEntry(menu, "menu.misc.language", "language", category = "settings")
        }
        val main = MainScreen.start(data).get()
        assertTrue(main.shown() is HomescreenParentFragment)

        // Opening the menu is followed by 20 rounds of 50 ms of looper time plus a Compose idle,
        // one second in all, so the menu's content is composed before it is searched.
        main.toggleAppMenu()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); compose.waitForIdle() }
        // the entry's click handler, as a tap on it runs it (the sheet stand-in's slide-in is not drawn here)
        compose.onNodeWithContentDescription("Sprache").performSemanticsAction(SemanticsActions.OnClick)
        // Both the Compose idle and MainScreen.idle run so the fragment change has completed
        // before the container is read.
        compose.waitForIdle()
        MainScreen.idle()
        // The failure message names whatever fragment was shown instead.
        assertTrue("shown: ${main.shown()}", main.shown() is ChangeLanguageFragment)

        main.onBackPressedDispatcher.onBackPressed()
        MainScreen.idle()
        assertTrue(main.shown() is HomescreenParentFragment)
    }

    @Test
    fun `the schedule and table entry shows its pages as tabs under the bar and a tap on a tab shows its page`() {
        val main = MainScreen.start(MainScreen.data(folder.root)).get()
        // openMenuEntry opens the table entry without going through the menu's UI.
        main.openMenuEntry(MenuId.TABLE)
        // waitFor retries until the container holds the schedule screen and returns it, and
        // requireView fails if the screen has no view.
        val screen = MainScreen.waitFor { main.shown() as? ScheduleStandingsFragment }.requireView()
        // The tab bar is used only once it holds both of its tabs.
        val tabs = MainScreen.waitFor { screen.findViewById<TabLayout>(R.id.tabbar)?.takeIf { it.tabCount == 2 } }
        assertEquals(View.VISIBLE, tabs.visibility)
        // Each title is read from the tab's custom view, and the !! fails if a tab has none.
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tabTitle).text.toString() }
        assertEquals(listOf("Table", "Fixtures"), titles)

        // Selecting the second tab moves the pager to page index 1.
        tabs.getTabAt(1)!!.select()
        MainScreen.idle()
        assertEquals(1, screen.findViewById<ViewPager2>(R.id.fragment_tab_screen_pager).currentItem)
    }

    @Test
    fun `the AR arena opens on its how-it-works page and shows its words`() {
        val main = MainScreen.start(MainScreen.data(folder.root)).get()
        main.openMenuEntry(MenuId.FCBCAMERA)
        // The how-to page is a child fragment of the arena, so the wait continues until that
        // child's view exists.
        val page = MainScreen.waitFor {
            (main.shown() as? ARArenaFragment)?.childFragmentManager?.fragments?.firstNotNullOfOrNull { it as? HowToFragment }?.view
        }
        MainScreen.idle()
        val title = page.findViewById<TextView>(R.id.tv_ar_howto_title)
        val lens = page.findViewById<TextView>(R.id.tv_ar_howto_title_lens)
        // isShown is true only if the view and all of its ancestors are visible.
        assertTrue(title.isShown && lens.isShown)
        assertEquals("How the AR experiences work", title.text.toString())
        assertEquals("Videos for the exhibits", lens.text.toString())
    }

    @Test
    fun `a refused camera and storage request on the AR tab is not asked again at once`() {
        val main = MainScreen.start(MainScreen.data(folder.root)).get()
        main.openMenuEntry(MenuId.FCBCAMERA)
        val arena = MainScreen.waitFor { main.shown() as? ARArenaFragment }
        // The second tab is the AR tab, and it is selected once the tab bar holds both tabs.
        MainScreen.waitFor { arena.view?.findViewById<TabLayout>(R.id.tabbar)?.takeIf { it.tabCount == 2 } }.getTabAt(1)!!.select()
        MainScreen.idle()
        // The wait continues until the AR fragment is resumed, so it can handle a permission
        // result.
        val ar = MainScreen.waitFor { arena.childFragmentManager.fragments.firstNotNullOfOrNull { it as? ARFragment }?.takeIf { it.isResumed } }
        val denied = PackageManager.PERMISSION_DENIED
        // Both permissions are reported as refused for request code 1.
        ar.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(denied, denied))
        MainScreen.idle()
        // No further permission request follows the refusal.
        assertNull(shadowOf(main).lastRequestedPermission)
    }
}
