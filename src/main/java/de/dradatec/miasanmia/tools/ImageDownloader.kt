/*
 * Downloads the image at url once and keeps it as a JPEG named filename in the directory from
 * getDownloadPathImages. downloadImage checks for the file on the calling thread, fetches and
 * decodes on a background thread, then posts the save to the main thread, handing the bitmap over
 * through mImage.
 */
package de.dradatec.miasanmia.tools

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

class ImageDownloader(
    val url: String,
    val filename: String
) {
    /**
     * One worker thread, so downloads from repeated calls run one at a time in the order they were
     * submitted.
     */
    private val myExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Bound to the main looper, so saveImageToStorage runs on the main thread after the background
     * fetch.
     */
    private val myHandler = Handler(Looper.getMainLooper())

    private var mImage: Bitmap? = null

    fun downloadImage() {
        val directory = getDownloadPathImages()
        val file = File(directory, filename)
        // Already downloaded images are not fetched again
        if (file.exists()) {
            return
        }
        myExecutor.execute {
            mImage = mLoad(url)
            myHandler.post { saveImageToStorage(mImage) }
        }
    }

    /**
     * Yields null for a malformed URL, for any IOException while connecting or reading, and when
     * BitmapFactory cannot decode the response.
     */
    private fun mLoad(string: String): Bitmap? {
        val url = mStringToURL(string) ?: return null
        val `is`: InputStream
        var connection: HttpURLConnection? = null
        try {
            connection = url.openConnection() as HttpURLConnection
            connection.connect()
            `is` = connection.inputStream
            val bufferedInputStream = BufferedInputStream(`is`)
            // use closes the stream after decoding, and the finally block still disconnects even
            // though this returns from inside try.
            return bufferedInputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            Timber.e(e.localizedMessage)
        } finally {
            connection?.disconnect()
        }
        return null
    }

    private fun mStringToURL(string: String): URL? {
        try {
            return URL(string)
        } catch (e: MalformedURLException) {
            Timber.e(e.localizedMessage)
        }
        return null
    }

    private fun saveImageToStorage(image: Bitmap?) {
        // A failed download writes no file, so the next call fetches the image again.
        if (image == null) return
        val directory = getDownloadPathImages()
        val file = File(directory, filename)
        // Creates or overwrites the file and writes JPEG at quality 95 out of 100.
        FileOutputStream(file).use { out ->
            image?.compress(Bitmap.CompressFormat.JPEG, 95, out)
        }
    }
}
