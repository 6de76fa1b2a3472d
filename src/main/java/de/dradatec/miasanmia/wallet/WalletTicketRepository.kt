/*
 * Reads, updates, deletes and persists wallet cards of five kinds, each kind held as one JSON list
 * in the app's default shared preferences under its own string key. The public update picks the
 * card's subtype and hands the generic private update a reader for that kind's list, the caller's
 * transform, and a writer. The writer serializes the whole list with the shared Gson and commits
 * it under the subtype's key. Reads and deletes delegate to helper functions that take the
 * application context.
 */
package de.dradatec.miasanmia.wallet

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.model.QrCodeEncryptionState
import de.dradatec.miasanmia.wallet.model.QrCodeEncryptionStateTypeAdapter
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking

class WalletTicketRepository {
    /**
     * Taken from the payment singleton when the repository is built, so its appContext must be set
     * before any instance is created.
     */
    val context: Context = MiasanmiaPaymentSingleton.appContext
    private val preferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    companion object {
        // One instance shared by all repositories; nulls are written as JSON nulls, and
        // QrCodeEncryptionState values go through their own adapter, with null handled by
        // nullSafe.
        val gson: Gson = GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(
                QrCodeEncryptionState::class.java,
                QrCodeEncryptionStateTypeAdapter().nullSafe()
            )
            .create()
    }

    /**
     * Replaces one card in a freshly read list and writes the whole list back; an id not in the
     * list writes nothing.
     */
    private fun <A : WalletCard> update(
        ticketId: Long,
        getAll: () -> List<A>,
        _update: (List<A>) -> Unit,
        updater: (A) -> A
    ) {
        val all = getAll().toMutableList()
        // indexOfFirst gives -1 when no card matches, which takeIf turns into null so the elvis
        // returns early.
        val ticketIndex = all
            .indexOfFirst { it.id == ticketId }
            .takeIf { it != -1 }
            ?: return
        val ticket = all[ticketIndex]
        // The transformed card is appended rather than put back in place, so it moves to the end,
        // e.g. ids [1, 2, 3] updated at 2 become [1, 3, 2].
        all.removeAt(ticketIndex)
        all.add(updater(ticket))
        _update(all)
    }

    fun getAll(): List<WalletCard> {
        return TicketManager.readTicketsFromDevice(context)
    }

    fun get(type: TicketCategory): List<WalletCard> {
        return when (type) {
            TicketCategory.Parking -> readWalletParking(context)
            TicketCategory.Mobile -> readWalletMobileTicket(context)
            TicketCategory.MobileOrder -> readWalletMobileOrder(context)
            TicketCategory.MemberCard -> readWalletMemberCard(context)
            TicketCategory.EmployeeCard -> readWalletEmployeeCard(context)
        }
    }

    // Stores the list as JSON under the preference key for the card's type
    private fun <A : WalletCard> update(card: A, repository: WalletTicketRepository, list: List<A>) {
        // The when has no else branch, so it must cover every WalletCard subtype; a new subtype
        // needs its own key here.
        val preferenceKey = when (card) {
            is WalletCardEmployee -> R.string.pref_key_wallet_employeecard
            is WalletCardMember -> R.string.pref_key_wallet_membercard
            is WalletCardMobileOrder -> R.string.pref_key_wallet_mobileorder
            is WalletCardMobileTicket -> R.string.pref_key_wallet_mobileticket
            is WalletCardParking -> R.string.pref_key_wallet_parking
        }
        val itemsRawJSON = gson.toJson(list)

        val editor = repository.preferences.edit()
        val key = repository.context.resources.getString(preferenceKey)
        editor.putString(key, itemsRawJSON)
        // commit writes synchronously, so the list is on disk before update returns.
        editor.commit()
    }

    inline fun <reified A : WalletCard> get(): List<A> {
        // Matches the exact class only: a subclass of one of these types reaches the else branch
        // and throws.
        return when (A::class) {
            WalletCardParking::class -> readWalletParking(context)
            WalletCardMobileTicket::class -> readWalletMobileTicket(context)
            WalletCardMobileOrder::class -> readWalletMobileOrder(context)
            WalletCardMember::class -> readWalletMemberCard(context)
            WalletCardEmployee::class -> readWalletEmployeeCard(context)
            else -> throw NoWhenBranchMatchedException("unreachable")
        } as List<A>
    }

    fun delete(ticket: WalletCard): Boolean {
        return deleteWalletItem(context, ticket)
    }

    /**
     * The Boolean from each single delete is dropped, so callers cannot tell which tickets were
     * removed.
     */
    fun delete(tickets: List<WalletCard>) {
        for (ticket in tickets) {
            delete(ticket)
        }
    }

    /**
     * transform must return the same subtype as ticket, since the cast is unchecked; the original
     * ticket is passed only to choose the preference key for writing.
     */
    fun <A : WalletCard> update(ticket: A, transform: (A) -> A) {
        @Suppress("UNCHECKED_CAST")
        when (ticket) {
            is WalletCardEmployee -> update(ticket.id,
                _update = { update(ticket, this, it) },
                updater = transform as (WalletCardEmployee) -> WalletCardEmployee,
                getAll = { readWalletEmployeeCard(context) })

            is WalletCardMember -> update(ticket.id,
                _update = { update(ticket, this, it) },
                updater = transform as (WalletCardMember) -> WalletCardMember,
                getAll = { readWalletMemberCard(context) })

            is WalletCardMobileOrder -> update(ticket.id,
                _update = { update(ticket, this, it) },
                updater = transform as (WalletCardMobileOrder) -> WalletCardMobileOrder,
                getAll = { readWalletMobileOrder(context) })

            is WalletCardMobileTicket -> update(ticket.id,
                _update = { update(ticket, this, it) },
                updater = transform as (WalletCardMobileTicket) -> WalletCardMobileTicket,
                getAll = { readWalletMobileTicket(context) })

            is WalletCardParking -> update(ticket.id,
                _update = { update(ticket, this, it) },
                updater = transform as (WalletCardParking) -> WalletCardParking,
                getAll = { readWalletParking(context) })
        }
    }
}
