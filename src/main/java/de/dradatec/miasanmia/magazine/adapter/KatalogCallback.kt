/*
 * Handles the Retrofit response for a catalog download. A non-null body is written to the temp
 * folder on an IO coroutine, renamed, logged as a download event, and then the row's downloading
 * flag is cleared and a toast shown on the UI thread. Error statuses show a fixed German message
 * and re-enable the button, and a request failure only clears the flag and rebinds the row.
 */
package de.dradatec.miasanmia.magazine.adapter

import android.view.View
import android.widget.Toast
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.magazine.EMagazineConfig
import de.dradatec.miasanmia.magazine.custom.TRACKING_AFFILIATES
import de.dradatec.miasanmia.magazine.custom.getTmpFolderPath
import de.dradatec.miasanmia.magazine.data.download.DownloadAPI
import de.dradatec.miasanmia.magazine.data.model.Magazine
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * position indexes row.mDisplayIsDownloading and must match the index flagged when the download
 * began.
 */
internal class KatalogCallback(private val viewholder: AdapterRow.KatalogViewholder, private val localFileName: String, private val row: AdapterRow, private val mag: Magazine, private val position: Int): Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // Cleared before branching, so every response path stops announcing progress updates.
        viewholder.buttonDownload.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_NONE
        val localFilePath : String = getTmpFolderPath() + File.separator + localFileName
        if (response.body() != null) {
            // A new scope is created on each call and is not tied to any lifecycle; the blocking
            // file write runs on an IO thread.
            CoroutineScope(Dispatchers.IO).async {
                try {
                DownloadAPI.writeResponseBodyToDisk(response.body(), localFilePath)
                row.renameTmpFile(localFileName)
                EMagazineConfig.logEvent(mag.internalName, mag.title, mag.magType!!, TRACKING_AFFILIATES.DOWNLOAD)
                // The UI update is inside the try, so an exception from the rename or logEvent,
                // including a null magType, goes to the error dialog instead.
                row.mActivity.runOnUiThread {
                    row.mDisplayIsDownloading[position] = false
                    viewholder.containerDownloadProgress.visibility = View.GONE
                    row.mActivity.notifyAllAdapters()
                    viewholder.buttonDownload.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_NONE
                    Toast.makeText(row.mActivity, FcbLocalization.localized("magazin_loading_finished"), Toast.LENGTH_SHORT).show()
                }
                } catch (e: Exception) {
                    // This path clears the flag and hides the progress view but leaves the
                    // button's enabled state unchanged.
                    row.mActivity.runOnUiThread {
                        row.mDisplayIsDownloading[position] = false
                        viewholder.containerDownloadProgress.visibility = View.GONE
                        row.mActivity.notifyAllAdapters()
                        row.errorDialog(FcbLocalization.localized("magazin_title"), "Fehler bei Download")
                    }
                }
            }
        } else {
            // A null body means an HTTP error; a 403 gets its own message and every other code
            // gets the generic one.
            row.mDisplayIsDownloading[position] = false
            viewholder.containerDownloadProgress.visibility = View.GONE
            if (response.code() == 403) {
                row.errorDialog(FcbLocalization.localized("magazin_title"), "Benutzerdaten fehlerhaft")
            } else {
                row.errorDialog(FcbLocalization.localized("magazin_title"), "Fehler bei Download")
            }
            viewholder.buttonDownload.isEnabled = true
        }
    }

    /**
     * This path shows no dialog and leaves the button's enabled state unchanged.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        viewholder.buttonDownload.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_NONE
        row.mDisplayIsDownloading[position] = false
        row.notifyDataSetChanged()
    }
}
