/*
 * Shows wallet cards in a RecyclerView grid, choosing one of six layouts for each card from its
 * type, and lets the user mark cards with a floating action button on each card. getItemViewType
 * turns a card's type into a view type number, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder casts the card at that position and passes it to the holder's bind.
 * Selection is kept as list positions in two lists: one holds every selected position, the other
 * holds positions preselected from tickets stored on the device, which cannot be deselected.
 * preselectLocalTickets does not notify the adapter, so it has to run before items are bound, or
 * buttons already on screen keep their old look until they are bound again. getSelectedTickets
 * maps the selected positions back to cards.
 */
package de.dradatec.miasanmia.wallet.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.ResourceMapper
import de.dradatec.miasanmia.databinding.ItemCardWallet2021EmployeecardGridBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MembercardGridBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileGridBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileOrderGridBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileSeasonGridBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021ParkGridBinding
import de.dradatec.miasanmia.extensions.ImageExtensions
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.showDefaultSnackBar
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.TicketMobileHelper
import de.dradatec.miasanmia.wallet.getTimeIntervalDateString2
import de.dradatec.miasanmia.wallet.getTimeIntervalDateStringSeason
import de.dradatec.miasanmia.wallet.isForwarded
import de.dradatec.miasanmia.wallet.isReservedTransfer
import de.dradatec.miasanmia.wallet.manageSeatDisplay
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import de.dradatec.miasanmia.wallet.wallet24.FragmentWalletSync

/**
 * Indices into mData serve as selection keys, so the list must keep its order and size while
 * selections are held, or stored positions point at other cards.
 */
class WalletGridAdapter(
    private val mActivity: Activity,
    private val mData: List<WalletCard>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Positions of all currently selected cards, in the order they were selected, preselected ones
     * included; setupFabButton and preselectLocalTickets check membership first, so each position
     * appears at most once.
     */
    private val selectedTicketArray = arrayListOf<Int>()
    /**
     * Positions matched to tickets already on the device; the button refuses to deselect these.
     * Only preSelectTicket adds to it, and nothing in this class clears it, not even
     * preselectLocalTickets.
     */
    private val selectedFixedTicketArray = arrayListOf<Int>()

    /**
     * The numbers mirror getItemViewType: 1 single mobile ticket, 2 season mobile ticket, 3 mobile
     * order, 4 member card, 5 employee card; 0 and every other value, including the 99 for unknown
     * card types, get the parking layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> return MobileTicketWalletViewHolder(
                ItemCardWallet2021MobileGridBinding.inflate(
                    LayoutInflater.from(
                        mActivity
                    ), parent, false
                )
            )
            2 -> return MobileTicketWalletSeasonViewHolder(
                ItemCardWallet2021MobileSeasonGridBinding.inflate(
                    LayoutInflater.from(
                        mActivity
                    ), parent, false
                )
            )
            3 -> return MobileOrderGridViewHolder(
                ItemCardWallet2021MobileOrderGridBinding.inflate(
                    LayoutInflater.from(
                        mActivity
                    ), parent, false
                )
            )
            4 -> return MemberCardGridViewHolder(
                ItemCardWallet2021MembercardGridBinding.inflate(
                    LayoutInflater.from(
                        mActivity
                    ), parent, false
                )
            )
            5 -> return EmployeeCardGridViewHolder(
                ItemCardWallet2021EmployeecardGridBinding.inflate(
                    LayoutInflater.from(
                        mActivity
                    ), parent, false
                )
            )
            else -> // 0 and any other type

                return ParkTicketWalletViewHolder(
                    ItemCardWallet2021ParkGridBinding.inflate(
                        LayoutInflater.from(
                            mActivity
                        ), parent, false
                    )
                )
        }

    }

    /**
     * The holder class reflects the view type computed from the same card, so the hard casts match
     * the card's type. Only the parking branch uses a safe cast: a card of unknown type lands in
     * the parking layout with type 99, and the safe cast then leaves it unbound instead of
     * throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ParkTicketWalletViewHolder -> (mData[position] as? WalletCardParking)?.let { holder.bind(it) }
            is MobileTicketWalletViewHolder -> holder.bind((mData[position] as WalletCardMobileTicket))
            is MobileTicketWalletSeasonViewHolder -> holder.bind((mData[position] as WalletCardMobileTicket))
            is MobileOrderGridViewHolder -> holder.bind((mData[position] as WalletCardMobileOrder))
            is MemberCardGridViewHolder -> holder.bind((mData[position] as WalletCardMember))
            is EmployeeCardGridViewHolder -> holder.bind((mData[position] as WalletCardEmployee))
        }

    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Worked cases: a PARKING card gives 0, a MOBILE card with mtType SEASON gives 2, a MOBILE
     * card with SINGLE or any other mtType gives 1, MOBILEORDER 3, MEMBERCARD 4, EMPLOYEECARD 5,
     * and any other card type gives 99.
     */
    override fun getItemViewType(position: Int): Int {

        return mData[position]?.let { card ->
            when (card.type) {
                TicketType.PARKING -> {
                    0
                }
                TicketType.MOBILE -> {
                    // Only SEASON has its own layout. Other mobile ticket types use the single
                    // mobile layout.
                    when ((card as WalletCardMobileTicket).mtType) {
                        MobileTicketType.SINGLE -> {
                            1
                        }
                        MobileTicketType.SEASON -> {
                            2
                        }
                        else -> {
                            1
                        }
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
                else -> {
                    99
                }
            }
        } ?: -1
    }

    /**
     * Holders are recycled, so the button is first repainted from the current selection state at
     * every bind. The click listener captures pos from that bind, so it acts on the card that was
     * bound when the listener was set.
     */
    private fun handleFABButton(button: FloatingActionButton, pos: Int) {
        setupFabButton(button, selectedTicketArray.contains(pos), pos)

        button.setOnClickListener {

            // A position that came from a ticket already stored on the device is locked: the click
            // only shows a localized message and leaves the selection unchanged.
            if (selectedFixedTicketArray.contains(pos)) {
                showDefaultSnackBar(
                    mActivity,
                    FragmentWalletSync::class.java.simpleName,
                    MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_not_delete)
                )
            } else {
                // Passing the opposite of the current membership toggles the card; setupFabButton
                // then adds or removes the position and swaps the icon.
                setupFabButton(button, !selectedTicketArray.contains(pos), pos)
            }

        }
    }

    /**
     * Keeps selectedTicketArray in line with isSelected and styles the button to match. The two
     * colours swap roles: unselected shows the add icon in the font colour on an app-background
     * fill, and selected shows the check icon in the app-background colour on a font-colour fill.
     * When called from handleFABButton at bind time, isSelected already matches membership, so the
     * list update does nothing.
     */
    private fun setupFabButton(b: FloatingActionButton, isSelected: Boolean, position: Int) {
        val btnBgColor = mActivity.getColor(R.color.miasanmia_colorFont0)
        val btnImageColor = mActivity.getColor(R.color.app_background)
        if (!isSelected) {
            // remove is given the position as an element value, not an index, so it drops the
            // entry equal to position wherever it sits in the list.
            if (selectedTicketArray.contains(position)) {
                selectedTicketArray.remove(position)
            }
            b.setImageDrawable(
                AppCompatResources.getDrawable(
                    mActivity,
                    R.drawable.ic_filter_add
                )
            )
            // Icon tint and background tint are set together at every call, so a recycled button
            // keeps no colours from the other state.
            b.imageTintList = ColorStateList.valueOf(btnBgColor)
            ViewCompat.setBackgroundTintList(b, ColorStateList.valueOf(btnImageColor))
            // The accessibility text changes with the icon, so screen readers announce whether the
            // card is added.
            b.contentDescription =
                MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_walletadd)
        } else {
            // The guard keeps a position from being stored twice when an already selected card is
            // bound again.
            if (!selectedTicketArray.contains(position)) {
                selectedTicketArray.add(position)
            }
            b.setImageDrawable(
                AppCompatResources.getDrawable(
                    mActivity,
                    R.drawable.ic_wallet_check
                )
            )
            b.imageTintList = ColorStateList.valueOf(btnImageColor)
            ViewCompat.setBackgroundTintList(b, ColorStateList.valueOf(btnBgColor))
            b.contentDescription =
                MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_walletadded)
        }


    }

    /**
     * Builds the result in selection order, not grid order. For example, selectedTicketArray [3,
     * 0] returns mData[3] then mData[0]. Locked preselected cards are included, and an empty
     * selection gives an empty list.
     */
    fun getSelectedTickets(): List<WalletCard> {

        val list = mutableListOf<WalletCard>()
        selectedTicketArray.forEach {
            list.add(mData[it])
        }
        return list
    }

    /**
     * Resets the current selection, then checks every stored ticket against every card in mData.
     * The check is by recipeID when both are mobile orders and by id in all other cases, including
     * a mobile order compared with a card of another type. A match locks and selects that
     * position. For example, a stored order with the same recipeID as the card at index 2 adds 2
     * to both lists. Only selectedTicketArray is cleared here, so locked positions from an earlier
     * call stay locked.
     */
    fun preselectLocalTickets() {
        selectedTicketArray.clear()
        val localTickets = TicketManager.readTicketsFromDevice(mActivity)

        localTickets.forEach { local ->

            mData.forEachIndexed { index, online ->


                if (local.type == TicketType.MOBILEORDER && online.type == TicketType.MOBILEORDER) {
                    // The casts rely on every MOBILEORDER card being a WalletCardMobileOrder, as
                    // onBindViewHolder does as well.
                    if ((local as WalletCardMobileOrder).recipeID == (online as WalletCardMobileOrder).recipeID
                        && !selectedTicketArray.contains(index)
                    )
                        // The contains check stops a card that matches several stored tickets from
                        // being added more than once.
                        preSelectTicket(index)
                } else {
                    if (local.id == online.id
                        && !selectedTicketArray.contains(index)
                    ) {
                        preSelectTicket(index)
                    }

                }


            }
        }


    }

    /**
     * Adds to both lists without checking; callers guard against duplicates through
     * selectedTicketArray.
     */
    private fun preSelectTicket(index: Int) {
        selectedFixedTicketArray.add(index)
        selectedTicketArray.add(index)
    }

    inner class EmployeeCardGridViewHolder(private val ticketLayout: ItemCardWallet2021EmployeecardGridBinding) :
        RecyclerView.ViewHolder(ticketLayout.root) {

        /**
         * Loads the card image from imageUrl, takes the title from the localized strings and falls
         * back to the bundled resource string when that text is blank, and then uses the title as
         * both the label and the accessibility text.
         */
        fun bind(ticket: WalletCardEmployee) {

            ImageExtensions.loadWithCoil(ticketLayout.ivCardBackgroud, ticket.imageUrl)

            var modifiedTitle = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_employee_card_title)
            if (modifiedTitle.isBlank()) {
                modifiedTitle = mActivity.resources.getString(R.string.employeecard)
            }
            // The leading newline leaves the first label line empty and puts the title on the
            // second line, the line where the member card shows its season name.
            modifiedTitle = "\n" + modifiedTitle
            ticketLayout.tvTopLabel.setText(modifiedTitle)

            val btnLocalTicket = ticketLayout.fabTicketSelect
            handleFABButton(btnLocalTicket, bindingAdapterPosition)
            ticketLayout.root.contentDescription = modifiedTitle
        }
    }

    inner class MemberCardGridViewHolder(private val ticketLayout: ItemCardWallet2021MembercardGridBinding) :
        RecyclerView.ViewHolder(ticketLayout.root) {

        /**
         * The title falls back to the resource string when the localized text is null or blank,
         * then the season name goes on a second line. For example, a season named X gives
         * "<title>\nX" for both the label and the accessibility text.
         */
        fun bind(ticket: WalletCardMember) {

            ImageExtensions.loadWithCoil(ticketLayout.ivCardBackgroud, ticket.imageUrl)

            var modifiedTitle = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_member_card_title)
            if (modifiedTitle.isNullOrBlank()) {
                modifiedTitle = mActivity.resources.getString(R.string.membercard)
            }
            modifiedTitle = modifiedTitle + "\n" + ticket.season.seasonName
            ticketLayout.tvTopLabel.setText(modifiedTitle)

            val btnLocalTicket = ticketLayout.fabTicketSelect
            handleFABButton(btnLocalTicket, bindingAdapterPosition)
            ticketLayout.root.contentDescription = modifiedTitle
        }
    }

    inner class MobileOrderGridViewHolder(private val ticketLayout: ItemCardWallet2021MobileOrderGridBinding) :
        RecyclerView.ViewHolder(ticketLayout.root) {

        /**
         * The same localized title fills both the top label and the order title, and the formatted
         * order date fills both the league label and the detail line. Screen readers get title and
         * date joined by a newline.
         */
        fun bind(ticket: WalletCardMobileOrder) {

            val title = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_title)

            val modifiedDate =
                TicketMobileHelper.createMobileOrderDate(mActivity, ticket.date)

            ticketLayout.tvTopLabel.setText(title)
            ticketLayout.tvTopLabelLeague.setText(modifiedDate)
            ticketLayout.tvOrderTitle.setText(title)
            ticketLayout.tvOrderDetail.setText(modifiedDate)

            ticketLayout.root.contentDescription = "$title\n$modifiedDate"
            val btnLocalTicket = ticketLayout.fabTicketSelect
            handleFABButton(btnLocalTicket, bindingAdapterPosition)
        }
    }

    inner class MobileTicketWalletSeasonViewHolder(private val ticketLayout: ItemCardWallet2021MobileSeasonGridBinding) :
        RecyclerView.ViewHolder(ticketLayout.root) {

        /**
         * Builds the top line as the season-ticket label followed by the season's from-to
         * interval. The season's name and title are used unless the classification is PARKING.
         */
        fun bind(ticket: WalletCardMobileTicket) {
            val ticket_mt_season = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_season_ticket)
            val from_to = getTimeIntervalDateStringSeason(
                mActivity,
                "${ticket.mtSeason?.timeFrom}",
                "${ticket.mtSeason?.timeTo}"
            )
            val modifiedDate = ticket_mt_season + " " + from_to

            var name = ticket.mtName
            var displayName = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_sync_season)

            var displayDate = modifiedDate

            // A season parking ticket replaces the label, the spoken name and the title with the
            // season-park-ticket string. The interval is kept after the label.
            when (ticket.mtClassification) {
                MobileTicketClassification.PARKING -> {
                    displayDate =
                        mActivity.resources.getString(R.string.ticket_seasonparkticket) + " " + from_to
                    name = mActivity.resources.getString(R.string.ticket_seasonparkticket)
                    displayName =
                        mActivity.resources.getString(R.string.ticket_seasonparkticket)
                }
                else -> {}
            }

            ticketLayout.tvTopLabel.setText(displayDate)
            ticketLayout.tvTitle.visibleOrGone(true, false)
            ticketLayout.tvTitle.setText(displayName)
            // Fills the seat block, row and seat value views and the VIP view for this ticket. It
            // has to run before the accessibility text is built, because that text reads those
            // views back.
            manageSeatDisplay(
                ticket,
                ticketLayout.tvSeatBlockVal,
                ticketLayout.tvSeatRowVal,
                ticketLayout.tvSeatSeatVal,
                null,
                ticketLayout.tvVip,
                ticketLayout.tvSeatRow,
                ticketLayout.tvSeatSeat
            )
            // The accessibility text is read from the seat views after manageSeatDisplay has
            // written them. name here may differ from the title shown on screen, because the
            // season title is a fixed localized string.
            ticketLayout.root.contentDescription =
                "$displayDate\n" +
                        "$name\n" +
                        "${ticketLayout.tvSeatBlock.text}\n" +
                        "${ticketLayout.tvSeatBlockVal.text}\n" +
                        "${ticketLayout.tvSeatRow.text}\n" +
                        "${ticketLayout.tvSeatRowVal.text}\n" +
                        "${ticketLayout.tvSeatSeat.text}\n" +
                        "${ticketLayout.tvSeatSeatVal.text}\n" +
                        "${ticketLayout.tvVip.text}"

            val btnLocalTicket = ticketLayout.fabTicketSelect
            handleFABButton(btnLocalTicket, bindingAdapterPosition)



            // Both branches set a background, so a recycled holder never keeps the gradient of the
            // card it showed before.
            if (ticket.mtClassification == MobileTicketClassification.PARKING) {
                ticketLayout.cardGridContainerLayout.setBackground(
                    AppCompatResources.getDrawable(
                        mActivity,
                        R.drawable.background_ticket_parking_gradient
                    )
                )
            } else {
                ticketLayout.cardGridContainerLayout.setBackground(
                    AppCompatResources.getDrawable(
                        mActivity,
                        R.drawable.background_ticket_season_gradient
                    )
                )
            }
        }
    }

    inner class MobileTicketWalletViewHolder(private val ticketLayout: ItemCardWallet2021MobileGridBinding) :
        RecyclerView.ViewHolder(ticketLayout.root) {

        @SuppressLint("SetTextI18n")
        fun bind(ticket: WalletCardMobileTicket) {
            val ticketName = ticket.mtName
            val localTicketDate =
                getTimeIntervalDateString2(
                    "${ticket.mtMatch?.timeFrom}",
                    "${ticket.mtMatch?.timeTo}",
                    true
                )
            val date = "$ticketName\n$localTicketDate"
            var competitionTitle = ""

            val compList = ticket.mtCompetitions
            // The null-or-empty check makes sure it[0] exists before the first competition is
            // mapped to a title; with no competitions the league label is empty.
            if (!compList.isNullOrEmpty()) {
                competitionTitle =
                    ticket.mtCompetitions?.let { ResourceMapper().getCompetitionTitle(it[0]) } ?: ""
            }

            val title = ticket.mtMatch?.event ?: ""

            ticketLayout.tvTopLabel.setText(date)
            ticketLayout.tvTitle.setText(title)
            ticketLayout.tvTopLabelLeague.setText(competitionTitle)
            manageSeatDisplay(
                ticket,
                ticketLayout.tvSeatBlockVal,
                ticketLayout.tvSeatRowVal,
                ticketLayout.tvSeatSeatVal,
                null,
                ticketLayout.tvVip,
                ticketLayout.tvSeatRow,
                ticketLayout.tvSeatSeat
            )
            ticketLayout.root.contentDescription =
                "$date\n" +
                        "$title\n" +
                        "${ticketLayout.tvSeatBlock.text}\n" +
                        "${ticketLayout.tvSeatBlockVal.text}\n" +
                        "${ticketLayout.tvSeatRow.text}\n" +
                        "${ticketLayout.tvSeatRowVal.text}\n" +
                        "${ticketLayout.tvSeatSeat.text}\n" +
                        "${ticketLayout.tvSeatSeatVal.text}\n" +
                        "${ticketLayout.tvVip.text}"

            val btnLocalTicket = ticketLayout.fabTicketSelect
            handleFABButton(btnLocalTicket, bindingAdapterPosition)


            // The background image is shown only for ACCREDITATION tickets. That branch also loads
            // the logo into it further down.
            if (ticketLayout.ivCardBackgroud != null) {
                ticketLayout.ivCardBackgroud.visibleOrGone(
                    ticket.mtClassification == MobileTicketClassification.ACCREDITATION,
                    false
                )
            }

            // The owner line is hidden first, so a recycled holder shows it only if the
            // accreditation branch below turns it on again.
            ticketLayout.tvOwner.visibleOrGone(false, false)
            // Three styles: PARKING gets the parking gradient and white text; ACCREDITATION loads
            // the background logo, uses blue text and may show an owner; any other classification
            // gets the plain mobile background colour and blue text. Each branch colours all eight
            // text views, so no colour carries over from an earlier bind.
            if (ticket.mtClassification == MobileTicketClassification.PARKING) {
                ticketLayout.cardGridContainerLayout.setBackground(
                    AppCompatResources.getDrawable(
                        mActivity,
                        R.drawable.background_ticket_parking_gradient
                    )
                )
                val color = ContextCompat.getColor(mActivity, android.R.color.white)
                ticketLayout.tvTitle.setTextColor(color)
                ticketLayout.tvSeatBlock.setTextColor(color)
                ticketLayout.tvSeatRow.setTextColor(color)
                ticketLayout.tvSeatSeat.setTextColor(color)
                ticketLayout.tvSeatBlockVal.setTextColor(color)
                ticketLayout.tvSeatRowVal.setTextColor(color)
                ticketLayout.tvSeatSeatVal.setTextColor(color)
                ticketLayout.tvVip.setTextColor(color)

            } else {
                if (ticket.mtClassification == MobileTicketClassification.ACCREDITATION) {
                    ImageExtensions.loadWithCoil(
                        ticketLayout.ivCardBackgroud,
                        ticket.backgroundLogoUrl
                    )

                    val color = ContextCompat.getColor(
                        mActivity,
                        R.color.miasanmia_colorFont0AlwaysBlue
                    )
                    ticketLayout.tvTitle.setTextColor(color)
                    ticketLayout.tvSeatBlock.setTextColor(color)
                    ticketLayout.tvSeatRow.setTextColor(color)
                    ticketLayout.tvSeatSeat.setTextColor(color)
                    ticketLayout.tvSeatBlockVal.setTextColor(color)
                    ticketLayout.tvSeatRowVal.setTextColor(color)
                    ticketLayout.tvSeatSeatVal.setTextColor(color)
                    ticketLayout.tvVip.setTextColor(color)

                    // The owner defaults to first and last name. A forwarded ticket shows the
                    // receiver's name instead, and a reserved transfer shows the receiver's
                    // invitation address.
                    var owner = "${ticket.owner?.firstName ?: ""} ${ticket.owner?.lastName ?: ""}"

                    if (ticket.isForwarded()) {
                        owner = ticket.mtReceiver?.name ?: ""
                    } else if (ticket.isReservedTransfer()) {
                        owner = ticket.mtReceiver?.mailInvitation ?: ""
                    }
                    // Requiring more than one character hides the line when both names are null,
                    // because that case gives a single space of length 1.
                    if (owner.length > 1) {
                        ticketLayout.tvOwner.visibleOrGone(true, false)
                        ticketLayout.tvOwner.setText(owner)
                    } else {
                        ticketLayout.tvOwner.visibleOrGone(false, false)
                    }


                } else {
                    ticketLayout.cardGridContainerLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.miasanmia_ticket_background_mobile
                        )
                    )

                    val color = ContextCompat.getColor(
                        mActivity,
                        R.color.miasanmia_colorFont0AlwaysBlue
                    )
                    ticketLayout.tvTitle.setTextColor(color)
                    ticketLayout.tvSeatBlock.setTextColor(color)
                    ticketLayout.tvSeatRow.setTextColor(color)
                    ticketLayout.tvSeatSeat.setTextColor(color)
                    ticketLayout.tvSeatBlockVal.setTextColor(color)
                    ticketLayout.tvSeatRowVal.setTextColor(color)
                    ticketLayout.tvSeatSeatVal.setTextColor(color)
                    ticketLayout.tvVip.setTextColor(color)
                }

            }


        }
    }

    inner class ParkTicketWalletViewHolder(private val ticketLayout: ItemCardWallet2021ParkGridBinding) :
        RecyclerView.ViewHolder(ticketLayout.root) {


        /**
         * Fills a parking card: the date line reads "date | amount currency", with the amount
         * formatted to two decimals in the default locale. For example, amount 5.0 with currency
         * EUR gives "… | 5.00EUR". The background image, logo and text colour are all chosen from
         * the competition through ResourceMapper.
         */
        fun bind(ticket: WalletCardParking) {
            val competition = ticket.competition
            val licenseText = ticket.licensePlate
            val date = ticket.date
            val fee = String.format("%.2f", ticket.amount)
            val localTicketDate = "$date | $fee${ticket.currency}"
            val type = ticket.type.name

            // The card type label is fixed text and is not localized through
            // MiasanmiaPaymentSingleton.
            ticketLayout.ticketType.setText("Parkkarte")
            ticketLayout.competition.setText(competition)
            ticketLayout.date.setText(localTicketDate)
            ticketLayout.licensePlate.setText(licenseText)
            // If the background image fails to load, the error callback does nothing and the card
            // is left without that image.
            ImageExtensions.load(
                ticketLayout.ivCardBackgroud,
                ResourceMapper().getCardBackgroundForCompetition(ticket.competition),
                onError = {
                    // load errors are ignored
                }
            )
            ticketLayout.tvTopLabel.setText("$competition - ${ticket.date}")

            // White text is the default. It switches to the default text colour when
            // ResourceMapper reports that the competition's background is not dark.
            var txtColor = ContextCompat.getColor(
                mActivity,
                R.color.miasanmia_colorFontAlwaysWhite
            )

            if (!ResourceMapper().getCompetitionBackgroundIsDark(ticket.competition)) {
                txtColor = ContextCompat.getColor(
                    mActivity,
                    R.color.miasanmia_default_text
                )
            }
            ImageExtensions.load(
                ticketLayout.ivLogo,
                ResourceMapper().getCompetitionParkLogo(ticket.competition),
                onError = null
            )
            ticketLayout.competition.setTextColor(txtColor)
            ticketLayout.date.setTextColor(txtColor)
            ticketLayout.ticketType.setTextColor(txtColor)
            ticketLayout.licensePlate.setTextColor(txtColor)

            val btnLocalTicket = ticketLayout.fabTicketSelect

            // The selection key here comes from adapterPosition, while the other holders pass
            // bindingAdapterPosition.
            handleFABButton(btnLocalTicket, adapterPosition)

        }
    }
}
