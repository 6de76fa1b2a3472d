/*
 * Supplies the history screen with tickets that isTicketActive rejects. They are held in a
 * read-only StateFlow that starts empty and fills once fetchHistoricTickets' launched read
 * completes.
 */
package de.dradatec.miasanmia.wallet.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.deleteWalletItem
import de.dradatec.miasanmia.wallet.isTicketActive
import de.dradatec.miasanmia.wallet.model.WalletCard
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FragmentWalletHistory2024ViewModel: ViewModel() {
    /**
     * wallet
     */
    private val _localHistoricWallet = MutableStateFlow(emptyList<WalletCard>())
    val localHistoricWallet: StateFlow<List<WalletCard>>
        get() = _localHistoricWallet.asStateFlow()


    /**
     * Each call reads the device again and replaces the whole list.
     */
    fun fetchHistoricTickets(ctx: Context) {
        viewModelScope.launch {
            _localHistoricWallet.emit(
                TicketManager
                    .readTicketsFromDevice(ctx, true)
                    .filter { !it.isTicketActive(ctx) }
            )
        }
    }


    /**
     * Returns the delete result as is. The historic list stays stale until fetchHistoricTickets
     * runs again.
     */
    fun deleteTicket(ctx: Context, walletCard: WalletCard): Boolean {
        return deleteWalletItem(ctx, walletCard)
    }

}
