package com.jalnenix.fcb.screens.settings.uc

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.AppStarts
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.TestDevice
import com.jalnenix.fcb.screens.FlavorMainActivity
import com.jalnenix.fcb.utils.helper.PrefsHelper
import de.dradatec.miasanmia.model.UCAppService
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandIn

/**
 * Consent: the splash asks again when the consent settings changed after the user's last decision;
 * the privacy settings screen (UsercentricsActivity) changes a decision, "accept all" and "deny all" deciding every
 * service of the consent settings (the sample's: the consent platform, Piwik PRO and the push service), and the
 * trackers follow.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val data = TemporaryFolder()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun device() = TestDevice.prepare(app)

    @After
    fun back() = StandIn.useData(StandIn.defaultData())

    /** The app's consent settings: one service of the sample's (the push service) and the date they last changed. */
    private fun serveConsent(lastUpdate: String?) = AppStarts.serve(data.root) {
        val settings = AppStarts.config(it, AppStarts.CONSENT).getJSONObject("usercentrics")
        settings.put("services", JSONArray().put(JSONObject().put("serviceId", "svc-push").put("fallbackName", "Push").put("appService", "BATCH")))
        if (lastUpdate != null) settings.put("lastUpdate", lastUpdate)
    }

    private fun banner(): AlertDialog = AppStarts.nextDialog() as AlertDialog

    private fun privacySettings() = AppStarts.start(Intent(app, UsercentricsActivity::class.java))

    /** Decides by [button] of the privacy settings' banner; the screen closes with its result. */
    private fun decide(settings: ActivityController<out Activity>, button: Int) {
        banner().getButton(button).performClick()
        AppStarts.waitFor(2) { settings.get().takeIf { it.isFinishing } }
        assertTrue(settings.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(settings.get()).resultCode)
    }

    @Test
    fun `consent settings changed after the user's decision are asked again at start, and accepting opens the home`() {
        serveConsent(lastUpdate = "2099-01-01:00:00.000+0000")
        TestDevice.returningUser(app)
        PrefsHelper.setConsentDate(app, Date(0))
        val splash = AppStarts.launch()

        banner().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(FlavorMainActivity::class.java.name, AppStarts.nextStart(splash.get())?.component?.className)
        assertTrue("the new decision is dated", PrefsHelper.getConsentDate(app)!!.time > 0)
    }

    @Test
    fun `closing the consent banner at start without a decision closes the app`() {
        serveConsent(lastUpdate = null)
        PrefsHelper.setOnboardingShown(app, true)
        val splash = AppStarts.launch()

        banner().cancel()
        AppStarts.waitFor(1) { null }
        assertTrue(splash.get().isFinishing)
        assertFalse(PrefsHelper.getConsentShown(app))
    }

    @Test
    fun `the privacy settings change a service's consent, accept all and deny all decide every service, the trackers follow`() {
        serveConsent(lastUpdate = null)
        TestDevice.returningUser(app)
        val splash = AppStarts.launch()
        AppStarts.start(AppStarts.nextStart(splash.get())!!)   // the home: the app's consent is set up
        val uc = FcbApplication.UCHelper
        uc.toggleService(true, UCAppService.BATCH)
        assertTrue(uc.isServiceEnabled(UCAppService.BATCH))

        decide(privacySettings(), DialogInterface.BUTTON_POSITIVE)   // accept all
        val settings = privacySettings()
        assertTrue("its page view is tracked", AppStarts.piwikPageViews().isNotEmpty())
        decide(settings, DialogInterface.BUTTON_NEGATIVE)   // deny all

        assertFalse(uc.isServiceEnabled(UCAppService.BATCH))
        privacySettings()
        assertEquals("no page view after deny all", emptyList<String>(), AppStarts.piwikPageViews())
    }
}
