/*
 * Registers a JCA provider named "AndroidKeyStore" that offers a KeyStore and an AES KeyGenerator,
 * both backed by one static map. The generator takes its alias from the KeyGenParameterSpec given
 * to init. generateKey makes a 256-bit AES key with SunJCE and stores it under that alias. The
 * store then returns that key by alias. Nothing is written to disk, and load and store do nothing.
 */
package de.dradatec.miasanmia.custom.security

import android.security.keystore.KeyGenParameterSpec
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
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's "AndroidKeyStore" provider, which the JVM under Robolectric lacks: AES keys made on request and kept in
 * memory. Tests whose path stores something through KeystoreHelper (the sign-in token, payment data) install it.
 */
object InMemoryAndroidKeyStore {
  /**
   * Shared by every Store and Generator instance. Nothing in this object clears it, so keys stay
   * until the map is changed elsewhere or the JVM ends.
   */
  val keys = HashMap<String, Key>()

  /**
   * The provider is added only if none with that name is registered, so repeated calls add
   * nothing. Security.addProvider puts it last in the provider list.
   */
  fun install() {
    if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
  }

  /**
   * JCA looks up these entries by algorithm and creates the classes by name through reflection, so
   * each class needs a public no-argument constructor.
   */
  class AndroidKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests") {
    init {
      put("KeyStore.AndroidKeyStore", Store::class.java.name)
      put("KeyGenerator.AES", Generator::class.java.name)
    }
  }

  class Store : KeyStoreSpi() {
    /**
     * The password is ignored; a key is returned by alias alone.
     */
    override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String): Certificate? = null
    override fun engineGetCreationDate(alias: String): Date? = null
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
    /**
     * Only key objects can be stored; raw key bytes and certificates are refused with an
     * exception.
     */
    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
    override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
    override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
    override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
    override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
    override fun engineSize() = keys.size
    override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
    override fun engineIsCertificateEntry(alias: String) = false
    override fun engineGetCertificateAlias(cert: Certificate): String? = null
    /**
     * Both do nothing, so the usual KeyStore.load(null) before use succeeds.
     */
    override fun engineStore(stream: OutputStream?, password: CharArray?) {}
    override fun engineLoad(stream: InputStream?, password: CharArray?) {}
  }

  class Generator : KeyGeneratorSpi() {
    private var alias = ""
    override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
    /**
     * Takes the alias that the next generateKey stores under; a spec of any other type fails the
     * cast.
     */
    override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { alias = (params as KeyGenParameterSpec).keystoreAlias }
    /**
     * Only the init that takes a KeyGenParameterSpec is supported; the other two throw.
     */
    override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
    /**
     * Makes the key with the JVM's SunJCE AES generator and records it under the alias from the
     * last init.
     */
    override fun engineGenerateKey(): SecretKey =
      KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { keys[alias] = it }
  }
}
