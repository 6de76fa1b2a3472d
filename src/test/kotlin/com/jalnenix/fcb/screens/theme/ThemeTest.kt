/*
 * Opens the theme screen from the menu, taps the dark option in its Compose UI, and checks that
 * the choice is both applied and stored. The two string overrides give the options the labels the
 * click searches for.
 */
package com.jalnenix.fcb.screens.theme

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.jalnenix.fcb.MainScreen
import com.jalnenix.fcb.MainScreen.openMenuEntry
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.bootstrap.MenuId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Changing the app's light/dark theme (menu "theme"). */
@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * An empty compose rule starts no activity of its own, so it can find nodes in the Compose
     * content of the activity MainScreen.start opens.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The default night mode is process-wide state that outlives the activity, so it is reset
     * here, or later tests would start in dark mode.
     */
    @After
    fun back() {
        MainScreen.finish()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun `choosing the dark theme keeps it and applies it to the app`() {
        val data = MainScreen.data(folder.root, mapOf("config_theme_dark_mode" to "Dunkel", "config_theme_light_mode" to "Hell"))
        val main = MainScreen.start(data).get()
        main.openMenuEntry(MenuId.THEME)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content_frame) is ThemeFragment)

        // substring matching, because the option's content description may hold more than the bare
        // label.
        compose.onNodeWithContentDescription("Dunkel", substring = true).performClick()
        MainScreen.idle()

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The choice is stored as an int under app_theme; -1 as the default makes a missing entry
        // fail the check.
        assertEquals(2, main.getSharedPreferences("theme_config", Context.MODE_PRIVATE).getInt("app_theme", -1))
    }
}
