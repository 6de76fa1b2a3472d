package com.jalnenix.fcb.screens.newsletter

import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.jalnenix.fcb.MainScreen
import com.jalnenix.fcb.MainScreen.openMenuEntry
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.screens.newsletter.subscribed.NewsletterSubscribedFragment
import com.jalnenix.fcb.screens.newsletter.subscription.NewsletterSubscriptionFragment
import java.io.File
import org.json.JSONObject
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
 * The newsletter sign-up (menu "newsletter"): its button shows its word, the address is checked before anything is
 * sent, a sign-up goes to the subscription address of the configuration's newsletter block with its header and token,
 * and one that the server refuses is told to the user.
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
    fun `an address that is not one is marked and not sent, a sign-up goes to the configured address, a refused one is told`() {
        val messages = mapOf(
            "newsletter_email_error" to "Bitte eine gültige Adresse", "error_message" to "Das hat nicht geklappt",
            "newsletter_button" to "Jetzt anmelden",
        )
        // The subscription address carries the {email_address} placeholder for the query parameter
        // mail; header names the request header that carries token.
        val data = MainScreen.data(folder.root, messages) { bootstrap, _ ->
            bootstrap.put("newsletter", JSONObject().put("subscription", "https://club.example/newsletter/signup?mail={email_address}")
                .put("header", "X-Newsletter-Token").put("token", "t-1"))
        }
        File(folder.root, "club.example/newsletter/signup.PUT.json").apply { parentFile.mkdirs() }
            .writeText("""{"${'$'}match": [{"args": {"mail": "fan@club.example"}, "data": {"subscribed": true}}]}""")
        val main = MainScreen.start(data).get()
        main.openMenuEntry(MenuId.NEWSLETTER)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content_frame) is NewsletterSubscriptionFragment)
        val field = main.findViewById<EditText>(R.id.email_edit_text)
        // The request count before the invalid attempt, so the check below shows that attempt sent
        // nothing.
        val sent = StandIn.requests().size
        // the subscribe button shows its word: the bundle's text for its key
        assertEquals("Jetzt anmelden", main.findViewById<TextView>(R.id.subscribe_cta).text.toString())

        field.setText("fan at club")
        main.findViewById<TextView>(R.id.subscribe_cta).performClick()
        MainScreen.idle()
        assertEquals("Bitte eine gültige Adresse", main.findViewById<TextInputLayout>(R.id.email_input_layout).error.toString())
        assertEquals(sent, StandIn.requests().size)

        field.setText("someone@club.example")
        main.findViewById<TextView>(R.id.subscribe_cta).performClick()
        // waitFor keeps polling until an alert dialog exists, since the refused sign-up is
        // reported only after its request returns.
        val dialog = MainScreen.waitFor { ShadowAlertDialog.getLatestAlertDialog() }
        assertEquals("Das hat nicht geklappt", shadowOf(dialog).title.toString())
        dialog.dismiss()

        // The spaces around the address are expected to be trimmed before sending, as the query
        // check below shows.
        field.setText(" fan@club.example ")
        main.findViewById<TextView>(R.id.subscribe_cta).performClick()
        MainScreen.waitFor { main.supportFragmentManager.findFragmentById(R.id.content_frame) as? NewsletterSubscribedFragment }
        val signUp = StandIn.requests().last { it.method == "PUT" }
        assertEquals("club.example/newsletter/signup", signUp.host + signUp.pathOnly())
        assertEquals("fan@club.example", signUp.query()["mail"])
        assertEquals("t-1", signUp.headers["X-Newsletter-Token"])
    }
}
