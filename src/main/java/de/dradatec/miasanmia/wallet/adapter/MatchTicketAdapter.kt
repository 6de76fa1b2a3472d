/*
 * A RecyclerView adapter that shows one row per match Ticket from the given list.
 * onCreateViewHolder inflates the same layout for every view type, and onBindViewHolder reads the
 * ticket at that position. The holder fills in the date range, both teams and their logos. It
 * shows only the action buttons named in the ticket's actions and passes button clicks to
 * TicketShareInterface with the ticket id as a Long. The list is read on every bind and not copied
 * here, so changes to it only appear after the adapter is notified.
 */
package de.dradatec.miasanmia.wallet.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.dradatec.miasanmia.databinding.LayoutViewTicketmatchBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.wallet.TicketMobileHelper
import de.dradatec.miasanmia.wallet.checkButtonColorForFanApp
import de.dradatec.miasanmia.wallet.getTimeIntervalDateString2
import de.dradatec.miasanmia.wallet.model.Ticket
import timber.log.Timber

/**
 * MatchTicketAdapter shows a list of match tickets
 */
class MatchTicketAdapter(
    private val mActivity: Activity,
    private val mData: ArrayList<Ticket>,
    val sourceId: Int,
    val seasonTicketId: Long,
    val mTicketShareInterface: TicketShareInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutViewTicketmatchBinding.inflate(
            LayoutInflater.from(mActivity),
            parent,
            false
        )

        // Both branches build the same holder, and getItemViewType always returns 0, so viewType
        // never selects a different layout.
        when (viewType) {
            0 ->
                return SeasonMatchViewHolder(binding)

            else ->
                return SeasonMatchViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // This adapter creates only SeasonMatchViewHolder, so every position is bound; any other
        // holder type would be left unbound.
        when (holder) {
            is SeasonMatchViewHolder ->
                holder.bind(mData[position])
        }
    }

    override fun getItemCount(): Int = mData.size

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    inner class SeasonMatchViewHolder(private var matchLayout: LayoutViewTicketmatchBinding) :
        RecyclerView.ViewHolder(matchLayout.root) {
        /**
         * Runs again each time a recycled row is reused, so visibility, texts and listeners are
         * set on every pass and replace those of the ticket shown before.
         */
        fun bind(ticketMatch: Ticket) {
            // visibleOrGone is a member extension of ViewVisibilityExtensions
            with(ViewVisibilityExtensions) {

                val dateString = getTimeIntervalDateString2(
                    ticketMatch.match.timeFrom,
                    ticketMatch.match.timeTo
                )
                matchLayout.tvDateTitle.text = dateString

                matchLayout.tvMatchTeamHome.text = ticketMatch.match.homeTeam.name
                matchLayout.tvMatchTeamAway.text = ticketMatch.match.awayTeam.name

                matchLayout.ivLogoTeamHome.loadOptimizedDelayed(
                    ticketMatch.match.homeTeam.logoUrl,
                    TransformationPreset.Original
                )
                matchLayout.ivLogoTeamAway.loadOptimizedDelayed(
                    ticketMatch.match.awayTeam.logoUrl,
                    TransformationPreset.Original
                )

                val actionOptions = ticketMatch.actions
                // The action container is hidden when the list is empty, and each button shows
                // only for an exact string match. For example, actions ["FORWARD_SINGLE"] shows
                // the container and only the forward button.
                matchLayout.layoutActions.visibleOrGone(actionOptions.isNotEmpty(), animate = true)
                matchLayout.btnForwardSingle.visibleOrGone("FORWARD_SINGLE" in actionOptions, animate = true)
                matchLayout.btnRejectInvitation.visibleOrGone("REJECT_INVITATION" in actionOptions, animate = true)
                matchLayout.btnTicketMarketAdd.visibleOrGone("TICKET_MARKET_ADD" in actionOptions, animate = true)
                matchLayout.btnTicketMarketRemove.visibleOrGone("TICKET_MARKET_REMOVE" in actionOptions, animate = true)

                TicketMobileHelper.displayTags(
                    mActivity,
                    ticketMatch.states,
                    matchLayout.layoutTools
                )

                // Each lambda captures this ticketMatch, so a click reports the ticket currently
                // bound to the row.
                matchLayout.btnForwardSingle.setOnClickListener {
                    Timber.d("---- intent sharing ticket: " + ticketMatch.ticketId)
                    mTicketShareInterface.shareTicket(ticketMatch.ticketId.toLong(), sourceId)
                }
                matchLayout.btnRejectInvitation.setOnClickListener {
                    mTicketShareInterface.rejectTicket(ticketMatch.ticketId.toLong())
                }
                matchLayout.btnTicketMarketAdd.setOnClickListener {
                    // The tracking callback is always called before the add request.
                    mTicketShareInterface.trackSecondMarketAdd()
                    mTicketShareInterface.add2SecondMarket(ticketMatch.ticketId.toLong())
                }
                matchLayout.btnTicketMarketRemove.setOnClickListener {
                    mTicketShareInterface.removeFromSecondMarket(ticketMatch.ticketId.toLong())
                }

                // The receiver box is visible only for non-null, non-empty text.
                val receiverInfo = TicketMobileHelper.getReceiverListContent(ticketMatch.receivr)
                matchLayout.layoutBoxReceiver.visibleOrGone(
                    !(receiverInfo.isNullOrEmpty()),
                    animate = true)
                // Text is set only in this case, so a hidden box may still hold the previous
                // ticket's receiver text.
                if (!receiverInfo.isNullOrEmpty()) {
                    matchLayout.tvContentReceiver.text = receiverInfo
                }
                // Runs after the visibility updates and covers all four buttons, whether or not
                // each one is shown.
                checkButtonColorForFanApp(mActivity,
                    listOf(
                        matchLayout.btnForwardSingle,
                        matchLayout.btnRejectInvitation,
                        matchLayout.btnTicketMarketAdd,
                        matchLayout.btnTicketMarketRemove
                    )
                )
            }
        }
    }

    /**
     * The host implements these callbacks; the adapter passes only ticket ids and the sourceId
     * given to its constructor.
     */
    interface TicketShareInterface {
        fun shareTicket(ticketId: Long, sourceId: Int)

        fun add2SecondMarket(ticketId: Long)
        fun removeFromSecondMarket(ticketId: Long)

        fun rejectTicket(ticketId: Long)
        fun trackSecondMarketAdd()
    }
}
