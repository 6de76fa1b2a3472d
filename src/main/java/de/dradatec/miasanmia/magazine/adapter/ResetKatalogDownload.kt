/*
 * Deletes a downloaded catalog file, then on the UI thread hides the confirm and trash controls
 * and restores the caller-supplied download icon and the downloadable label. Unlike the magazine
 * reset, it clears the action description to null. It refreshes all adapters afterwards and must
 * run inside a coroutine.
 */
package de.dradatec.miasanmia.magazine.adapter

import android.graphics.drawable.Drawable
import android.view.View
import de.dradatec.miasanmia.magazine.R

suspend fun resetKatalogDownload(row: AdapterRow, localFilePath: String, viewholder: AdapterRow.KatalogViewholder, drawableDownloadable: Drawable?) {
    row.deleteSDCardFile(localFilePath)
    row.mActivity.runOnUiThread {
        viewholder.layoutConfirm.visibility = View.GONE
        viewholder.buttonTrash.visibility = View.GONE
        viewholder.buttonDownload.setCompoundDrawablesWithIntrinsicBounds(drawableDownloadable, null, null, null)
        viewholder.buttonDownload.setActionDescription(null)
        viewholder.buttonDownload.text = row.mActivity.getString(R.string.text_downloadable_kat)
        row.mActivity.notifyAllAdapters()
    }
}
