/*
 * Deletes a downloaded magazine file through the row, then on the UI thread hides the confirm and
 * trash controls, restores the download icon, hint and not-loaded label, and refreshes all
 * adapters. Being suspend, it must be called from a coroutine, and the UI reset is only posted
 * after deletion returns.
 */
package de.dradatec.miasanmia.magazine.adapter

import android.view.View
import de.dradatec.miasanmia.localization.FcbLocalization

suspend fun resetBayernMagDownload(row: AdapterRow, localFilePath: String, viewholder: AdapterRow.BayernMagViewholder) {
    row.deleteSDCardFile(localFilePath)
    row.mActivity.runOnUiThread {
        viewholder.layoutConfirm.visibility = View.GONE
        viewholder.buttonTrash.visibility = View.GONE
        viewholder.buttonDownload.setCompoundDrawablesWithIntrinsicBounds(viewholder.drawableDownloadable, null, null, null)
        viewholder.buttonDownload.setActionDescription(FcbLocalization.localized("accessibility_magazin_download_hint"))
        viewholder.buttonDownload.text = FcbLocalization.localized("magazin_not_loaded")
        row.mActivity.notifyAllAdapters()
    }
}
