package de.dradatec.miasanmia.tools.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.wallet.model.Decrypted
import de.dradatec.miasanmia.wallet.model.Encrypted
import de.dradatec.miasanmia.wallet.model.Nonce
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object QrCodeUtils {

    /**
     * Draws [text] as a black on white QR code of [size] x [size] pixels with a quiet zone of
     * [margin] modules. Returns null when the text cannot be encoded.
     */
    fun createQRCode3(text: String, size: Int, margin: Int): Bitmap? {
        val matrix = try {
            QRCodeWriter().encode(
                text,
                BarcodeFormat.QR_CODE,
                size,
                size,
                mapOf(EncodeHintType.MARGIN to margin, EncodeHintType.CHARACTER_SET to "UTF-8")
            )
        } catch (e: WriterException) {
            return null
        } catch (e: IllegalArgumentException) {
            return null
        }
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * Decrypts a ticket's serial for its QR code: [encrypted] is the Base64 AES-GCM cipher text
     * (tag appended), [nonce] the Base64 IV and [privateKey] the Base64 AES key of the event.
     * Any failure (bad Base64, wrong key, altered data) is returned as its message.
     */
    fun decryptTicketCode(
        encrypted: Encrypted,
        nonce: Nonce,
        privateKey: WalletCardMobileTicket.PrivateKey,
    ): Try<Decrypted, String> = try {
        val decoder = Base64.getDecoder()
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(decoder.decode(privateKey.raw.trim()), "AES"),
            GCMParameterSpec(128, decoder.decode(nonce.raw.trim()))
        )
        Ok(Decrypted(String(cipher.doFinal(decoder.decode(encrypted.raw.trim())), Charsets.UTF_8)))
    } catch (e: Exception) {
        Err(e.message ?: e.javaClass.simpleName)
    }
}
