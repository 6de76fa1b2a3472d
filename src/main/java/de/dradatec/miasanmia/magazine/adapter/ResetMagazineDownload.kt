/*
 * Removes a downloaded zip issue from disk and returns its row to the downloadable state.
 */
package de.dradatec.miasanmia.magazine.adapter

import android.view.View
import de.dradatec.miasanmia.localization.FcbLocalization

/*
Resets the already downloaded data for a magazine
 */
fun resetMagazineDownload(row: AdapterRow,
                          contentPath: String, localFilePath: String,
                          viewholder: AdapterRow.PackmasViewholder) {
    // Deletes the unzipped folder first, then the zip. This function is called from an IO
    // coroutine, so all view changes are posted through runOnUiThread.
    row.deleteSDCardDir(contentPath)
    row.deleteSDCardFile(localFilePath)
    row.mActivity.runOnUiThread {
        viewholder.layoutConfirm.visibility = View.GONE
        viewholder.buttonTrash.visibility = View.GONE
        viewholder.buttonDownload.setCompoundDrawablesWithIntrinsicBounds(viewholder.drawableDownloadable, null, null, null)
        viewholder.buttonDownload.setActionDescription(FcbLocalization.localized("accessibility_magazin_download_hint"))
        viewholder.buttonDownload.text = FcbLocalization.localized("magazin_not_loaded")
        // After the row is reset, the activity is asked to refresh all of its adapters.
        row.mActivity.notifyAllAdapters()
    }
}
