/*
 * Builds a QR bitmap for a pickup code in the calling coroutine's context, then shows it in the
 * order screen's image view.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

import de.dradatec.miasanmia.extensions.ImageExtensions
import de.dradatec.miasanmia.tools.qrcode.QrCodeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun FragmentTicketOverlayMobileOrder.displayCode(pickupCode: String) {
    val qrCode = QrCodeUtils.createQRCode3("$pickupCode", 800, 2)
    // Views may only be touched on the main thread, so only the image loading runs here.
    withContext(Dispatchers.Main) {
        // A null QR result skips the update and leaves the view as it is.
        qrCode?.let { bitmap ->
            with(ImageExtensions) {
                // the bitmap is released when loading it fails
                binding.ivQRCode.load(bitmap, cache = false) { bitmap.recycle() }
            }
        }
    }
}
