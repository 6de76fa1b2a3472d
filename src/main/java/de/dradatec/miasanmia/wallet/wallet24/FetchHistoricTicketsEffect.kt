/*
 * Wraps one call that asks the view model to fetch historic tickets with the stored context, run
 * by invoking the object.
 */
package de.dradatec.miasanmia.wallet.wallet24

import android.content.Context
import de.dradatec.miasanmia.wallet.viewmodel.FragmentWallet2024ViewModel

class FetchHistoricTicketsEffect(
    private val viewModel: FragmentWallet2024ViewModel,
    private val context: Context
) {
    operator fun invoke() {
        viewModel.fetchHistoricTickets(context)
    }
}
