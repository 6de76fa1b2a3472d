package de.dradatec.miasanmia.custom.security

import org.robolectric.annotation.Config
import android.app.Application
import android.security.keystore.KeyGenParameterSpec
import androidx.test.core.app.ApplicationProvider
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.readEmail
import de.dradatec.miasanmia.payment.helper.saveEmail
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Secure storage: values the payment screens keep (e-mail, card) are stored encrypted with the device key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's FcbApplication is not in the build yet
class KeystoreHelperTest {

  private val app: Application get() = ApplicationProvider.getApplicationContext()

  @Before
  fun deviceKeyStore() {
    // The device's "AndroidKeyStore" provider, which the JVM under Robolectric lacks: keys kept in memory.
    if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
    MiasanmiaPaymentSingleton.appContext = app
    KeystoreHelper.createKey(app)
  }

  @Test
  fun anEmailIsStoredEncryptedAndReadBack() {
    saveEmail(app, "fan@club.example")

    val stored = MiasanmiaPaymentSingleton.getPreferences(app).getString("email", "")!!
    assertFalse(stored.contains("fan@club.example"))
    assertEquals("fan@club.example", readEmail(app))
    assertTrue(KeystoreHelper.hasKeyBeenCreated(app))
  }

  @Test
  fun aValueWrittenWithTheOldFixedIvStillReads() {
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.ENCRYPT_MODE, KeystoreHelper.getSecretKey(), GCMParameterSpec(128, KeystoreHelper.FIXED_IV.toByteArray()))
    val legacy = android.util.Base64.encodeToString(cipher.doFinal("DE-1234".toByteArray()), android.util.Base64.DEFAULT)

    assertEquals("DE-1234", KeystoreHelper.decrypt(legacy))
    assertEquals("", KeystoreHelper.decrypt(android.util.Base64.encodeToString(ByteArray(40) { 7 }, android.util.Base64.DEFAULT)))
  }

  class AndroidKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests") {
    init {
      put("KeyStore.AndroidKeyStore", Store::class.java.name)
      put("KeyGenerator.AES", Generator::class.java.name)
    }
  }

  class Store : KeyStoreSpi() {
    override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String): Certificate? = null
    override fun engineGetCreationDate(alias: String): Date? = null
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
    override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
    override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
    override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
    override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
    override fun engineSize() = keys.size
    override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
    override fun engineIsCertificateEntry(alias: String) = false
    override fun engineGetCertificateAlias(cert: Certificate): String? = null
    override fun engineStore(stream: OutputStream?, password: CharArray?) {}
    override fun engineLoad(stream: InputStream?, password: CharArray?) {}
  }

  class Generator : KeyGeneratorSpi() {
    private var alias = ""
    override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
    override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { alias = (params as KeyGenParameterSpec).keystoreAlias }
    override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
    override fun engineGenerateKey(): SecretKey =
      KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { keys[alias] = it }
  }

  companion object {
    val keys = HashMap<String, Key>()
  }
}
