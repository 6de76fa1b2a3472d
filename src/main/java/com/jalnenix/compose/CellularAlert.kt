/*
 * Puts an action behind a confirmation dialog when the user has turned off cellular data and the
 * device is not on Wi‑Fi. In every other case the action runs at once. The dialog's texts are
 * string resource keys passed through FcbLocalization, and only the positive button calls
 * onAffirm.
 */
package com.jalnenix.compose

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import androidx.appcompat.app.AlertDialog
import com.jalnenix.fcb.R
import com.jalnenix.fcb.settings.DefaultUserSettings
import com.jalnenix.reuse.utils.NetworkUtils
import de.dradatec.miasanmia.localization.FcbLocalization

internal fun Context.showCellularAlert(onAffirm: () -> Unit) {
    val context = this
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val isWiFiConnection = NetworkUtils.isWiFiConnection(connectivityManager)
    // Example: with cellular data turned off and the device on mobile data this is true, so the
    // dialog appears; a Wi‑Fi connection or allowed cellular data skips it.
    val showAlert = !DefaultUserSettings.getUseCelluarData() && !isWiFiConnection
    if (!showAlert) onAffirm()
    else {
        val message = FcbLocalization.localized(context.resources.getString(R.string.video_cellular_alert_message_key))
        val yes = FcbLocalization.localized(context.resources.getString(R.string.yes_key))
        val no = FcbLocalization.localized(context.resources.getString(R.string.no_key))
        val alertDialog: Dialog = AlertDialog
            .Builder(context)
            .setMessage(message)
            .setPositiveButton(yes) { _, _ ->
                onAffirm()
            }
            .setNegativeButton(no) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        // A touch outside the dialog does not dismiss it, so the user has to pick a button.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }
}
