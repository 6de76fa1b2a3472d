/*
 * Checks that switching a push category off stores it as off and that the push service's
 * categories attribute then lists only the categories still on. start gives the app texts for the
 * category keys and a bootstrap whose push-parameters list the given categories, then opens the
 * notifications menu entry. texts and lists walk the view tree recursively, and row picks the
 * first row of the single list whose texts contain a title.
 */
package com.jalnenix.fcb.screens.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.batch.android.BatchProfileAttributeEditor
import com.jalnenix.fcb.MainScreen
import com.jalnenix.fcb.MainScreen.openMenuEntry
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.screens.FlavorMainActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notification settings (menu "notifications"): the configuration's push categories as switches; what the
 * user switches is kept and the categories left on are handed to the push service (Batch).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun back() = MainScreen.finish()

    private fun start(vararg categories: String): FlavorMainActivity {
        // Texts keyed by category, so the rows read Nachrichten and Vereins-TV rather than news
        // and fcbtv.
        val data = MainScreen.data(
            folder.root,
            mapOf("news" to "Nachrichten", "news.goals" to "Tore", "fcbtv" to "Vereins-TV", "notification_all" to "Alle Mitteilungen"),
        ) { bootstrap, _ -> bootstrap.put("push-parameters", JSONObject().put("push-categories", JSONArray(categories.toList()))) }
        return MainScreen.start(data).get().apply { openMenuEntry(MenuId.NOTIFICATIONS) }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row of the settings list that shows [title]. */
    private fun FlavorMainActivity.row(title: String): View {
        // single() fails unless the content frame holds exactly one RecyclerView.
        val list = findViewById<View>(R.id.content_frame).let { frame -> lists(frame) }.single()
        // Only rows that exist as child views are searched, so the title must be laid out.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { title in texts(it) }
    }

    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `switching a category off keeps it off and leaves it out of the push categories`() {
        val main = start("news", "fcbtv")
        assertTrue(texts(main.findViewById(R.id.content_frame)).containsAll(listOf("Alle Mitteilungen", "Nachrichten", "Vereins-TV")))

        main.row("Vereins-TV").performClick()
        // Runs pending work so that the click's preference and attribute are written before they
        // are checked.
        MainScreen.idle()

        val prefs = PreferenceManager.getDefaultSharedPreferences(main)
        // The default is true, so the assertion also fails if the key was never written.
        assertFalse(prefs.getBoolean("push_category_fcbtv", true))
        // Of news and fcbtv, only news is left on.
        assertEquals(listOf("news"), BatchProfileAttributeEditor.getSavedAttribute("categories"))
    }
}
