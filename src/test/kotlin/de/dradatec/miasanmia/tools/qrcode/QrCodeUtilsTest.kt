/*
 * Checks QrCodeUtils from two sides. createQRCode3 must draw a bitmap of the requested width that
 * ZXing's QRCodeReader reads back to the same text. decryptTicketCode must report Err, not throw,
 * when the code was not encrypted with the given key.
 */
package de.dradatec.miasanmia.tools.qrcode

import android.app.Application
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.wallet.model.Encrypted
import de.dradatec.miasanmia.wallet.model.Nonce
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import java.util.Base64
import javax.crypto.KeyGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ticket's QR code: the code drawn as the ticket screens draw it, and a code that does not decrypt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's FcbApplication is not in the build yet
class QrCodeUtilsTest {

  @Test
  fun aTicketCodeIsDrawnAsAQrCodeThatReadsBack() {
    // The !! makes a null bitmap fail the test.
    val bitmap = QrCodeUtils.createQRCode3("SERIAL-0815|e-1", 300, 2)!!

    // Copies the bitmap's ARGB pixels row by row into one array.
    val pixels = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    // RGBLuminanceSource turns the pixels into brightness values and HybridBinarizer into black
    // and white. decode throws if it finds no QR code, which fails the test.
    val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
    assertEquals(300, bitmap.width)
    assertEquals("SERIAL-0815|e-1", read.text)
  }

  @Test
  fun aCodeEncryptedForAnotherKeyIsAnError() {
    val b64 = Base64.getEncoder()
    // A fresh random 256-bit AES key, so it cannot be the key the ciphertext was made with.
    val otherKey = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()

    // The ciphertext and nonce are arbitrary Base64 bytes. Only the outcome type is checked, not
    // the kind of failure.
    val result = QrCodeUtils.decryptTicketCode(
      Encrypted(b64.encodeToString(ByteArray(40) { it.toByte() })),
      Nonce(b64.encodeToString(ByteArray(12))),
      WalletCardMobileTicket.PrivateKey(b64.encodeToString(otherKey.encoded)),
    )

    assertTrue(result is Err)
  }
}
