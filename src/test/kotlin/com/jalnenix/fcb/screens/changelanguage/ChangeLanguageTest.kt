/*
 * Opens the language menu entry on a main screen built with one overriding message, then checks
 * the rows of the language list: their titles, which one is checked, and the restart question.
 * Tapping the language already selected must open no dialog. Tapping another opens an AlertDialog
 * whose title is the overriding message, and declining it must leave the stored locale at en.
 */
package com.jalnenix.fcb.screens.changelanguage

import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.fcb.FcbApplication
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
import org.robolectric.shadows.ShadowDialog

/** Changing the app's language (menu "language"): the configured languages, the current one marked, a question before the restart. */
@RunWith(RobolectricTestRunner::class)
class ChangeLanguageTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun back() = MainScreen.finish()

    @Test
    fun `the language screen lists the configured languages, marks the current one and asks before switching`() {
        // The map overrides the message that becomes the dialog title, so the title check below
        // compares against this exact text.
        val data = MainScreen.data(folder.root, mapOf("change_language_app_question" to "App jetzt neu starten?"))
        val main = MainScreen.start(data).get()
        main.openMenuEntry(MenuId.LANGUAGE)

        val list = main.findViewById<RecyclerView>(R.id.fragment_change_language_recycler_view)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val titles = rows.map { it.findViewById<TextView>(R.id.item_locale_text_view).text.toString() }
        // Rows are read from the RecyclerView's attached children in order, so all three languages
        // must be laid out for this list to match.
        assertEquals(listOf("Deutsch", "English", "Español"), titles)
        val checked = rows.filter { it.findViewById<RadioButton>(R.id.item_locale_radio_button).isChecked }
        assertEquals(listOf("English"), checked.map { it.findViewById<TextView>(R.id.item_locale_text_view).text.toString() })

        rows[titles.indexOf("English")].performClick()
        MainScreen.idle()
        // English is the current language, so tapping it must raise no dialog; a null latest
        // dialog shows none has been shown.
        assertEquals(null, ShadowDialog.getLatestDialog())

        rows[titles.indexOf("Deutsch")].performClick()
        MainScreen.idle()
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(question.isShowing)
        assertEquals("App jetzt neu starten?", question.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        MainScreen.idle()
        // The negative button declines the restart, so the locale stays en instead of switching to
        // the one tapped.
        assertEquals("en", FcbApplication.get(main).userSettings.selectedLocale.path)
    }
}
