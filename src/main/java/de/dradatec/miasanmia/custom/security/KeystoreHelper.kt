/*
 * Encrypts and decrypts strings with an AES-GCM key held in the Android keystore under KEY_ALIAS.
 * createKey generates that key once and sets a preference flag that hasKeyBeenCreated reads back.
 * encrypt and decrypt fetch the key through getSecretKey on every call, and both return an empty
 * string when no key can be loaded. Encrypted text is Base64 of a random IV followed by ciphertext
 * and tag, and decrypt also accepts data sealed with the fixed IV.
 */
package de.dradatec.miasanmia.custom.security

import android.app.Application
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import com.cioccarellia.ksprefs.KsPrefs
import de.dradatec.miasanmia.R
import java.nio.charset.Charset
import java.security.Key
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec

object KeystoreHelper {
    val KEY_ALIAS = "MIASANMIA"
    val AndroidKeyStore = "AndroidKeyStore"
    val keyStore: KeyStore = KeyStore.getInstance(AndroidKeyStore)
    val AES_MODE = "AES/GCM/NoPadding"
    val FIXED_IV = "6=/bGcus`}W}"
    /**
     * IV size in bytes; encryptData prepends exactly this many bytes and decryptData splits the
     * data at this offset.
     */
    private const val GCM_IV_LENGTH = 12
    /**
     * GCM tag length in bits, so each ciphertext carries a 16-byte tag.
     */
    private const val GCM_TAG_LENGTH = 128
    private val secureRandom = SecureRandom()

    fun createKey(application: Application) {
        keyStore.load(null)
        if (!keyStore.containsAlias(KEY_ALIAS)) {
            val keyGenerator =
                KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, AndroidKeyStore)

            val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setRandomizedEncryptionRequired(false)
                .build()

            keyGenerator.init(keyGenParameterSpec)
            keyGenerator.generateKey()
        }
        // Runs whether or not the key already existed, so the flag is also set for a key generated
        // earlier.
        setKeyCreated(application)
    }

    @Throws(Exception::class)
    fun getSecretKey(): Key? {
        var key: Key? = null
        try {
            val keyStore = KeyStore.getInstance(AndroidKeyStore)
            keyStore.load(null, null)
            key = keyStore.getKey(KEY_ALIAS, null)
        } catch (e: Exception) {
            e.message?.let { Log.e("", it) }
        }
        return key
    }

    fun encrypt(input: String): String {
        return encryptData(input)
    }

    private fun encryptData(input: String): String {

        if (input.isEmpty()) {
            return ""
        }

        val data = input.toByteArray()
        val cipher = Cipher.getInstance(AES_MODE)
        getSecretKey()?.let {
            val iv = ByteArray(GCM_IV_LENGTH)
            secureRandom.nextBytes(iv)
            val ivSpec = GCMParameterSpec(GCM_TAG_LENGTH, iv)
            cipher.init(Cipher.ENCRYPT_MODE, it, ivSpec)
            // The output is the IV followed by ciphertext and tag: a 5-byte input gives 12 + 5 +
            // 16 = 33 bytes before Base64.
            val encryptedBytes = iv + cipher.doFinal(data)
            return Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
        }
        return ""
    }

    fun decrypt(encrypted: String): String {
        return decryptData(encrypted)
    }

    private fun decryptData(encrypted: String): String {
        if (encrypted.isEmpty()) {
            return ""
        }

        val data = Base64.decode(encrypted, Base64.DEFAULT)
        val cipher = Cipher.getInstance(AES_MODE)
        var returned = ByteArray(0)
        try {
            val secretKey = getSecretKey()
            val fixedIv = FIXED_IV.toByteArray(Charset.defaultCharset())
            try {
                // Data longer than the IV is first read as a random IV plus payload; data of 12
                // bytes or fewer can only be a fixed-IV payload.
                returned = if (data.size > GCM_IV_LENGTH) {
                    try {
                        decryptWithIv(
                            cipher,
                            secretKey,
                            data.copyOfRange(0, GCM_IV_LENGTH),
                            data.copyOfRange(GCM_IV_LENGTH, data.size)
                        )
                    } catch (e: AEADBadTagException) {
                        // If the tag does not match with the leading bytes as IV, the whole data
                        // is retried with the default-charset bytes of FIXED_IV.
                        decryptWithIv(cipher, secretKey, fixedIv, data)
                    }
                } else {
                    decryptWithIv(cipher, secretKey, fixedIv, data)
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("", it) }
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("", it) }
        }
        // Any failure leaves returned empty, so input that cannot be decrypted comes back as an
        // empty string.
        return String(returned, Charset.defaultCharset())
    }

    private fun decryptWithIv(cipher: Cipher, key: Key?, iv: ByteArray, payload: ByteArray): ByteArray {
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(GCM_TAG_LENGTH, iv))
        return cipher.doFinal(payload)
    }

    /**
     * Stores true in KsPrefs under the key named by the string resource; hasKeyBeenCreated reads
     * the same entry and defaults to false.
     */
    private fun setKeyCreated(application: Application) {
        val pref = KsPrefs(application)
        val prefKeyKeyCreated = application.applicationContext.getString(R.string.pref_key_keycreated)
        pref.push(prefKeyKeyCreated, true)
    }

    fun hasKeyBeenCreated(application: Application): Boolean {
        val pref = KsPrefs(application)
        val prefKeyKeyCreated = application.applicationContext.getString(R.string.pref_key_keycreated)
        return pref.pull(prefKeyKeyCreated, false)
    }

}
