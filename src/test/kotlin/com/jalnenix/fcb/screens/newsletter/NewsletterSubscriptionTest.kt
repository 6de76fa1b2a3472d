package com.jalnenix.fcb.screens.newsletter

import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.jalnenix.fcb.MainScreen
import com.jalnenix.fcb.MainScreen.openMenuEntry
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.screens.newsletter.subscription.NewsletterSubscriptionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.StandIn

/**
 * The newsletter sign-up (menu "newsletter"): the address is checked before anything is sent, and a sign-up that
 * cannot be made is told to the user. The app's configuration carries no newsletter subscription address
 * (BootstrapModule), so every valid sign-up ends in that message.
 */
@RunWith(RobolectricTestRunner::class)
class NewsletterSubscriptionTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun back() = MainScreen.finish()

    @Test
    fun `an address that is not one is marked and not sent, a sign-up that fails is told`() {
        val data = MainScreen.data(folder.root, mapOf("newsletter_email_error" to "Bitte eine gültige Adresse", "error_message" to "Das hat nicht geklappt"))
        val main = MainScreen.start(data).get()
        main.openMenuEntry(MenuId.NEWSLETTER)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content_frame) is NewsletterSubscriptionFragment)
        val field = main.findViewById<EditText>(R.id.email_edit_text)
        val sent = StandIn.requests().size

        field.setText("fan at club")
        main.findViewById<TextView>(R.id.subscribe_cta).performClick()
        MainScreen.idle()
        assertEquals("Bitte eine gültige Adresse", main.findViewById<TextInputLayout>(R.id.email_input_layout).error.toString())
        assertEquals(sent, StandIn.requests().size)

        field.setText(" fan@club.example ")
        main.findViewById<TextView>(R.id.subscribe_cta).performClick()
        val dialog = MainScreen.waitFor { ShadowAlertDialog.getLatestAlertDialog() }
        assertEquals("Das hat nicht geklappt", shadowOf(dialog).title.toString())
    }
}
