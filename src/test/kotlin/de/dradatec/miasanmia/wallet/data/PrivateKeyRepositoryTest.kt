/*
 * Checks how ApiService.PrivateKeyRepository turns a stored ticket's AES-GCM encrypted QR code
 * into its plain code. Each test encrypts a serial with a freshly generated key and serves that
 * key as a JSON file from a temporary folder that StandIn answers from. MiasanmiaPaymentSingleton
 * is pointed at a single key URL. tryDecryptAll fetches the keys for the tickets' events and
 * writes the decrypted codes back. lookUpPrivateKeys then shows which event keys were kept, and
 * fetchPrivateKey is checked for refusing a key labelled with another event.
 */
package de.dradatec.miasanmia.wallet.data

import android.app.Application
import android.content.Context
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.rest.RestClientError
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.wallet.WalletTicketRepository
import de.dradatec.miasanmia.wallet.fragment.MobileTicketFields
import de.dradatec.miasanmia.wallet.model.Decrypted
import de.dradatec.miasanmia.wallet.model.Encrypted
import de.dradatec.miasanmia.wallet.model.Nonce
import de.dradatec.miasanmia.wallet.model.QrCodeEncryptionState
import de.dradatec.miasanmia.wallet.model.QrCodeEncryptionStateTypeAdapter
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.readWalletMobileTicket
import java.time.OffsetDateTime
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import standin.StandIn

/**
 * A mobile ticket arrives with its QR code encrypted; the wallet fetches the event's key from the key
 * server (the stand-in) and stores the decrypted code (the code the ticket's QR shows).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's FcbApplication is not in the build yet
class PrivateKeyRepositoryTest {

  @get:Rule val data = TemporaryFolder()

  private val context: Context get() = ApplicationProvider.getApplicationContext()
  /**
   * One AES-256 key per test instance. Every served key file holds this same key, so e-2 can be
   * refused only because of the event id in its answer.
   */
  private val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
  private val b64 = Base64.getEncoder()

  private fun encryptedTicket(id: Long, eventId: String, serial: String): WalletCardMobileTicket {
    // A 12-byte nonce derived from the ticket id, so tickets in one test get different nonces
    // under the same key: id 1 gives 1, 8, 15 up to 78, and id 3 gives 3, 10 up to 80. The cipher
    // appends a 128-bit tag, and the nonce travels Base64-encoded beside the ciphertext.
    val nonce = ByteArray(12) { (it * 7 + id).toByte() }
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
      .apply { init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, nonce)) }
    val now = OffsetDateTime.now()
    return WalletCardMobileTicket.empty().copy(
      id = id,
      mtMatch = MobileTicketFields.Match(eventId, 1, now.minusHours(1).toString(), now.plusHours(3).toString(), null, null, null),
      type = TicketType.MOBILE,
      qrCode = QrCodeEncryptionState.Encrypted(
        Encrypted(b64.encodeToString(cipher.doFinal(serial.toByteArray()))),
        Nonce(b64.encodeToString(nonce)),
        now.minusMinutes(5),
      ),
    )
  }

  @Before
  fun host() {
    MiasanmiaPaymentSingleton.appContext = context
    // {eventId} is filled in per event. The folder made below follows the URL's host and path, so
    // e-1 is answered by keys/e-1.json. With the other two key sources set to null, the refusal
    // test expects privateKeyEndpoints to return just one URL.
    MiasanmiaPaymentSingleton.pk1Url = "https://img.club.example/raw/upload/ticketing/keys/{eventId}.json"
    MiasanmiaPaymentSingleton.pk2Url = null
    MiasanmiaPaymentSingleton.pk3BootstrapUrl = null
    val keys = data.newFolder("img.club.example", "raw", "upload", "ticketing", "keys")
    keys.resolve("e-1.json").writeText("""{"eventId":"e-1","key":"${b64.encodeToString(key.encoded)}"}""")
    // the server answers the key of another event for e-2
    keys.resolve("e-2.json").writeText("""{"eventId":"e-9","key":"${b64.encodeToString(key.encoded)}"}""")
    StandIn.useData(data.root.toPath())
  }

  /**
   * Points StandIn back at its default data, because the temporary folder it was reading is
   * removed after the test.
   */
  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  /**
   * The wallet's stored list, as addWalletMobileTicket writes it. (Gson's reflection on java.time, which the app's Gson
   * meets on an encrypted code before it picks the code's own adapter, is closed on the test JVM, not on a device.)
   */
  private fun storeInWallet(ticket: WalletCardMobileTicket) {
    // The code is written with its own adapter and spliced in where the ticket's JSON has qrCode
    // null. This needs the gson instance to write that field as "qrCode":null. commit() writes
    // synchronously, so the read right after sees the stored list.
    val code = QrCodeEncryptionStateTypeAdapter().toJson(ticket.qrCode)
    val json = WalletTicketRepository.gson.toJson(listOf(ticket.copy(qrCode = null)))
      .replace("\"qrCode\":null", "\"qrCode\":$code")
    PreferenceManager.getDefaultSharedPreferences(context).edit()
      .putString(context.getString(R.string.pref_key_wallet_mobileticket), json).commit()
  }

  @Test
  fun anEncryptedTicketGetsItsCodeDecryptedWithTheKeyOfItsEvent() = runBlocking {
    storeInWallet(encryptedTicket(1, "e-1", "SERIAL-0815"))
    assertTrue(readWalletMobileTicket(context).single().qrCode is QrCodeEncryptionState.Encrypted)

    // Given the repository, the call reads the wallet itself and writes the decrypted code back,
    // which the re-read below shows. The next test passes a plain list instead and checks only the
    // kept keys.
    ApiService.PrivateKeyRepository.tryDecryptAll(WalletTicketRepository())

    assertEquals(QrCodeEncryptionState.Decrypted(Decrypted("SERIAL-0815")), readWalletMobileTicket(context).single().qrCode)
    assertEquals(setOf(EventId("e-1")), (ApiService.PrivateKeyRepository.lookUpPrivateKeys() as Ok).value.keys)
  }

  @Test
  fun theKeysOfTwoEventsFetchedTogetherAreBothKept() = runBlocking {
    data.root.resolve("img.club.example/raw/upload/ticketing/keys/e-3.json")
      .writeText("""{"eventId":"e-3","key":"${b64.encodeToString(key.encoded)}"}""")

    ApiService.PrivateKeyRepository.tryDecryptAll(listOf(encryptedTicket(1, "e-1", "S-1"), encryptedTicket(3, "e-3", "S-3")))

    val kept = (ApiService.PrivateKeyRepository.lookUpPrivateKeys() as Ok).value.keys
    // The key set was captured above, so removing e-3's key afterwards does not change what the
    // assertion sees.
    ApiService.PrivateKeyRepository.removePrivateKey(EventId("e-3"))
    assertTrue("$kept", kept.containsAll(setOf(EventId("e-1"), EventId("e-3"))))
  }

  @Test
  fun aKeyAnsweredForAnotherEventIsRefusedAndNotKept() = runBlocking {
    val url = PrivateKeyRepository.privateKeyEndpoints(EventId("e-2")).single()

    // NetworkOnly goes to the key file, whose eventId e-9 differs from the requested e-2. The
    // result is therefore a DomainError naming both ids, and e-2 must not appear among the kept
    // keys whether the lookup succeeds or not.
    val result = ApiService.PrivateKeyRepository.fetchPrivateKey(FetchStrategy.NetworkOnly, url, EventId("e-2"))

    assertEquals(RestClientError.DomainError<Throwable, String>("Requested Event ID ${EventId("e-2")} but received e-9"), (result as Err).error)
    val kept = ApiService.PrivateKeyRepository.lookUpPrivateKeys()
    assertFalse(kept is Ok && EventId("e-2") in kept.value)
  }
}
