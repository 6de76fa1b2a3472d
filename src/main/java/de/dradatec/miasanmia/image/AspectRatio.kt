/*
 * Reads an image's pixel width and height from a content URI through the app-wide context's
 * content resolver, and turns them into a width-to-height ratio. Any exception is logged and
 * yields a size of zeros.
 */
package de.dradatec.miasanmia.image

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.net.Uri
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import timber.log.Timber

fun getImageSize(uri: Uri): IntArray {
    var size = IntArray(2)
    try {
        val options: BitmapFactory.Options = BitmapFactory.Options().also {
            // Only the image header is parsed, so decodeStream fills outWidth and outHeight
            // without allocating a bitmap.
            it.inJustDecodeBounds = true
        }
        val context: ContentResolver? = MiasanmiaPaymentSingleton.appContext.getContentResolver()
        if (context != null) {
            val inputStream = context.openInputStream(uri)
            if (inputStream != null) {
                BitmapFactory.decodeStream(inputStream, null, options)
                inputStream.close()
            }
        }
        size = intArrayOf(options.outWidth, options.outHeight)
    } catch (t: Exception) {
        Timber.e("error getting image size: ${t.localizedMessage}")
    }
    return size
}

fun getImageAspectRatio(uri: Uri): Float {
    val (w, h) = getImageSize(uri)
    // A zero height gives 0 rather than dividing by zero. For example, 1920 by 1080 gives about
    // 1.78.
    return if (h != 0) w.toFloat() / h else 0F
}
