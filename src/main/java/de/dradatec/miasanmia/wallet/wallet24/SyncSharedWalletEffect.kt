/*
 * Copies the current local wallet cards into a new ArrayList, passes that copy to the
 * shared-view-model updater, and then hides the wait screen.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.runtime.State
import de.dradatec.miasanmia.wallet.model.WalletCard

class SyncSharedWalletEffect(
    private val updateSharedViewModel: (ArrayList<WalletCard>) -> Unit,
    private val dataLocalWallet: State<List<WalletCard>>,
    private val enableWaitScreen: (Boolean) -> Unit
) {
    operator fun invoke() {
        updateSharedViewModel(dataLocalWallet.value.toCollection(ArrayList()))
        // LoadLocalWalletEffect turns the wait screen on before it loads the wallet, and this call
        // turns it off again.
        enableWaitScreen(false)
    }
}
