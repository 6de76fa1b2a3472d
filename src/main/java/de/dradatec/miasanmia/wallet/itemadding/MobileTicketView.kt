/*
 * Shows one mobile ticket invitation as a card. setData sets the header and subtitle text, loads
 * the team and competition logos, passes the seat views to manageSeatDisplayInvitation, and then
 * recolours the card by classification. It builds the accessibility description from the resulting
 * texts last. A click reports the ticket id through the callback, and because setData rewrites
 * every field it sets, the same view can be bound again.
 */
package de.dradatec.miasanmia.wallet.itemadding

import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import coil3.request.crossfade
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileBinding
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithCoil
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.wallet.getTimeIntervalDateString2
import de.dradatec.miasanmia.wallet.manageSeatDisplayInvitation
import de.dradatec.miasanmia.wallet.model.InvitationResponseData

class MobileTicketView @JvmOverloads constructor(
    context: AppCompatActivity, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * With this as parent and attachToParent true, the inflated layout is added as this view's
     * child once, at construction.
     */
    private val binding = ItemCardWallet2021MobileBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(ticket: InvitationResponseData, clicked: ((ticketId: String) -> Unit)) {
        // Joins the ticket name and the match interval formatted by getTimeIntervalDateString2
        // with " - ", so the header reads as "name - interval".
        val header = ticket.name + " - " + getTimeIntervalDateString2(ticket.match.timeFrom, ticket.match.timeTo, true)
        val title = ticket.match.event
        val subtitle = ticket.season.name

        binding.tvHeader.text = header
        binding.tvTitle.text = title
        binding.tvSubtitle.text = subtitle

        // All three logos use the Original preset and a Coil loader with crossfade enabled.
        binding.ivTeamHome.loadOptimizedDelayed(ticket.match.homeTeam.logoUrl,
                                                TransformationPreset.Original,
                                                loadWithCoil(requestBuilder = {
                                                    crossfade(true)
                                                }
                                                ))
        binding.ivTeamAway.loadOptimizedDelayed(ticket.match.awayTeam.logoUrl,
                                                TransformationPreset.Original,
                                                loadWithCoil(requestBuilder = {
                                                    crossfade(true)
                                                }
                                                ))

        // Must run before the content description is built, because that description reads
        // tvSeatRow, tvSeatSeat and tvVip, which this helper receives.
        manageSeatDisplayInvitation(ticket, binding.tvSeatBlockVal, binding.tvSeatRowVal, binding.tvSeatSeatVal, binding.tvVip, binding.tvSeatRow, binding.tvSeatSeat)

        // Load competition logo
        val uriCompetition = ticket.season.logoUrl

        binding.ivLogoCompetition.loadOptimizedDelayed(uriCompetition,
                                                       TransformationPreset.Original,
                                                       loadWithCoil(requestBuilder = {
                                                           crossfade(true)
                                                       }
                                                       ))

        // adapt color schemes to ticket type
        if (ticket.classification.lowercase() == MobileTicketClassification.PARKING.rawValue.lowercase()) {
            // apply parking colors
            binding.cardContainerLayout.background = AppCompatResources.getDrawable(context, R.drawable.background_ticket_parking_gradient)
            // Taken when the classification matches the PARKING raw value with case ignored on
            // both sides, so every text view gets white.
            val colorId = ContextCompat.getColor(context, android.R.color.white)
            binding.tvHeader.setTextColor(colorId)
            binding.tvTitle.setTextColor(colorId)
            binding.tvSubtitle.setTextColor(colorId)
            binding.tvSeatBlock.setTextColor(colorId)
            binding.tvSeatRow.setTextColor(colorId)
            binding.tvSeatSeat.setTextColor(colorId)
            binding.tvSeatBlockVal.setTextColor(colorId)
            binding.tvSeatRowVal.setTextColor(colorId)
            binding.tvSeatSeatVal.setTextColor(colorId)
            binding.tvVip.setTextColor(colorId)
        } else {
            // Every other classification, an empty one included, lands here. Both branches set the
            // same ten views, so rebinding a parking card to another ticket resets its colours.
            this.binding.cardContainerLayout.background = AppCompatResources.getDrawable(context, R.drawable.background_ticket_mobile)
            val colorId = ContextCompat.getColor(context, R.color.miasanmia_colorFont0AlwaysBlue)
            binding.tvHeader.setTextColor(colorId)
            binding.tvTitle.setTextColor(colorId)
            binding.tvSubtitle.setTextColor(colorId)
            binding.tvSeatBlock.setTextColor(colorId)
            binding.tvSeatRow.setTextColor(colorId)
            binding.tvSeatSeat.setTextColor(colorId)
            binding.tvSeatBlockVal.setTextColor(colorId)
            binding.tvSeatRowVal.setTextColor(colorId)
            binding.tvSeatSeatVal.setTextColor(colorId)
            binding.tvVip.setTextColor(colorId)
        }

        // Seven newline-separated parts: the header, the title, the season name, then the current
        // text of tvSeatBlock, tvSeatRow, tvSeatSeat and tvVip.
        binding.root.contentDescription = "$header\n$title\n" + "${ticket.season.name}" + "\n${binding.tvSeatBlock.text}\n${binding.tvSeatRow.text}\n${binding.tvSeatSeat.text}\n${binding.tvVip.text}"
        // Each setData call replaces the listener, so a click always reports the most recently
        // bound ticket's id as a string.
        binding.root.setOnClickListener { clicked("${ticket.ticketId}") }

    }
}
