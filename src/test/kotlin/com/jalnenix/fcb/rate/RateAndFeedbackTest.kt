package com.jalnenix.fcb.rate

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jalnenix.fcb.MainScreen
import com.jalnenix.fcb.MainScreen.openMenuEntry
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.model.bootstrap.BootstrapAppRateSettings
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.settings.Storage
import com.jalnenix.fcb.screens.FlavorMainActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy

/**
 * Rating the app and sending feedback (menu "feedback"): "do you like the app?" leads a happy user to the app's
 * store page and an unhappy one to a mail to the configured feedback address.
 */
@RunWith(RobolectricTestRunner::class)
class RateAndFeedbackTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Runs after every test, failed ones too, so the next test starts with no live activity and
     * the default data.
     */
    @After
    fun back() = MainScreen.finish()

    /**
     * MainScreen.data adds these keys to every language's bundle; the messages that answer()
     * expects and the button labels come from here.
     */
    private val texts = mapOf(
        "rate_happy" to "Gefällt dir die App?", "rate_yes" to "Ja", "rate_no" to "Nein",
        "rate_unhappy_text" to "Schade! Schreib uns", "rate_unhappy_email" to "E-Mail schreiben",
        "rate_rate" to "Bewerte uns", "rate_now" to "Jetzt bewerten", "rate_no_thanks" to "Nein danke",
    )

    // The app is built as its Huawei flavour (Helpers.isHuawei), so its store page is the configuration's "huawei" one.
    private fun start(): FlavorMainActivity {
        val data = MainScreen.data(folder.root, texts) { bootstrap, _ ->
            bootstrap.getJSONObject("store-url").put("huawei", "https://appgallery.example/app/fanapp")
        }
        // start() returns after the looper has gone idle, and openMenuEntry idles again, so
        // answer() can take the rate prompt as the latest dialog.
        return MainScreen.start(data).get().apply { openMenuEntry(MenuId.FEEDBACK) }
    }

    /** Answers the open dialog, whose message must be [message], with the button [which]. */
    private fun answer(message: String, which: Int) {
        // The cast throws ClassCastException when the latest dialog is not an AlertDialog, which
        // fails the test early.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(message, dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(which).performClick()
        // The click's result, the next dialog or a started activity, is posted to the main looper
        // and only exists once it has run.
        MainScreen.idle()
    }

    @Test
    fun `an unhappy user is offered a mail to the feedback address`() {
        val main = start()
        answer("Gefällt dir die App?", DialogInterface.BUTTON_NEGATIVE)
        answer("Schade! Schreib uns", DialogInterface.BUTTON_POSITIVE)

        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("mailto", mail.data!!.scheme)
        // With no query in the mailto URI, its scheme-specific part is the bare address.
        assertEquals("app@club.example", mail.data!!.schemeSpecificPart)
        assertArrayEquals(arrayOf("app@club.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun `a happy user is offered the app's store page`() {
        val main = start()
        answer("Gefällt dir die App?", DialogInterface.BUTTON_POSITIVE)
        answer("Bewerte uns", DialogInterface.BUTTON_POSITIVE)

        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://appgallery.example/app/fanapp", store.dataString)
    }

    @Test
    fun `a user unhappy again is asked anew only after the launches since the new not happy`() {
        val stored = HashMap<Any?, Any?>()
        // put* and save* calls store argument 0 under argument 1's value and return null; any
        // other call returns the stored value, or else argument 1 as the default, unless that
        // argument is a Class, which gives null.
        val storage = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Storage::class.java)) { _, m, a ->
            if (m.name.startsWith("put") || m.name.startsWith("save")) stored.put(a[0], a[1]).let { null }
            else stored[a[0]] ?: a[1].takeUnless { it is Class<*> }
        } as Storage
        // Asked again after more than one launch since not happy, on the same day.
        val rate = FcbAppRate(BootstrapAppRateSettings(1, 100, 100, 0), DefaultFcbAppRateSettings(storage))
        rate.onApplicationStarted()
        rate.onPromptDisplayed()
        rate.onUserUnhappy()
        // Two launches after the first "not happy" make the prompt due.
        repeat(2) { rate.onApplicationStarted() }
        assertTrue(rate.isPromptNeeded)
        rate.onPromptDisplayed()
        rate.onUserUnhappy()
        // After the second "not happy", one launch is not enough, so the count starts again from
        // the new answer.
        rate.onApplicationStarted()
        assertFalse(rate.isPromptNeeded)
    }
}
