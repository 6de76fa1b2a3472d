/*
 * Turns each non-null DecryptionAlert into a themed, localized alert dialog whose message depends
 * on the alert kind, and clears the error in the wallet view model once the dialog closes.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

import android.view.View
import androidx.appcompat.app.AlertDialog
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.wallet.viewmodel.DecryptionAlert
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows a dialog for each decryption alert and resets the decryption error
 * once the dialog is confirmed or dismissed.
 */
internal class DecryptionAlertCollector(
    private val view: View,
    private val mobile: FragmentTicketOverlayMobile,
) : FlowCollector<DecryptionAlert?> {
    override suspend fun emit(value: DecryptionAlert?) {
        // A null value means there is no alert, so no dialog is shown.
        value?.let {
            // Both the button and the dismiss listener use this callback. A button tap also
            // dismisses the dialog, so the reset runs once from each listener.
            val onDismiss = { mobile.walletRestViewModel.resetDecryptionError() }
            AlertDialog
                .Builder(view.context, R.style.AlertDialogTheme)
                .setTitle(localize("wallet_decryption_error_title"))
                .setMessage(
                    when (value) {
                        is DecryptionAlert.Failure -> localize("wallet_decryption_error_message_generic")
                        DecryptionAlert.TryAgainLater -> localize("wallet_decryption_error_message_too_early")
                        // This when has no else branch, so each new DecryptionAlert subtype needs
                        // its own message here.
                        DecryptionAlert.NoInternetConnection -> localize("wallet_decryption_error_message_no_internet")
                    },
                ).setPositiveButton(localize("wallet_decryption_error_affirm")) { _, _ -> onDismiss() }
                .setOnDismissListener { onDismiss() }
                .show()
        }
    }
}
