/*
 * Handles the Retrofit response for one magazine download and keeps the list row's download UI in
 * step with it. When a body arrives, a background coroutine writes it into the temp folder, calls
 * row.renameTmpFile and logs a download event. It then switches to the UI thread to clear the
 * row's downloading flag, hide the progress view, refresh all adapters and re-enable the button.
 * An error status shows a role dialog for 403 or a generic error for other codes, and resets the
 * button to its not-loaded state.
 */
package de.dradatec.miasanmia.magazine.adapter

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.magazine.EMagazineConfig
import de.dradatec.miasanmia.magazine.R
import de.dradatec.miasanmia.magazine.custom.TRACKING_AFFILIATES
import de.dradatec.miasanmia.magazine.custom.getTmpFolderPath
import de.dradatec.miasanmia.magazine.data.download.DownloadAPI
import de.dradatec.miasanmia.magazine.data.model.Magazine
import android.view.View
import android.widget.Toast
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each instance serves one request; position indexes row.mDisplayIsDownloading, so it must match
 * the index the row flagged when the download started.
 */
internal class BayernMagCallback(
    private val localFileName: String,
    private val kidsClubActive: Boolean,
    private val row: AdapterRow,
    private val viewholder: AdapterRow.BayernMagViewholder,
    private val position: Int,
    private val mag: Magazine
): Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // The body goes into the temp folder under localFileName, and renameTmpFile later gets
        // only that bare name, so both must use the same name.
        val localFilePath: String = getTmpFolderPath() + File.separator + localFileName
        // Retrofit leaves body() null on unsuccessful responses, so the else branch handles HTTP
        // error codes such as 403.
        if (response.body() != null) {
            // GlobalScope.async runs on Dispatchers.Default, off the main thread, because writing
            // the file blocks; the Deferred is never awaited, so errors are only reported through
            // the try/catch.
            GlobalScope.async {
                try {
                    DownloadAPI.writeResponseBodyToDisk(response.body(), localFilePath)
                    // Reached only after writeResponseBodyToDisk returned without throwing.
                    row.renameTmpFile(localFileName)
                    // magType must be non-null here, or the download is reported as failed.
                    EMagazineConfig.logEvent(mag.internalName, mag.title, mag.magType!!, TRACKING_AFFILIATES.DOWNLOAD)
                } catch (e: Exception) {
                    // Views may only be changed on the main thread; this block repeats the reset
                    // done in the HTTP error branch below.
                    row.mActivity.runOnUiThread {
                        row.errorDialog(FcbLocalization.localized("magazin_title"), row.mActivity.resources.getString(R.string.error_data_downloading))
                        viewholder.buttonDownload.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_NONE
                        row.mDisplayIsDownloading[position] = false
                        viewholder.containerDownloadProgress.visibility = View.GONE
                        viewholder.buttonDownload.setActionDescription(FcbLocalization.localized("accessibility_magazin_download_hint"))
                        viewholder.buttonDownload.text = FcbLocalization.localized("magazin_not_loaded")
                        row.mActivity.notifyAllAdapters()
                        viewholder.buttonDownload.isEnabled = true
                    }
                    // Leaving the coroutine here keeps the success block and its "finished" toast
                    // from running after an error.
                    return@async
                }
                // On success the flag is cleared and the button re-enabled, but its text and
                // action description are not reset.
                row.mActivity.runOnUiThread {
                    row.mDisplayIsDownloading[position] = false
                    viewholder.containerDownloadProgress.visibility = View.GONE
                    row.mActivity.notifyAllAdapters()
                    viewholder.buttonDownload.isEnabled = true
                    viewholder.buttonDownload.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_NONE
                    Toast.makeText(row.mActivity, FcbLocalization.localized("magazin_loading_finished"), Toast.LENGTH_SHORT).show()
                }
            }
        }
        else {
            // A 403 shows a role dialog; kidsClubActive picks the kids-club message, button label
            // and registration URL instead of the 51er ones.
            if (response.code() == 403) {
                if (kidsClubActive) {
                    row.errorRoleDialog(FcbLocalization.localized("magazin_title"), FcbLocalization.localized("magazin_kidsclub_alert_message"), FcbLocalization.localized("magazin_kidsclub_alert_application_button"), EMagazineConfig.registerUrlKidsClub)
                } else {
                    row.errorRoleDialog(FcbLocalization.localized("magazin_title"), FcbLocalization.localized("magazin_51er_alert_message"), FcbLocalization.localized("magazin_51er_alert_application_button"), EMagazineConfig.registerUrlMagazine)
                }
            }
            else {
                row.errorDialog(FcbLocalization.localized("magazin_title"), row.mActivity.resources.getString(R.string.error_data_downloading))
            }
            // Retrofit on Android calls back on the main thread by default, so the views are
            // changed here without runOnUiThread.
            viewholder.buttonDownload.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_NONE
            row.mDisplayIsDownloading[position] = false
            viewholder.containerDownloadProgress.visibility = View.GONE
            viewholder.buttonDownload.setActionDescription(FcbLocalization.localized("accessibility_magazin_download_hint"))
            viewholder.buttonDownload.text = FcbLocalization.localized("magazin_not_loaded")
            row.mActivity.notifyAllAdapters()
            viewholder.buttonDownload.isEnabled = true
        }
    }

    /**
     * A network error or request exception only clears the flag, rebinds through
     * row.notifyDataSetChanged and re-enables the button; no dialog is shown and the label stays
     * unchanged.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        row.mDisplayIsDownloading[position] = false
        row.notifyDataSetChanged()
        viewholder.buttonDownload.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_NONE
        viewholder.buttonDownload.isEnabled = true
    }
}
