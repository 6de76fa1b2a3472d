/*
 * Shows a mixed list of section-title strings and wallet cards in a RecyclerView, draws each card
 * kind with its own background, text colours and titles, and lets the user mark cards for
 * deletion. getItemViewType gives each WalletCard view type 1 and anything else 0,
 * onCreateViewHolder inflates the card or title layout from that type, and onBindViewHolder casts
 * the item to match. Selection is a set of card ids shared by every card holder: checkbox changes
 * edit it and report the new size through InterfaceHistoryCards.updateCounter, while a tap on a
 * card goes to openDetail. The host switches selection mode with setSelectionMode and reads the
 * marked cards back with getTicketsToDelete.
 */
package de.dradatec.miasanmia.wallet.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.ResourceMapper
import de.dradatec.miasanmia.databinding.ItemHistoryCardBinding
import de.dradatec.miasanmia.databinding.ItemHistoryTitleBinding
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.getCalendarFromGraphQLTime
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.wallet.getTimeIntervalDateString2
import de.dradatec.miasanmia.wallet.getTimeIntervalDateStringSeason
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import java.text.SimpleDateFormat

/**
 * mData must hold only WalletCard and String items, because every non-card item gets view type 0
 * and is then cast to String when bound.
 */
class WalletHistoryAdapter(
    private val mActivity: Activity,
    private val mData: List<Any>,
    private val controlInterface: InterfaceHistoryCards,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keyed by card id rather than by row, so a card's checked state survives view recycling.
     * Adding the same id twice leaves a single entry.
     */
    private val selectedTicketArray: MutableSet<Long> = mutableSetOf()
    /**
     * Only read in bind. setSelectionMode does not notify the adapter, so rows already on screen
     * keep their old checkbox visibility until they are rebound.
     */
    private var selectionMode: Boolean = false

    fun setSelectionMode(active: Boolean) {
        this.selectionMode = active
    }

    /**
     * Reports the set size, not the number of rows, so the count equals the number of distinct
     * selected ids.
     */
    private fun updateCounter() {
        controlInterface.updateCounter(selectedTicketArray.size)
    }

    private fun openTicketDetail(ticket: WalletCard) {
        controlInterface.openDetail(ticket)
    }

    /**
     * Type 1 builds a card holder. Any other value, including the 0 that getItemViewType returns
     * for titles, builds a title holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ItemHistoryCardBinding.inflate(LayoutInflater.from(mActivity), parent, false)
                HistoryCardViewHolder(binding)
            }
            else -> {
                val binding = ItemHistoryTitleBinding.inflate(LayoutInflater.from(mActivity), parent, false)
                HistoryTitleViewHolder(binding)
            }
        }
    }

    /**
     * The holder class follows from getItemViewType, so the cast here matches the item that
     * produced the view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HistoryTitleViewHolder -> holder.bind(mData[position] as String)
            is HistoryCardViewHolder -> holder.bind(mData[position] as WalletCard)
        }
    }

    inner class HistoryCardViewHolder(
        private val ticketLayout: ItemHistoryCardBinding
    ) : RecyclerView.ViewHolder(ticketLayout.root) {
        fun bind(ticket: WalletCard) {
            // The checkbox is shown only while selection mode is on, but its checked state is
            // restored below either way.
            ticketLayout.checkbox.visibleOrGone(selectionMode, true)
            // detach the recycled listener so restoring the state does not touch the previous card
            ticketLayout.checkbox.setOnCheckedChangeListener(null)
            // Restores the check from the shared id set before the new listener is attached, so
            // this assignment does not change the set.
            ticketLayout.checkbox.isChecked = selectedTicketArray.contains(ticket.id)
            // Checking adds this card's id and unchecking removes it. The listener captures this
            // card, so a recycled row edits the id of the card it currently shows.
            ticketLayout.checkbox.setOnCheckedChangeListener {
                _, isChecked ->
                when (isChecked) {
                    true -> selectedTicketArray.add(ticket.id)
                    false -> selectedTicketArray.remove(ticket.id)
                }
                updateCounter()
            }
            // The logo shows only for parking cards, and the background image only for parking and
            // member cards. The branches below adjust the remaining views for each kind.
            ticketLayout.ivLogo.visibleOrGone(
                ticket is WalletCardParking
            )
            ticketLayout.ivCardBackgroud.visibleOrGone(
                ticket is WalletCardParking || ticket is WalletCardMember
            )
            // True only for the final adapter position. For example, itemCount 5 and
            // layoutPosition 4 give 5 - 4 - 1 = 0, so the divider under the last row is hidden.
            val isLast = itemCount - layoutPosition - 1 == 0
            ticketLayout.divider.visibleOrGone(!isLast, false)
            when (ticket) {
                is WalletCardParking -> {
                    val background = ResourceMapper().getCardBackgroundForCompetition(ticket.competition)
                    ticketLayout.cardContainer.setBackground(null)
                    ticketLayout.ivCardBackgroud.load(background, false) { }
                    ticketLayout.ivCardBackgroudLogo.visibleOrGone(false, false)
                    ticketLayout.ivLogo.load(ResourceMapper().getCompetitionParkLogo(ticket.competition), false)
                    // Starts with white title text and switches to the default text colour when
                    // ResourceMapper reports the competition background as not dark.
                    var homeColor = R.color.miasanmia_colorFontAlwaysWhite
                    ticketLayout.tvCardTitle.setTextColor(ContextCompat.getColor(mActivity, homeColor))
                    if (!ResourceMapper().getCompetitionBackgroundIsDark(ticket.competition)) {
                        homeColor = R.color.miasanmia_default_text
                        ticketLayout.tvCardTitle.setTextColor(ContextCompat.getColor(mActivity, homeColor))
                    }
                    // Parking subtitle reads "competition - date". The same fixed title fills both
                    // the card title and the list title.
                    val subtitle = "${ticket.competition} - ${ticket.date}"
                    val title = "Parkkarte"
                    ticketLayout.tvCardTitle.text = title
                    ticketLayout.tvTitle.text = title
                    ticketLayout.tvSubTitle.text = subtitle
                }
                is WalletCardEmployee -> { }
                is WalletCardMobileTicket -> {
                    ticketLayout.ivCardBackgroud.visibleOrGone(false, false)
                    ticketLayout.ivCardBackgroudLogo.visibleOrGone(false, false)
                    // With no match, the list title falls back to an empty event name.
                    val tMatch = ticket.mtMatch
                    var title = tMatch?.event.orEmpty()
                    var subtitle = ""
                    var cardTitle = ""
                    // Only SEASON and SINGLE are handled. Any other type keeps the event name as
                    // the title and leaves the subtitle and card title empty.
                    when (ticket.mtType) {
                        MobileTicketType.SEASON -> {
                            // fallback title when the localized string is empty
                            val seasonTitle = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_season_ticket).ifEmpty {
                                mActivity.resources.getString(R.string.ticket_seasonticket)
                            }
                            val tSeason = ticket.mtSeason
                            val timeString = getTimeIntervalDateStringSeason(
                                mActivity,
                                tSeason?.timeFrom.toString(),
                                tSeason?.timeTo.toString()
                            )
                            // Subtitle is the season label, a space, then the interval built from
                            // the season's start and end times.
                            val seasonSubtitle = mActivity.resources.getString(R.string.ticket_season) + " $timeString"
                            // DEFAULT uses the season gradient and the localized season title, and
                            // PARKING uses the parking gradient and the season parking title. Both
                            // use the season subtitle and white card text. Other classifications
                            // change nothing here.
                            when (ticket.mtClassification) {
                                MobileTicketClassification.DEFAULT -> {
                                    cardTitle = seasonTitle
                                    title = cardTitle
                                    subtitle = seasonSubtitle
                                    ticketLayout.cardContainer.setBackground(
                                        AppCompatResources.getDrawable(
                                            mActivity,
                                            R.drawable.background_ticket_season_gradient
                                        )
                                    )
                                    var homeColor = R.color.miasanmia_colorFontAlwaysWhite
                                    ticketLayout.tvCardTitle.setTextColor(ContextCompat.getColor(mActivity, homeColor))
                                }
                                MobileTicketClassification.PARKING -> {
                                    cardTitle = mActivity.resources.getString(R.string.ticket_seasonparkticket)
                                    title = cardTitle
                                    subtitle = seasonSubtitle
                                    ticketLayout.cardContainer.setBackground(
                                        AppCompatResources.getDrawable(
                                            mActivity,
                                            R.drawable.background_ticket_parking_gradient
                                        )
                                    )
                                    var homeColor = R.color.miasanmia_colorFontAlwaysWhite
                                    ticketLayout.tvCardTitle.setTextColor(ContextCompat.getColor(mActivity, homeColor))
                                }
                                else -> { }
                            }
                        }
                        // Single tickets keep the event name as the list title. The subtitle is
                        // the ticket name plus the match interval, and the card title is the
                        // ticket name.
                        MobileTicketType.SINGLE -> {
                            when (ticket.mtClassification) {
                                MobileTicketClassification.DEFAULT -> {
                                    val timeString = getTimeIntervalDateString2(tMatch?.timeFrom.toString(), tMatch?.timeTo.toString(), true)
                                    subtitle = ticket.mtName + " - " + timeString
                                    cardTitle = ticket.mtName
                                    // DEFAULT single tickets get a flat mobile-ticket colour and
                                    // dark text. The parking case below uses the parking gradient
                                    // with white text.
                                    ticketLayout.cardContainer.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.miasanmia_ticket_background_mobile))
                                    var homeColor = R.color.miasanmia_default_text
                                    ticketLayout.tvCardTitle.setTextColor(ContextCompat.getColor(mActivity, homeColor))
                                }
                                MobileTicketClassification.PARKING -> {
                                    ticketLayout.cardContainer.setBackground(AppCompatResources.getDrawable(mActivity, R.drawable.background_ticket_parking_gradient))
                                    var homeColor = R.color.miasanmia_colorFontAlwaysWhite
                                    ticketLayout.tvCardTitle.setTextColor(ContextCompat.getColor(mActivity, homeColor))
                                    val timeString = getTimeIntervalDateString2(tMatch?.timeFrom.toString(), tMatch?.timeTo.toString(), true)
                                    subtitle = ticket.mtName + " - " + timeString
                                    cardTitle = ticket.mtName
                                }
                                else -> { }
                            }
                        }
                        else -> { }
                    }
                    // Written once after all branches, so each branch only needs to fill the three
                    // local variables.
                    ticketLayout.tvTitle.text = title
                    ticketLayout.tvSubTitle.text = subtitle
                    ticketLayout.tvCardTitle.text = cardTitle
                }
                is WalletCardMember -> {
                    // Member cards draw their stored image as the background, clear the container
                    // background, and leave the card title empty.
                    val imageUrl = ticket.storedImageUrl()
                    ticketLayout.ivCardBackgroud.loadOptimizedDelayed(imageUrl, TransformationPreset.Original)
                    ticketLayout.cardContainer.setBackground(null)
                    ticketLayout.ivCardBackgroudLogo.visibleOrGone(false, false)
                    ticketLayout.tvCardTitle.text = ""
                    // isNullOrBlank replaces a null, empty or whitespace-only localized title with
                    // the bundled member card text.
                    var title = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_member_card_title)
                    if (title.isNullOrBlank()) {
                        title = mActivity.resources.getString(R.string.membercard)
                    }
                    // Subtitle is the season label, a space, then the card's own season string.
                    var subtitle = mActivity.resources.getString(R.string.ticket_season) + " " + ticket.seasonString()
                    ticketLayout.tvTitle.text = title
                    ticketLayout.tvSubTitle.text = subtitle
                }
                is WalletCardMobileOrder -> {
                    ticketLayout.ivCardBackgroud.visibleOrGone(false, false)
                    // Converts the order's GraphQL time into a Calendar and formats it with the
                    // display pattern from resources, giving the subtitle.
                    val cal = getCalendarFromGraphQLTime(mActivity, ticket.date)
                    val orderFormatter = SimpleDateFormat(mActivity.resources.getString(R.string.timeformat_display1))
                    val subtitle = orderFormatter.format(cal.time)
                    val title = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_title)
                    ticketLayout.tvCardTitle.text = title
                    ticketLayout.tvTitle.text = title
                    ticketLayout.tvSubTitle.text = subtitle
                    // Mobile orders hide the background image, show the background logo and use a
                    // fixed order background colour.
                    ticketLayout.ivCardBackgroudLogo.visibleOrGone(true, false)
                    ticketLayout.cardContainer.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.miasanmia_ticket_mobile_order_background))
                }
            }
            // Built after the branches so screen readers hear the list title and subtitle exactly
            // as set for this card.
            val cd = ticketLayout.tvTitle.text.toString() + " " + ticketLayout.tvSubTitle.text.toString()
            ticketLayout.root.contentDescription = cd
            // A tap opens the detail view in every mode, including while selection mode is on.
            ticketLayout.root.setOnClickListener {
                openTicketDetail(ticket)
            }
        }
    }

    /**
     * Shows a section header string from mData.
     */
    inner class HistoryTitleViewHolder(
        private val ticketLayout: ItemHistoryTitleBinding
    ) : RecyclerView.ViewHolder(ticketLayout.root) {
        fun bind(title: String) {
            ticketLayout.tvTitle.text = title
        }
    }

    /**
     * Walks mData in order, so the result keeps the list order. Ids in the set that no longer
     * match any card in mData are skipped. A new list is returned on each call.
     */
    fun getTicketsToDelete(): List<WalletCard> {
        val deleteArray: MutableList<WalletCard> = ArrayList()
        for (element in mData) {
            if (element is WalletCard && selectedTicketArray.contains(element.id)) {
                deleteArray.add(element)
            }
        }
        return deleteArray
    }

    /**
     * Clears only the set. It neither reports the count nor rebinds rows, so checkboxes already on
     * screen stay ticked until they are rebound.
     */
    fun selectNone() {
        selectedTicketArray.clear()
    }

    /**
     * Clears the set before adding every card id, then reports the count. notifyDataSetChanged
     * rebinds every row so each checkbox is restored from the full set.
     */
    fun selectAll() {
        selectedTicketArray.clear()
        for (item in mData) {
            if (item is WalletCard) {
                selectedTicketArray.add(item.id)
            }
        }
        updateCounter()
        notifyDataSetChanged()
    }

    override fun getItemCount() = mData.size

    /**
     * getOrNull turns an out-of-range position into null, which falls through to type 0.
     */
    override fun getItemViewType(position: Int) = when (mData.getOrNull(position)) {
        is WalletCard -> 1
        else -> 0
    }

    /**
     * Implemented by the host: openDetail receives the tapped card and updateCounter receives the
     * number of selected ids after each change.
     */
    interface InterfaceHistoryCards {
        fun openDetail(ticket: WalletCard)
        fun updateCounter(count: Int)
    }
}
