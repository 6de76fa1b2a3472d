/*
 * Handles the finished HTTP download of a zip issue. On success, a background thread saves the
 * body to the temp folder, moves it into the data folder, unzips it next to itself and logs a
 * download event. The main thread then clears the row's download flag and restores its button. A
 * failed status or an empty body goes to onFailure, which clears the flag and rebinds the list.
 * Both paths write the mDisplayIsDownloading slot for the position captured when the download
 * began.
 */
package de.dradatec.miasanmia.magazine.adapter

import android.view.View
import android.widget.Toast
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.magazine.EMagazineConfig
import de.dradatec.miasanmia.magazine.custom.DecompressFast
import de.dradatec.miasanmia.magazine.custom.TRACKING_AFFILIATES
import de.dradatec.miasanmia.magazine.custom.getTmpFolderPath
import de.dradatec.miasanmia.magazine.data.download.DownloadAPI
import de.dradatec.miasanmia.magazine.data.model.Magazine
import java.io.File
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PackmasDownloadCallback(private val localFileName: String,
                                   private val row: AdapterRow,
                                   private val magazine: Magazine,
                                   private val position: Int,
                                   private val viewholder: AdapterRow.PackmasViewholder):Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // success
        val body = response.body()
        // A non-2xx status is handled like a network failure. For example, a 404 becomes
        // IllegalStateException("HTTP 404"), passed to onFailure on the current thread.
        if (!response.isSuccessful || body == null) {
            onFailure(call, IllegalStateException("HTTP " + response.code()))
            return
        }
        // Writing and unzipping run on a new thread, so the callback thread is not held while the
        // stream is read.
        Thread {
        val localTmpFileName = getTmpFolderPath() + File.separator + localFileName
        DownloadAPI.writeResponseBodyToDisk(body, localTmpFileName)

                    val extractDirPath = row.renameTmpFile(localFileName)

        // Drops ".zip" from the moved path and adds a separator. For example, <data>/issue7.zip
        // unzips into <data>/issue7/, the folder PackmasViewholder checks.
        val pathWithoutZip = extractDirPath.substring(0, extractDirPath.length - 4)
        val pathWithZip = pathWithoutZip + File.separator
        DecompressFast(extractDirPath, pathWithZip).unzip()

                    EMagazineConfig.logEvent(magazine.internalName, magazine.title,
                            magazine.magType!!, TRACKING_AFFILIATES.DOWNLOAD)

                    // View changes return to the main thread, and notifyAllAdapters rebinds the
                    // rows so the ready state shows.
                    row.mActivity.runOnUiThread {
                        row.mDisplayIsDownloading[position] = false
                        viewholder.containerDownloadProgress.visibility = View.GONE
                        row.mActivity.notifyAllAdapters()
                        viewholder.buttonDownload.isEnabled = true
                        viewholder.buttonDownload.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_NONE
                        Toast.makeText(row.mActivity, FcbLocalization.localized("magazin_loading_finished"), Toast.LENGTH_SHORT).show()
                    }
        }.start()
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // failure
                    viewholder.buttonDownload.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_NONE
                    // Clearing the flag makes the next bind show the downloadable state again.
                    row.mDisplayIsDownloading[position] = false
                    row.notifyDataSetChanged()
                    viewholder.buttonDownload.isEnabled = true

    }
}
