/*
 * Drives the debug screen from the menu. One test checks the environment list and that picking
 * staging stores the choice and restarts the app; the other checks that debug tracking switches on
 * and the base deeplinks button opens a web page. The restart ends the process, so refusingExit
 * installs a SecurityManager that turns the exit into ExitRefused for the length of the click, and
 * puts the previous manager back in finally.
 */
package com.jalnenix.fcb.screens.dev

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.SwitchCompat
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.MainScreen
import com.jalnenix.fcb.MainScreen.openMenuEntry
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import com.jalnenix.fcb.api.FcbBootstrapUrls
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.screens.splash.FlavorSplashActivity
import com.jalnenix.fcb.screens.web.WebViewFragment
import java.security.Permission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The debug screen (menu "debug"): the server environments with the current one checked, a switch to another
 * (stored, then the app restarts in it), debug tracking and the test deeplink pages.
 */
@RunWith(RobolectricTestRunner::class)
class DebugScreenTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun back() = MainScreen.finish()

    /** The app's restart ends the process; here the end is turned into an exception that the test catches. */
    private class ExitRefused : RuntimeException()

    /**
     * Runs block with exit refused and returns its value; the previous security manager comes back
     * even when block throws.
     */
    private fun <T> refusingExit(block: () -> T): T {
        val previous = System.getSecurityManager()
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw ExitRefused()
            // Every other permission check passes, so only the exit is blocked while this manager
            // is installed.
            override fun checkPermission(perm: Permission) = Unit
            override fun checkPermission(perm: Permission, context: Any?) = Unit
        })
        try {
            return block()
        } finally {
            @Suppress("DEPRECATION")
            System.setSecurityManager(previous)
        }
    }

    @Test
    fun `switching the environment stores it and restarts the app`() {
        val main = MainScreen.start(MainScreen.data(folder.root)).get()
        main.openMenuEntry(MenuId.DEBUG)
        val group = main.findViewById<RadioGroup>(R.id.fragment_debug_environments_radio_group)
        val buttons = (0 until group.childCount).map { group.getChildAt(it) as RadioButton }
        // Prod is listed first and checked, so production is the current environment at start; the
        // match details deeplinks button stays hidden.
        assertEquals(listOf("P (Prod)", "Q (Staging)"), buttons.map { it.text.toString() })
        assertEquals(listOf(true, false), buttons.map { it.isChecked })
        assertEquals(View.GONE, main.findViewById<View>(R.id.match_details_deeplinks_button).visibility)

        // runCatching keeps the exception from failing the test, since the exit may arrive wrapped
        // in another exception.
        val refused = refusingExit { runCatching { buttons[1].performClick() }.exceptionOrNull() }
        // generateSequence walks refused and each cause in turn until null, so ExitRefused counts
        // whether it was thrown directly or wrapped.
        assertTrue("$refused", generateSequence(refused) { it.cause }.any { it is ExitRefused })

        // The choice is stored before the exit, so it can be read after the refused exit.
        assertEquals(FcbBootstrapUrls.STAGING, FcbApplication.get(main).debugSettings.selectedEnvironment)
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(FlavorSplashActivity::class.java.name, restart.component?.className)
        // Masking with both flags checks that NEW_TASK and CLEAR_TASK are both set and ignores any
        // other flags on the restart intent.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    @Test
    fun `debug tracking is switched on and the test deeplinks page opens`() {
        val main = MainScreen.start(MainScreen.data(folder.root)).get()
        main.openMenuEntry(MenuId.DEBUG)

        main.findViewById<SwitchCompat>(R.id.switch_debug_tracking).performClick()
        assertTrue(FcbApplication.get(main).userSettings.isDebugTracking)

        main.findViewById<View>(R.id.base_deeplinks_button).performClick()
        MainScreen.idle()
        val page = main.supportFragmentManager.findFragmentById(R.id.content_frame)
        assertTrue("shown: $page", page is WebViewFragment)
        // The web fragment gets its page through the URL_ARG argument, which must equal the
        // contract's constant.
        assertEquals(DebugScreenContract.BASE_DEEPLINKS_WEB_PAGE_URL, page!!.requireArguments().getString("URL_ARG"))
    }
}
