/*
 * Stores values with KeystoreHelper through the in-memory AndroidKeyStore provider. One test
 * checks that an e-mail is stored unreadable and reads back. The other encrypts a value with
 * AES/GCM under the helper's key and FIXED_IV, and checks that decrypt reads it and returns an
 * empty string for bytes that are not a valid ciphertext. The setup installs the provider and
 * creates the key before each test.
 */
package de.dradatec.miasanmia.custom.security

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.readEmail
import de.dradatec.miasanmia.payment.helper.saveEmail
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Secure storage: values the payment screens keep (e-mail, card) are stored encrypted with the device key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's FcbApplication is not in the build yet
class KeystoreHelperTest {

  /**
   * A getter, so each use asks ApplicationProvider for the current application.
   */
  private val app: Application get() = ApplicationProvider.getApplicationContext()

  /**
   * The order matters: the provider is installed before createKey, so the key is made and kept in
   * the in-memory store.
   */
  @Before
  fun deviceKeyStore() {
    InMemoryAndroidKeyStore.install()
    MiasanmiaPaymentSingleton.appContext = app
    KeystoreHelper.createKey(app)
  }

  @Test
  fun anEmailIsStoredEncryptedAndReadBack() {
    saveEmail(app, "fan@club.example")

    // Reads the raw preference behind saveEmail to check that the plain address is not stored.
    val stored = MiasanmiaPaymentSingleton.getPreferences(app).getString("email", "")!!
    assertFalse(stored.contains("fan@club.example"))
    assertEquals("fan@club.example", readEmail(app))
    assertTrue(KeystoreHelper.hasKeyBeenCreated(app))
  }

  @Test
  fun aValueWrittenWithTheOldFixedIvStillReads() {
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    // Encrypts as a value was once stored: AES/GCM with a 128-bit tag and FIXED_IV as the nonce,
    // under the key that createKey made.
    cipher.init(Cipher.ENCRYPT_MODE, KeystoreHelper.getSecretKey(), GCMParameterSpec(128, KeystoreHelper.FIXED_IV.toByteArray()))
    val legacy = android.util.Base64.encodeToString(cipher.doFinal("DE-1234".toByteArray()), android.util.Base64.DEFAULT)

    assertEquals("DE-1234", KeystoreHelper.decrypt(legacy))
    // Forty bytes of 7 are not a valid ciphertext, so decrypt must return an empty string rather
    // than throw.
    assertEquals("", KeystoreHelper.decrypt(android.util.Base64.encodeToString(ByteArray(40) { 7 }, android.util.Base64.DEFAULT)))
  }
}
