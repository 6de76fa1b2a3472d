/*
 * Shows a list of wallet cards in a RecyclerView, drawing each card with one of six layouts chosen
 * by its type. getItemViewType turns a card's type into an integer code, onCreateViewHolder
 * inflates the matching binding for that code, and onBindViewHolder hands the card to that
 * holder's bind. Each bind checks the card's subclass, fills the layout and wires a click that
 * reports the tapped view, a title view for a shared-element transition, the current position and
 * the card. The card list is shared with the caller and changed in place. deleteTicket picks a
 * message, lets TicketManager run the deletion, and on success removes the row and calls
 * WalletInterface when no cards remain.
 */
package de.dradatec.miasanmia.wallet.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.ResourceMapper
import de.dradatec.miasanmia.databinding.ItemCardWallet2021EmployeecardBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MembercardBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileOrderBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileSeasonBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021ParkBinding
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.layoutEmployeeCard
import de.dradatec.miasanmia.wallet.layoutMemberCard
import de.dradatec.miasanmia.wallet.layoutMobileOrderCard
import de.dradatec.miasanmia.wallet.layoutMobileTicketCard
import de.dradatec.miasanmia.wallet.layoutMobileTicketSeasonCard
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking

import timber.log.Timber

/**
 * mData is held by reference, not copied, so removals made here are seen by whoever passed the
 * list in, and getData returns this same list.
 */
class WalletAdapter(
    private val mActivity: Activity,
    private val mData: ArrayList<WalletCard>,
    private val mInterface: WalletInterface,
    val clicklistener: (view: View, transitionView: View, position: Int, data: WalletCard) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view type codes here must match those returned by getItemViewType. Any other code,
     * such as 99, gets the parking layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each binding is inflated with attachToRoot false because the RecyclerView attaches the
        // item view itself.
        return when (viewType) {
            1 -> {
                val binding = ItemCardWallet2021MobileBinding.inflate(LayoutInflater.from(mActivity), parent, false)
                WalletViewHolderMobile(binding)
            }
            2 -> {
                val binding = ItemCardWallet2021MobileSeasonBinding.inflate(LayoutInflater.from(mActivity), parent, false)
                WalletViewHolderMobileSeason(binding)
            }
            3 -> {
                val binding = ItemCardWallet2021MobileOrderBinding.inflate(LayoutInflater.from(mActivity), parent, false)
                WalletViewHolderMobileOrder(binding)
            }
            4 -> {
                val binding = ItemCardWallet2021MembercardBinding.inflate(LayoutInflater.from(mActivity), parent, false)
                WalletViewHolderMemberCard(binding)
            }
            5 -> {
                val binding = ItemCardWallet2021EmployeecardBinding.inflate(LayoutInflater.from(mActivity), parent, false)
                WalletViewHolderEmployeeCard(binding)
            }
            else -> {
                // Besides unknown codes, this branch also receives 0, the code that
                // getItemViewType gives parking cards.
                val binding = ItemCardWallet2021ParkBinding.inflate(LayoutInflater.from(mActivity), parent, false)
                WalletViewHolderParking(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Timber.d("wallet onBindViewHolder: ${holder.itemId} pos: $position")
        // The holder class is fixed by the view type of this position. Each bind ignores cards of
        // a class it does not expect, so the pairing in getItemViewType decides what gets drawn.
        when (holder) {
            is WalletViewHolderParking -> {
                holder.bind(mData[position])
            }
            is WalletViewHolderMobile -> {
                holder.bind(mData[position])
            }
            is WalletViewHolderMobileSeason -> {
                holder.bind(mData[position])
            }
            is WalletViewHolderMobileOrder -> {
                holder.bind(mData[position])
            }
            is WalletViewHolderMemberCard -> {
                holder.bind(mData[position])
            }
            is WalletViewHolderEmployeeCard -> {
                holder.bind(mData[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Example: a MOBILE card whose mtType is SEASON maps to 2, so onCreateViewHolder builds a
     * season holder; a MOBILE card with any other mtType maps to 1.
     */
    override fun getItemViewType(position: Int): Int {
        val walletCard: WalletCard = mData[position]
        return when (walletCard.type) {
            // Parking uses 0, which has no branch of its own in onCreateViewHolder and reaches the
            // parking layout through its else.
            TicketType.PARKING -> {
                0
            }
            TicketType.MOBILE -> {
                // The cast requires every MOBILE card to be a WalletCardMobileTicket; any other
                // class throws ClassCastException here.
                val ticket = walletCard as WalletCardMobileTicket
                // Mobile types other than SINGLE and SEASON use the single mobile layout.
                when (ticket.mtType) {
                    MobileTicketType.SINGLE -> 1;
                    MobileTicketType.SEASON -> 2
                    else -> 1
                }
            }
            TicketType.MOBILEORDER -> {
                3
            }
            TicketType.MEMBERCARD -> {
                4
            }
            TicketType.EMPLOYEECARD -> {
                5
            }
            else -> 99
        }

    }

    /**
     * Chooses the confirmation text for the card at position and passes it to TicketManager, which
     * decides whether the card is deleted and reports the outcome through the callback.
     */
    fun deleteTicket(position: Int) {
        val sing = MiasanmiaPaymentSingleton

        var okButtonmText = sing.getLocalizedString(R.string.key_wallet_delete)
        var deletedText = sing.getLocalizedString(R.string.key_wallet_deleted)
        var deleteFromSync = sing.getLocalizedString(R.string.key_wallet_deleted_from_sync)

        // Each localized string falls back to a bundled resource when the singleton returns an
        // empty string.
        if(deletedText.isEmpty()) {
            deletedText = mActivity.resources.getString(R.string.wallet_offline_delete_anon)
        }
        if(deleteFromSync.isEmpty()) {
            deleteFromSync = mActivity.resources.getString(R.string.wallet_offline_delete_auth)
        }
        if(okButtonmText.isEmpty()) {
            okButtonmText = mActivity.resources.getString(android.R.string.ok)
        }

        val card = mData[position]
        val anonymousAcquired = card.anonymousAcquired
        // Plain cards: an anonymously acquired card gets deletedText, any other card gets
        // deleteFromSync.
        var deletionMessage = if(anonymousAcquired) deletedText else deleteFromSync

        // For mobile orders the anonymous flag is overridden. A received share gets deletedText, a
        // missing or unreceived share gets deleteFromSync, and any non-null anonymousSession
        // forces deletedText in all cases.
        val order = card as? WalletCardMobileOrder
        order?.let {
            val shareData = it.shareData

            deletionMessage = if (shareData != null && shareData.received) {
                deletedText
            } else {
                deleteFromSync
            }

            if(order.anonymousSession != null) {
                deletionMessage = deletedText
            }
        }

        val dialogText = deletionMessage
        TicketManager.deleteTicket(
            mActivity,
            dialogText,
            okButtonmText,
            card
        ) { didDelete ->
            if (didDelete) {
                // Uses the position captured when deleteTicket was called, not one read again when
                // the callback runs.
                this.removeAt(position)
                if (mData.isEmpty()) {
                    // Fires only after a successful deletion that leaves the list empty.
                    mInterface.lastTicketDeleted()
                }
            } else {
                // When nothing was deleted, every row is rebound from the unchanged list.
                notifyDataSetChanged()
            }
        }
    }
    
    /**
     * Removes the card from the shared list first so that the size reported by getItemCount
     * already matches the removal notice; the full refresh then rebinds the rows after it, whose
     * positions have moved down by one.
     */
    fun removeAt(position: Int) {
        mData.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    fun getData(): ArrayList<WalletCard> {
        return mData
    }

    /**
     * Fills the parking layout directly from the card fields, unlike the other holders, which call
     * shared layout functions.
     */
    inner class WalletViewHolderParking(private var ticketLayout: ItemCardWallet2021ParkBinding) :
        RecyclerView.ViewHolder(ticketLayout.root) {

        fun bind(ticket: WalletCard) {
            if (ticket is WalletCardParking) {
                val crd = ticket as WalletCardParking
                // Colons in the team string become hyphens, for example "A:B" becomes "A-B".
                val competition = "${crd.competition} | ${crd.teams.replace(":", "-")}"
                // String.format uses the default locale, so the decimal separator can be a comma.
                // Example: amount 0.0 with legacyPrice 12.5 shows "12.50" (or "12,50"); amount 0.0
                // with legacyPrice 0 shows "0.00".
                var amount = String.format("%.2f", crd.amount)
                if (crd.amount == 0.0 && crd.legacyPrice > 0) {
                    amount = String.format("%.2f", crd.legacyPrice)
                }
                // The currency follows the amount with no space, for example "12.50EUR" when
                // currency is "EUR".
                val date = "${crd.date} | $amount${crd.currency}"
                val licenserPlate = crd.licensePlate

                ticketLayout.ticketType.text = "Parkkarte"
                ticketLayout.competition.text = competition
                ticketLayout.date.text = date
                ticketLayout.licensePlate.text = licenserPlate


                val bgResId = ResourceMapper().getCardBackgroundForCompetition(crd.competition)
                ticketLayout.ivCardBackgroud.load(bgResId) {

                }

                // Text is white by default and switches to the default text colour only when
                // ResourceMapper reports a light background for the competition.
                var fontColor = ContextCompat.getColor(mActivity, R.color.miasanmia_colorFontAlwaysWhite)
                val isDarkBackground = ResourceMapper().getCompetitionBackgroundIsDark(crd.competition)
                if (!isDarkBackground) {
                    fontColor = ContextCompat.getColor(mActivity, R.color.miasanmia_default_text)
                }

                val logoResId = ResourceMapper().getCompetitionParkLogo(crd.competition)
                ticketLayout.ivLogo.load(logoResId)
                ticketLayout.competition.setTextColor(fontColor)
                ticketLayout.date.setTextColor(fontColor)
                ticketLayout.ticketType.setTextColor(fontColor)
                ticketLayout.licensePlate.setTextColor(fontColor)

                // bindingAdapterPosition is read at click time, so after removals the transition
                // name and the card passed on reflect the row's current index.
                ticketLayout.root.setOnClickListener {
                    it.transitionName = "t${bindingAdapterPosition}"
                    clicklistener.invoke(
                        it,
                        ticketLayout.ticketType,
                        bindingAdapterPosition,
                        mData[bindingAdapterPosition]
                    )

                }
                // Builds the accessibility description from the same strings shown on the card.
                ticketLayout.root.contentDescription =
                    "${ticketLayout.ticketType.text as String} $licenserPlate $competition $date"
            }
        }
    }

    /**
     * Filling is done by layoutMobileTicketCard; tvTitle is handed to the click listener as the
     * transition view.
     */
    inner class WalletViewHolderMobile(private var ticketLayout: ItemCardWallet2021MobileBinding) :
        RecyclerView.ViewHolder(ticketLayout.root) {

        fun bind(ticket: WalletCard) {
            if (ticket is WalletCardMobileTicket) {
                layoutMobileTicketCard(mActivity, ticket, ticketLayout)

                ticketLayout.root.setOnClickListener {
                    it.transitionName = "t${bindingAdapterPosition}"
                    clicklistener.invoke(
                        it,
                        ticketLayout.tvTitle,
                        bindingAdapterPosition,
                        mData[bindingAdapterPosition]
                    )
                }
            }
        }
    }

    /**
     * Same as the single mobile holder, but fills the season layout through
     * layoutMobileTicketSeasonCard.
     */
    inner class WalletViewHolderMobileSeason(private var ticketLayout: ItemCardWallet2021MobileSeasonBinding) :
        RecyclerView.ViewHolder(ticketLayout.root) {

        fun bind(ticket: WalletCard) {
            if (ticket is WalletCardMobileTicket) {

                layoutMobileTicketSeasonCard(mActivity, ticket, ticketLayout)

                ticketLayout.root.setOnClickListener {
                    it.transitionName = "t${bindingAdapterPosition}"
                    clicklistener.invoke(
                        it,
                        ticketLayout.tvTitle,
                        bindingAdapterPosition,
                        mData[bindingAdapterPosition]
                    )
                }
            }
        }
    }

    /**
     * Binds only WalletCardMobileOrder cards, using tvOrderTitle as the transition view.
     */
    inner class WalletViewHolderMobileOrder(private var ticketLayout: ItemCardWallet2021MobileOrderBinding) :
        RecyclerView.ViewHolder(ticketLayout.root) {

        fun bind(ticket: WalletCard) {
            if (ticket is WalletCardMobileOrder) {
                layoutMobileOrderCard(mActivity, ticket, ticketLayout)
                ticketLayout.root.setOnClickListener {
                    it.transitionName = "t${bindingAdapterPosition}"
                    clicklistener.invoke(
                        it,
                        ticketLayout.tvOrderTitle,
                        bindingAdapterPosition,
                        mData[bindingAdapterPosition]
                    )
                }
            }
        }
    }

    inner class WalletViewHolderMemberCard(private var ticketLayout: ItemCardWallet2021MembercardBinding) :
        RecyclerView.ViewHolder(ticketLayout.root) {

        fun bind(ticket: WalletCard) {
            if (ticket is WalletCardMember) {
                // The trailing lambda passed to layoutMemberCard is empty, so this adapter reacts
                // to nothing it reports.
                layoutMemberCard(mActivity, ticket, ticketLayout) {}
                ticketLayout.root.setOnClickListener {
                    it.transitionName = "t${bindingAdapterPosition}"
                    clicklistener.invoke(
                        it,
                        ticketLayout.tvTitle,
                        bindingAdapterPosition,
                        mData[bindingAdapterPosition]
                    )
                }
            }
        }
    }

    /**
     * Binds only WalletCardEmployee cards and, like the member holder, passes an empty lambda to
     * its layout function.
     */
    inner class WalletViewHolderEmployeeCard(private var ticketLayout: ItemCardWallet2021EmployeecardBinding) :
        RecyclerView.ViewHolder(ticketLayout.root) {

        fun bind(ticket: WalletCard) {
            if (ticket is WalletCardEmployee) {
                layoutEmployeeCard(mActivity, ticket, ticketLayout) {}
                ticketLayout.root.setOnClickListener {
                    it.transitionName = "t${bindingAdapterPosition}"
                    clicklistener.invoke(
                        it,
                        ticketLayout.tvTitle,
                        bindingAdapterPosition,
                        mData[bindingAdapterPosition]
                    )
                }
            }
        }
    }


    /**
     * Implemented by the owner of the adapter; deleteTicket calls it when a successful deletion
     * leaves the list empty.
     */
    interface WalletInterface {
        fun lastTicketDeleted()
    }

}
