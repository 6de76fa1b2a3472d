/*
 * Provides stateless helpers that rewrite shop URLs with locale and tracking parameters, stream an
 * HTTP response body into a file, and extract a zip archive into a folder. Extraction checks where
 * each entry resolves before writing it, and it deletes the archive whether or not extraction
 * succeeds.
 */
package de.dradatec.miasanmia.lens.custom

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipFile
import kotlin.io.copyTo
import kotlin.io.use
import okhttp3.ResponseBody
import timber.log.Timber

object Helpers {

    /**
     * Replaces everything after the last "com/shop" with the locale path and query. For example,
     * with locale "de", a url ending "com/shop/en" ends
     * "com/shop/de/?emsrc=coop&refID=app/DE/google".
     */
    fun buildParamteredShopUrl(url: String, locale: String): String{
        val localeUpperCase = "/$locale/".uppercase()
        return url.replaceAfterLast("com/shop", "/$locale/?emsrc=coop&refID=app$localeUpperCase" + "google")
    }

    /**
     * Copies the body into the file in 4096-byte chunks until read returns -1. An I/O error makes
     * it return false instead of throwing.
     */
    fun saveToDisk(body: ResponseBody, file: File): Boolean {
        try {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null

            try {
                inputStream = body.byteStream()
                outputStream = FileOutputStream(file)

                val fileReader = ByteArray(4096)

                var read: Int

                while (true) {
                    read = inputStream?.read(fileReader) ?: -1
                    if (read == -1) {
                        break
                    }

                    outputStream.write(fileReader, 0, read)
                }

                outputStream.flush()
                Timber.d("File saved successfully!")
                return true
            } catch (e: IOException) {
                e.printStackTrace()
                Timber.d("Failed to save the file!")
                return false
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            // closing the streams failed
            e.printStackTrace()
            return false
        }
    }

    /**
     * Returns null on success or the exception's message on failure. The output folder is created
     * first so that entries can be written into it.
     */
    fun unzip(zipPath: File, outPath: String): String? {
        dirChecker(destMsg = outPath, dir = "")

        try {
            ZipFile(zipPath).use { zip ->
                zip.entries().asSequence().forEach { fileUnzip ->
                    if (!isInsideOutPath(outPath, fileUnzip.name)) {
                        // Throwing stops extraction, and the catch below returns the message, so
                        // entries already written stay on disk.
                        throw IOException("Entry is outside of the target dir: ${fileUnzip.name}")
                    }
                    if (fileUnzip.isDirectory) {
                        dirChecker(destMsg = outPath, dir = fileUnzip.name)
                    } else {
                        zip.getInputStream(fileUnzip).use { input ->
                            FileOutputStream(File("$outPath/${fileUnzip.name}")).use { output ->
                                input!!.copyTo(output)
                            }
                        }
                    }
                }
            }

            zipPath.delete()
        } catch (e: Exception) {
            if (zipPath.exists()) {
                zipPath.delete()
            }
            return e.localizedMessage
        }

        return null
    }

    /**
     * Compares canonical paths by whole components. For example, "out/../x" is rejected, and a
     * sibling "out2" does not count as inside "out".
     */
    private fun isInsideOutPath(outPath: String, name: String): Boolean {
        val base = File(outPath).canonicalFile
        val target = File(outPath, name).canonicalFile
        return target.toPath().startsWith(base.toPath())
    }

    /**
     * Joins both strings as they are and creates any missing parent folders. An existing folder is
     * left untouched.
     */
    private fun dirChecker(destMsg: String, dir: String) {
        val dirFile = File(destMsg + dir)
        if (!dirFile.isDirectory)
            dirFile.mkdirs()
    }
}
