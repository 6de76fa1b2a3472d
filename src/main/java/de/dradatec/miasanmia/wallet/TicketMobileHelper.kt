/*
 * Turns mobile ticket and mobile order data into display strings and fills Android layouts in the
 * wallet. State names become localized labels through MiasanmiaPaymentSingleton and are shown as
 * TagView children of a FlexboxLayout. Receipt entries of three item types become ReceiptItemView
 * rows, closed by a total row. displayTags and displayReceiptItems clear their container and set
 * its visibility, while the other tag methods only append, so on a shared layout those appends
 * must come after displayTags. The object keeps no state of its own.
 */
package de.dradatec.miasanmia.wallet

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.google.android.flexbox.FlexboxLayout

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.mobileorderingpickup.model.ItemAnon
import de.dradatec.miasanmia.mobileorderingpickup.views.ReceiptItemView
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.getCalendarFromGraphQLTime
import de.dradatec.miasanmia.type.MobileTicketCompetition
import de.dradatec.miasanmia.wallet.model.ItemPUR
import de.dradatec.miasanmia.wallet.model.OrderItem
import de.dradatec.miasanmia.wallet.model.Recvr
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.views.TagView

import java.text.SimpleDateFormat

@StabilityInferred(parameters = 1)
object TicketMobileHelper {
    /**
     * Maps a raw state name to its localized label by exact, case-sensitive match; any other state
     * yields an empty string, which displayTags takes to mean no tag.
     */
    private fun getLabelTextForState(state: String): String {
        return when (state) {
            "FORWARDED" -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_state_forwarded)
            "RESOLD" -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_state_resold)
            "CANCELLED" -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_state_cancelled)
            "PERSONALIZED" -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_state_personalized)
            "RESERVED_TICKET_MARKET" -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_state_reserved_market)
            "RESERVED_TRANSFER" -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_state_reserved_transefer)
            "RESERVED_SEASON_CHANGE" -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_state_reserved_season)
            "RECEIVED" -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_state_received)
            else -> ""
        }
    }
    /**
     * Adds one newline-terminated line per competition in list order, so duplicates repeat and the
     * result ends with a newline, e.g. [LEAGUE, CUP] gives the league text, "\n", the cup text,
     * "\n". A null list, an empty list or only unmatched competitions give an empty string.
     */
    fun getAboListContent(ctx: Context, ticket: WalletCardMobileTicket): String {
        var aboListOfResult = ""

        ticket.mtCompetitions?.let {
            for (it1 in it) {
                when (it1) {
                    MobileTicketCompetition.LEAGUE -> {
                        aboListOfResult = aboListOfResult + ctx.resources.getString(R.string.ticket_detail_league) + "\n"
                    }
                    MobileTicketCompetition.CUP -> {
                        aboListOfResult = aboListOfResult + ctx.resources.getString(R.string.ticket_detail_cup) + "\n"
                    }
                    MobileTicketCompetition.FRIENDSHIP -> {
                        aboListOfResult = aboListOfResult + ctx.resources.getString(R.string.ticket_detail_friendship) + "\n"
                    }
                    MobileTicketCompetition.UEFA -> {
                        aboListOfResult = aboListOfResult + ctx.resources.getString(R.string.ticket_detail_uefa) + "\n"
                    }
                    MobileTicketCompetition.WOMEN -> {
                        aboListOfResult = aboListOfResult + ctx.resources.getString(R.string.ticket_detail_women) + "\n"
                    }
                    else -> {}
                }
            }
        }
        return aboListOfResult
    }

    /**
     * Picks the first non-empty value of name, mail and mailInvitation; a null receiver or three
     * empty fields give "", so despite the nullable type no branch returns null.
     */
    fun getReceiverListContent(receiverData: Recvr?): String? {
        return if (receiverData?.name.isNullOrEmpty().not()) receiverData?.name
        else if (receiverData?.mail.isNullOrEmpty().not()) receiverData?.mail
        else if (receiverData?.mailInvitation.isNullOrEmpty().not()) receiverData?.mailInvitation
        else ""
    }

    /**
     * Replaces the children of tagView with one TagView per state whose label is non-empty, using
     * each element's toString(), so enum values and strings are both matched.
     */
    fun displayTags(activity: Activity, tagList: List<*>, tagView: FlexboxLayout) {

        // Visibility depends only on whether the list has elements, so a list of unrecognised
        // states leaves the layout shown but empty.
        tagView.visibleOrGone(tagList.isNotEmpty(), true)

        // Because the layout is cleared here, tags added earlier by displaySingleTagMobileOrder or
        // displayAccreditationOptionTag on the same layout are removed.
        tagView.removeAllViews()

        for (state in tagList) {
            if (getLabelTextForState(state.toString()).isNotEmpty()) {
                val tag = TagView(activity)
                tag.setData(getLabelTextForState(state.toString()))
                tagView.addView(tag)
            }
        }
    }

    fun displaySingleTagMobileOrder(activity: Activity, completed: Boolean, text: String, tagView: FlexboxLayout) {
        // A completed order gets the invalid badge color and an open one the valid color; the tag
        // is appended without clearing the layout or changing its visibility.
        val color = if (completed) R.color.miasanmia_ticket_badge_invalid else R.color.miasanmia_ticket_badge_valid

        val tag = TagView(activity)
        tag.setDataWithBackground(text, android.R.color.white, color)
        tagView.addView(tag)
    }

    fun displayAccreditationOptionTag(activity: Activity, tags: List<String>, tagView: FlexboxLayout) {
        for (state in tags) {
            val tag = TagView(activity)
            // Every entry becomes an uppercased tag, with no filtering and no clearing of existing
            // children.
            tag.setAccreditationData(state.uppercase())
            tagView.addView(tag)
        }
    }

    fun displayReceiptItems(
        activity: Activity,
        itemList: List<*>?,
        currency: String,
        totalAmount: Double,
        containerView: LinearLayout
    ) {

        // Shown only when the list is non-null and non-empty; the total row below is still added,
        // even to a hidden container.
        containerView.visibleOrGone(itemList?.isNotEmpty() == true, true)

        containerView.removeAllViews()

        itemList?.forEach { item ->
            val receiptItemView = ReceiptItemView(activity)

            // Each supported item type supplies description, quantity and price from its own
            // fields; the final false marks these as item rows, unlike the total row.
            when (item) {
                is OrderItem -> {
                    receiptItemView.setData(
                        item.item,
                        item.quantity.toDouble(),
                        item.price.toDouble(),
                        currency,
                        item.subItems,
                        false
                    )
                }
                is ItemPUR -> {
                    receiptItemView.setData(
                        item.description,
                        item.quantity.toDouble(),
                        item.price,
                        currency,
                        item.subItems,
                        false
                    )
                }
                is ItemAnon -> {
                    receiptItemView.setData(
                        item.description,
                        item.quantity,
                        item.price,
                        currency,
                        item.subItems,
                        false
                    )
                }
            }

            containerView.addView(receiptItemView)
        }

        // Finishing with the total amount
        val receiptItemView = ReceiptItemView(activity)
        // Uses the localized label and falls back to the bundled resource string when the
        // localized lookup returns empty.
        val amount = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_amount).ifEmpty {
            activity.resources.getString(R.string.ticket_amount)
        }
        // The total row passes quantity 0.0, no sub-items and true as the last flag, while every
        // item row passes false.
        receiptItemView.setData(
            amount,
            0.0,
            totalAmount,
            currency,
            null,
            true
        )
        containerView.addView(receiptItemView)
    }

    private fun getLabelColorForState(state: String): Int {
        return when (state) {
            "INVALID" -> ContextCompat.getColor(MiasanmiaPaymentSingleton.appContext, R.color.miasanmia_ticket_badge_invalid)
            "INTERIM" -> ContextCompat.getColor(MiasanmiaPaymentSingleton.appContext, R.color.miasanmia_ticket_badge_interim)
            "VALID" -> ContextCompat.getColor(MiasanmiaPaymentSingleton.appContext, R.color.miasanmia_ticket_badge_valid)
            "RECEIVED" -> ContextCompat.getColor(MiasanmiaPaymentSingleton.appContext, R.color.miasanmia_ticket_badge_received)
            else -> ContextCompat.getColor(MiasanmiaPaymentSingleton.appContext, R.color.miasanmia_default_text)
        }
    }

    private fun getLabelBorderForState(state: String): Int {

        return when (state) {
            "INVALID" -> R.drawable.background_wallet_tag_invalid
            "INTERIM" -> R.drawable.background_wallet_tag_interim
            "VALID" -> R.drawable.background_wallet_tag_valid
            "RECEIVED" -> R.drawable.background_wallet_tag
            else -> R.drawable.background_wallet_tag
        }
    }

    /**
     * Parses the GraphQL time into a Calendar and formats its date and time with two resource
     * patterns in the default locale, then puts them into the localized template. For example,
     * "{mobile.order.date} at {mobile.order.time}" becomes "D at T", with D and T the two
     * formatted parts; a template without the placeholders is returned unchanged.
     */
    fun createMobileOrderDate(act: Activity, orderDateString: String?): String {
        val cal = getCalendarFromGraphQLTime(act, orderDateString)
        val format = SimpleDateFormat(act.resources.getString(R.string.timeformat_display1))
        val dateString = format.format(cal.time)
        val formatTime = SimpleDateFormat(act.resources.getString(R.string.timeformat_display4_onlytime))
        val timeString = formatTime.format(cal.time)

        var result = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_text)
        result = result.replace("{mobile.order.date}", dateString)
        result = result.replace("{mobile.order.time}", timeString)
        return result
    }
}
