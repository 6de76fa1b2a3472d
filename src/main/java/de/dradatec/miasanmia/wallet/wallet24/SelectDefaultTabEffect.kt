/*
 * Keeps the selected wallet view mode among the offered tabs. A mode not in the list is replaced
 * by the first tab, or by NEXTMATCHDAY when the list is empty.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.runtime.MutableState

class SelectDefaultTabEffect(
    private val tabs: List<WalletViewMode>,
    private val walletDisplayModeDelegate: MutableState<WalletViewMode>
) {
    operator fun invoke() {
        if (!tabs.contains(walletDisplayModeDelegate.value)) {
            walletDisplayModeDelegate.value = tabs.firstOrNull() ?: WalletViewMode.NEXTMATCHDAY
        }
    }
}
