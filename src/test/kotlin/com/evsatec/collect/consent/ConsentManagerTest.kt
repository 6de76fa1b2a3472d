/*
 * Tests ConsentManager against TCF keys written to the app's default SharedPreferences. Each test
 * stores values, builds a manager with a fresh ConsentRequest, loads consent and checks what it
 * allows. The options are one shared instance, so @Before sets them and @After puts them back for
 * later tests.
 */
package com.evsatec.collect.consent

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import app.prefs.PrefsStore
import com.evsatec.collect.CollectOptions
import dispatch.ConsentRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The analytics SDK's consent: read from the TCF values a consent screen stores, deciding what may be tracked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's FcbApplication is not in the build yet
class ConsentManagerTest {

  private val context: Context get() = ApplicationProvider.getApplicationContext()
  /**
   * This is the file name that Android's default SharedPreferences use, and the TCF standard puts
   * its IABTCF_ keys there.
   */
  private val tcf: SharedPreferences get() = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
  private val options get() = CollectOptions.getInstance().options

  @Before
  fun useTheCmp() {
    options.useConsent = true
    options.checkForCMP = true
    options.checkEvsatecVendorConsent = false
  }

  @After
  fun reset() {
    options.useConsent = false
    options.checkForCMP = false
    options.checkEvsatecVendorConsent = false
  }

  private fun storeTcf(gdprApplies: Int, purposes: String) {
    // commit() writes synchronously, so loadConsent sees the values at once.
    tcf.edit().putInt("IABTCF_PolicyVersion", 4).putInt("IABTCF_gdprApplies", gdprApplies)
      .putString("IABTCF_TCString", "CQ-test-string").putString("IABTCF_PurposeConsents", purposes).commit()
  }

  /**
   * The request is returned so that a test can check what loading passed on.
   */
  private fun loadedConsent(): Pair<ConsentManager, ConsentRequest> {
    val request = ConsentRequest()
    val manager = ConsentManager(PrefsStore(context), tcf, request)
    manager.loadConsent()
    return manager to request
  }

  @Test
  fun storedTcfConsentToStorageAndMeasurementAllowsTrackingAndIdentifying() {
    // Only the first and eighth purpose characters are 1.
    storeTcf(gdprApplies = 1, purposes = "1000000100")

    val (manager, request) = loadedConsent()

    assertTrue(manager.isResolved)
    assertTrue(manager.isAllowed("track"))
    assertTrue(manager.isAllowed("identify"))
    assertEquals("CQ-test-string", manager.state.consentString)
    assertEquals("setConsent", request.action)
  }

  @Test
  fun theVendorCheckDeniesTrackingWithoutTheVendorsConsent() {
    // Even with all ten purposes granted, tracking is refused because no vendor consent is stored.
    options.checkEvsatecVendorConsent = true
    storeTcf(gdprApplies = 1, purposes = "1111111111")

    val (manager, _) = loadedConsent()

    assertFalse(manager.isAllowed("track"))
    assertFalse(manager.state.vendorConsent)
  }

  @Test
  fun whereGdprDoesNotApplyNoConsentStringIsPassedOn() {
    // Where gdprApplies is 0, tracking is refused and the stored TC string is not passed on.
    storeTcf(gdprApplies = 0, purposes = "1111111111")

    val (manager, _) = loadedConsent()

    assertFalse(manager.isAllowed("track"))
    assertEquals(false, manager.state.gdprApplies)
    assertEquals("", manager.state.consentString)
  }
}
