/*
 * Feeds a ViewPager2 with one ticket overlay fragment per wallet card, choosing the fragment class
 * from the card's runtime type and falling back to a dummy page. createFragment assigns each new
 * fragment an argument Bundle holding an embedded flag, its position and a history flag. It then
 * records the fragment by position in fragmentArray so that getFragmentAtPosition can later reach
 * that page. Lookups succeed only for positions the pager has already created.
 */
package de.dradatec.miasanmia.wallet.ticketdetail.adapter

import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import de.dradatec.miasanmia.wallet.isTicketActive
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import de.dradatec.miasanmia.wallet.ticketdetail.FragmentTicketOverlayDummy
import de.dradatec.miasanmia.wallet.ticketdetail.FragmentTicketOverlayEmployeeCard
import de.dradatec.miasanmia.wallet.ticketdetail.FragmentTicketOverlayMemberCard
import de.dradatec.miasanmia.wallet.ticketdetail.FragmentTicketOverlayMobile
import de.dradatec.miasanmia.wallet.ticketdetail.FragmentTicketOverlayMobileOrder
import de.dradatec.miasanmia.wallet.ticketdetail.FragmentTicketOverlayParking

@RequiresApi
class TicketDetailPagerAdapter(
    private val walletCardList: ArrayList<WalletCard>?,
    private var activity: FragmentActivity,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Pairs of position and fragment; each position appears at most once, because createFragment
     * removes the older entry before adding a new one.
     */
    private val fragmentArray: MutableList<Pair<Int, Fragment?>?> = ArrayList()

    override fun getItemCount(): Int {
        // A null card list yields zero pages, so the pager asks createFragment for none.
        return walletCardList?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        val walletCard = walletCardList?.get(position)
        val fragment: Fragment =  when (walletCard) {
            is WalletCardParking -> FragmentTicketOverlayParking.newInstance(walletCard, position, true)
            is WalletCardMobileTicket -> FragmentTicketOverlayMobile.newInstance(walletCard, position, true)
            is WalletCardMobileOrder -> FragmentTicketOverlayMobileOrder.newInstance(walletCard, position, true)
            is WalletCardMember -> FragmentTicketOverlayMemberCard.newInstance(walletCard, position, true)
            is WalletCardEmployee -> FragmentTicketOverlayEmployeeCard.newInstance(walletCard, position, true)
            else -> FragmentTicketOverlayDummy.newInstance(position, true)
        }
        // A page counts as history when the card is null or isTicketActive returns false for this
        // activity; an inactive parking card, for example, gives history = true.
        val isHistory = !(walletCard != null && walletCard.isTicketActive(activity))
        val bundle = Bundle()
        bundle.putBoolean("embedded_fragment", true)
        bundle.putInt("count", position)
        bundle.putBoolean("history", isHistory)
        fragment.arguments = bundle
        // replace any fragment previously stored for this position
        val existingPairToRemove = fragmentArray.find { pair -> pair?.first == position }
        existingPairToRemove?.let {
            fragmentArray.remove(it)
        }
        fragmentArray.add(Pair(position, fragment))
        return fragment
    }

    fun getFragmentAtPosition(position: Int): Fragment? {
        // Returns null for a position not yet created or for an entry that holds null.
        return fragmentArray.find { pair -> pair?.first == position }?.second
    }
}
