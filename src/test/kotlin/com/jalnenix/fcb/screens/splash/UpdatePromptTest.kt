package com.jalnenix.fcb.screens.splash

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.AppStarts
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.TestDevice
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn

/**
 * The update prompt: the splash compares the installed version (5.5.0) with the app versions of the
 * configuration; below the minimum it forces the update, below the recommended one it offers it.
 */
@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest {
    /**
     * JUnit's default rule order is -1, so order 0 puts this rule inside the temporary folder: the
     * folder exists before this rule runs and is deleted after it.
     */
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val data = TemporaryFolder()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun device() = TestDevice.prepare(app)

    @After
    fun back() = StandIn.useData(StandIn.defaultData())

    /**
     * Both entries are keyed by platform; store-url has a second key next to android, and the
     * first test expects that key's address.
     */
    private fun serveVersions(minimum: String, recommended: String) = AppStarts.serve(data.root) {
        AppStarts.config(it).put("app-versions", JSONObject()
            .put("minimum-supported", JSONObject().put("android", minimum))
            .put("recommended", JSONObject().put("android", recommended)))
        AppStarts.config(it).put("store-url", JSONObject().put("android", "https://store.example/apps/fanapp")
            .put("huawei", "https://store.example/appgallery/fanapp"))
    }

    @Test
    fun `below the minimum version the update is forced and leads to the store`() {
        // 6.0 is above the installed 5.5.0, so the minimum is not met and the dialog must be the
        // forced one.
        serveVersions(minimum = "6.0", recommended = "6.0")
        val splash = AppStarts.launch()
        val dialog = AppStarts.nextDialog() as AlertDialog
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains("new version", ignoreCase = true))
        // The negative button is hidden, so updating is the only way out of this dialog.
        assertFalse("a forced update offers no way past it", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val store = AppStarts.nextStart(splash.get(), seconds = 2)
        assertEquals(Intent.ACTION_VIEW, store?.action)
        // this build is the Huawei one (Helpers.isHuawei): the AppGallery's address of the configuration
        assertEquals("https://store.example/appgallery/fanapp", store?.dataString)
    }

    @Test
    fun `cancelling a forced update closes the app`() {
        // 5.5.1 is only one patch above 5.5.0, so the last version part alone must be enough to
        // force the update.
        serveVersions(minimum = "5.5.1", recommended = "5.5.1")
        val splash = AppStarts.launch()
        val dialog = AppStarts.nextDialog() as AlertDialog
        dialog.cancel()
        // The condition never succeeds, so this just lets the queued work of the cancel run for
        // the whole allowance before the activity is checked.
        AppStarts.waitFor(1) { null }
        assertTrue(splash.get().isFinishing)
        // Neither the store nor a next screen was started: cancelling ends the start.
        assertNull(AppStarts.nextStart(splash.get(), seconds = 1))
    }

    /** On a German device: the buttons say the texts of the bundle that the splash loaded, in German. */
    @Test
    @Config(qualifiers = "de-rDE")
    fun `below the recommended version the update is offered and closing it goes on with the start`() {
        // 1.0.0 is met. 5.10 counts as above 5.5.0 only when parts are compared as numbers (10 >
        // 5); a text comparison would rank it below, so this case depends on the numeric
        // comparison.
        serveVersions(minimum = "1.0.0", recommended = "5.10")
        val splash = AppStarts.launch()
        val dialog = AppStarts.nextDialog() as AlertDialog
        val close = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        // A visible close button is what separates the offered update from the forced one.
        assertEquals(View.VISIBLE, close.visibility)
        assertEquals("Aktualisieren", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        assertEquals("Schließen", close.text.toString())

        close.performClick()
        assertNotNull("the start goes on to the next screen", AppStarts.nextStart(splash.get()))
    }
}
