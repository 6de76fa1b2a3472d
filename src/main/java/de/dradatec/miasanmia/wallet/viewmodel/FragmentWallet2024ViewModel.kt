/*
 * Holds the wallet screen's state: active and inactive device tickets, each in its own StateFlow,
 * plus the selected view mode. Loads run in viewModelScope, so both lists start empty and fill in
 * only after a load call's read finishes.
 */
package de.dradatec.miasanmia.wallet.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.deleteWalletItem
import de.dradatec.miasanmia.wallet.isTicketActive
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.wallet24.WalletViewMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FragmentWallet2024ViewModel: ViewModel() {
    /**
     * wallet
     */
    private val _localWallet = MutableStateFlow(emptyList<WalletCard>())
    val localWallet: StateFlow<List<WalletCard>>
        get() = _localWallet.asStateFlow()

    private val _localHistoricWallet = MutableStateFlow(emptyList<WalletCard>())
    val localHistoricWallet: StateFlow<List<WalletCard>>
        get() = _localHistoricWallet.asStateFlow()

    /**
     * Reads every device ticket and keeps those isTicketActive accepts. The new list replaces the
     * old one rather than merging with it.
     */
    fun loadLocalWallet(ctx: Context) {
        viewModelScope.launch {
            _localWallet.emit(
                TicketManager
                    .readTicketsFromDevice(ctx, true)
                    .filter { it.isTicketActive(ctx) }
            )
        }
    }

    /**
     * Does the same read with the opposite filter. A card lands in only one of the two lists when
     * isTicketActive gives the same answer both times.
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
     * Neither flow is updated here, so call a load again to drop the deleted card from view.
     */
    fun deleteTicket(ctx: Context, walletCard: WalletCard): Boolean {
        return deleteWalletItem(ctx, walletCard)
    }

    /**
     * filter
     */
    private val _selectedFilter = MutableStateFlow(WalletViewMode.NEXTMATCHDAY)
    val selectedFilterState: StateFlow<WalletViewMode>
        get() = _selectedFilter.asStateFlow()

    /**
     * Writes go straight to the StateFlow, so observers of selectedFilterState see the change. The
     * initial value is NEXTMATCHDAY.
     */
    var selectedFilter: WalletViewMode
        get() = _selectedFilter.value
        set(filter) {
            _selectedFilter.value = filter
        }
}
