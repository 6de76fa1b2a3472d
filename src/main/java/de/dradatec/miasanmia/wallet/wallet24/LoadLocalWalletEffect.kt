/*
 * Each invocation first turns the wait screen on and then asks the view model to load the local
 * wallet with the stored context.
 */
package de.dradatec.miasanmia.wallet.wallet24

import android.content.Context
import de.dradatec.miasanmia.wallet.viewmodel.FragmentWallet2024ViewModel

class LoadLocalWalletEffect(
    private val enableWaitScreen: (Boolean) -> Unit,
    private val viewModel: FragmentWallet2024ViewModel,
    private val context: Context
) {
    operator fun invoke() {
        enableWaitScreen(true)
        viewModel.loadLocalWallet(context)
    }
}
