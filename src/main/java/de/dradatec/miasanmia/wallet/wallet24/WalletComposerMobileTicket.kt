/*
 * Renders mobile tickets as wallet cards in Compose, with one layout for single-match tickets and
 * one for season tickets, plus an overlapping pair of team logos. Each card composable first
 * derives its strings (title, info line, accessibility text, seat fields) from the
 * WalletCardMobileTicket. It then hands an accessibility description, the ticket and the click
 * callbacks to ComposeWalletCard and draws its own content inside that wrapper. The PARKING
 * classification switches both layouts to a fixed gradient, and the single-match card also
 * switches to white text. ACCREDITATION changes the single-match card's background image and what
 * its row slot shows.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.tools.AccessibilityHelper
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketingBlockType
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.getTextDp
import de.dradatec.miasanmia.ui.theme.compositionlocal.textDp
import de.dradatec.miasanmia.wallet.getTimeIntervalDateString2
import de.dradatec.miasanmia.wallet.getTimeIntervalDateStringSeason
import de.dradatec.miasanmia.wallet.isForwarded
import de.dradatec.miasanmia.wallet.isReceived
import de.dradatec.miasanmia.wallet.isReservedTransfer
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket

/**
 * Shows both card variants stacked on a white box, built from an empty ticket; inspection mode
 * makes the match card substitute sample subtitle and season texts.
 */
@PreviewLightDark
@Composable
fun MobileTicketPreview() {
    Box(
        modifier = Modifier.background(Color.White)
    ) {
        Column {
            ComposeWalletCardMobileTicket(
                mobileTicket = WalletCardMobileTicket.empty(),
            )
            Spacer(modifier = Modifier.height(16.dp))
            ComposeWalletCardMobileTicketSeason(
                modifier = Modifier.fillMaxSize(),
                mobileTicketSeason = WalletCardMobileTicket.empty(),
                mobileTicketSeasonName = "Season Name",
            )
        }
    }

}



@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MatchLogosEmblem(
    homeLogoUrl: String,
    awayLogoUrl: String,
    logoDescription: String,
) {
    // The negative spacing makes the two 36dp logos overlap by 16dp, so the pair is 56dp wide
    // instead of 72dp.
    Row(
        horizontalArrangement = Arrangement.spacedBy((-16).dp),
        verticalAlignment = Alignment.Top,
    ) {

        // zIndex 1 draws the home logo above the away logo where the two overlap.
        val homeLogoModifier = Modifier
            .size(36.dp)
            .zIndex(1f)
        GlideImage(
            model = homeLogoUrl,
            contentDescription = logoDescription,
            modifier = homeLogoModifier
        )

        val awayLogoModifier = Modifier
            .size(36.dp)
        GlideImage(
            model = awayLogoUrl,
            contentDescription = logoDescription,
            modifier = awayLogoModifier
        )
    }
}


/**
 * Builds the card for a single-match ticket; a click calls onClick, the details action calls
 * onDetailClick and a long press calls onOptionsClick, none of them with arguments.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ComposeWalletCardMobileTicket(
    modifier: Modifier = Modifier,
    mobileTicket: WalletCardMobileTicket,
    isLocked: Boolean = false,
    onClick: () -> Unit = {},
    onDetailClick: () -> Unit = {},
    onOptionsClick: () -> Unit = {},
) {
    val density = LocalDensity.current.density
    val name = mobileTicket.mtName

    // A safe call followed by toString() yields the text "null" when there is no match, and that
    // text is what reaches the date formatter.
    val from = mobileTicket.mtMatch?.timeFrom.toString()
    val to = mobileTicket.mtMatch?.timeTo.toString()
    val title = name + " - " + getTimeIntervalDateString2(
        from,
        to,
        true
    )

    val innerFrom = mobileTicket.mtMatch?.timeFrom.toString()
    val innerTo = mobileTicket.mtMatch?.timeTo.toString()
    // Same name-and-date text as the title, but passed through AccessibilityHelper so the date
    // reads well when spoken.
    val talkbackInfo = "${mobileTicket.mtName} - ${
        AccessibilityHelper.formatDateForAccessibility(
            getTimeIntervalDateString2(
                innerFrom,
                innerTo,
                true
            )
        )
    }"

    var subTitle = mobileTicket.mtMatch?.event ?: ""

    var season = mobileTicket.mtSeason?.name ?: ""
    val owner = mobileTicket.owner
    // The owner's full name is the default; the transfer checks below replace it with receiver
    // data, and only the first matching state applies.
    var infoContent = owner?.firstName + " " + owner?.lastName

    if (mobileTicket.isReceived())
        infoContent = mobileTicket.mtReceiver?.name ?: ""
    else if (mobileTicket.isForwarded())
        infoContent = mobileTicket.mtReceiver?.name ?: ""
    else if (mobileTicket.isReservedTransfer())
        // A reserved transfer shows the receiver's invitation mail instead of a receiver name.
        infoContent = mobileTicket.mtReceiver?.mailInvitation ?: ""

    // LocalInspectionMode is true only in preview tooling, so real tickets never get these fixed
    // texts.
    if (LocalInspectionMode.current) {
        subTitle = "Musterstadt SV - Borussia Dortmund"
        season = "Bundesliga 2024/25"
    }

    val homeLogoUrl = mobileTicket.mtMatch?.homeTeam?.mobileTicketTeam?.logoUrl ?: ""
    val awayLogoUrl = mobileTicket.mtMatch?.awayTeam?.mobileTicketTeam?.logoUrl ?: ""
    val seasonLogoUrl = mobileTicket.mtSeason?.logoUrl ?: ""

    val isParking = mobileTicket.mtClassification == MobileTicketClassification.PARKING
    val isAccreditation = mobileTicket.mtClassification == MobileTicketClassification.ACCREDITATION

    // Spoken description of the whole card for accessibility services
    val inspectionModeContent = talkbackInfo.replace(":", " Uhr ")
    var contentDescription = "$inspectionModeContent $subTitle ${mobileTicket.mtSeason?.name} "
    // Each seat part is appended with its spoken label only when present, so a ticket with only a
    // block reads just "block: X".
    if (mobileTicket.mtSeat?.block != null)
        contentDescription += " block: ${mobileTicket.mtSeat?.block}"
    if (mobileTicket.mtSeat?.row != null)
        contentDescription += " reihe: ${mobileTicket.mtSeat?.row}"
    if (mobileTicket.mtSeat?.number != null)
        contentDescription += " sitz: ${mobileTicket.mtSeat?.number}"
    if (mobileTicket.mtSeat?.vipInfo != null)
        contentDescription += " ${mobileTicket.mtSeat?.vipInfo}"

    var position = mobileTicket.mtSeat?.block ?: ""
    var section = ""
    var row: String? = null
    var seat: String? = null

    // SEAT and STANDING_ROOM are handled the same way; any other block type, or no seat, leaves
    // section empty and row and seat null, which SeatItem later receives as empty strings.
    when (mobileTicket.mtSeat?.blockType) {
        MobileTicketingBlockType.SEAT -> {
            section = position
            row = mobileTicket.mtSeat?.row
            seat = mobileTicket.mtSeat?.number
        }
        MobileTicketingBlockType.STANDING_ROOM -> {
            section = position
            row = mobileTicket.mtSeat?.row
            seat = mobileTicket.mtSeat?.number
        }
        else -> {}
    }

    // Accreditation tickets reuse the row slot for the external ticket id, and SeatItem labels it
    // with the wallet_kenner string instead of "Reihe".
    if(isAccreditation) {
        row = mobileTicket.ticketIdExternal
    }

    // The caller's modifier is kept and extended, so its size and other settings apply beneath the
    // chosen background.
    val backgroundModifer = if (isParking)
        modifier.background(
            Brush.verticalGradient(
                listOf(
                    Color(0xFF005DA0),
                    Color(0xFF003266),
                )
            )
        ) else modifier.background(
        AppColor.ticketBackgroundMobile
    )

    // White text keeps parking tickets readable on their gradient; other tickets use the theme's
    // ticket text color.
    val textColor = if (isParking) Color.White else AppColor.ticketTextColor

    // contentDescription covers the whole card for accessibility services, while isLocked is
    // passed on as the highlight state.
    ComposeWalletCard(
        contentDescription,
        mobileTicket,
        isHighlighted = isLocked,
        onClick = { onClick() },
        onDetails = { onDetailClick() },
        onLongClick = { onOptionsClick() },
    ) {
        Box(
            modifier = backgroundModifer.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Only accreditation tickets draw backgroundLogoUrl, stretched with FillBounds to the
            // full card at zIndex 0, beneath the content box at zIndex 1.
            if(isAccreditation){
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .zIndex(0f),
                    contentAlignment = Alignment.TopStart
                ) {
                    GlideImage(
                        model = mobileTicket.backgroundLogoUrl,
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                }
            }

            // The padded box overlays three independently aligned layers: title at top-start, info
            // column at center-start, seat row at bottom-start.
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxSize()
                    .zIndex(1f),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = title,
                    color = textColor,
                    fontSize = fontSizeTicketText.value.toInt().textDp
                )

                Column(
                    modifier = Modifier.align(Alignment.CenterStart),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // A fixed 240dp width with two lines and an ellipsis stops long names or
                        // mail addresses from pushing the logos off the card.
                        Text(
                            text = infoContent,
                            modifier = Modifier.width(240.dp),
                            color = textColor,
                            fontSize = 24.sp.value.toInt().textDp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 24.sp.value.toInt().textDp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )

                        // The weighted spacer takes the remaining row width, pushing the logos to
                        // the right edge.
                        Spacer(modifier = Modifier.weight(1f))

                        MatchLogosEmblem(
                            homeLogoUrl = homeLogoUrl,
                            awayLogoUrl = awayLogoUrl,
                            logoDescription = "Logos: $infoContent",
                        )
                    }

                    // count() > 1 hides the subtitle when it is empty and also when it is a single
                    // character.
                    if (subTitle.count() > 1) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = subTitle,
                            color = textColor,
                            fontSize = fontSizeTicketSubtitle.value.toInt().textDp,
                        )
                    }
                    // The extra gap is added only on screens whose density factor exceeds 2.0
                    // (e.g. 3.0), where there is room for it.
                    if (density > 2.0)
                        Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = season,
                        color = textColor,
                        fontSize = fontSizeTicketSubtitle.value.toInt().textDp,
                    )
                }

                Row(
                    modifier = Modifier.align(Alignment.BottomStart),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Parking tickets ask SeatItem for white text to match the card's gradient.
                    SeatItem(
                        whiteText = isParking,
                        block = section,
                        row = row ?: "",
                        seat = seat ?: "",
                        rowLabel = if (isAccreditation) stringResource(R.string.wallet_kenner) else "Reihe",
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    // The season logo sits at the bottom-right, pushed there by the weighted
                    // spacer before it.
                    val seasonModifier = Modifier.size(32.dp)
                    GlideImage(
                        model = seasonLogoUrl,
                        contentDescription = "",
                        modifier = seasonModifier
                    )
                }
            }
        }
    }
}

/**
 * Builds the card for a season ticket; unlike the match card, each callback receives the ticket
 * itself.
 */
@Composable
fun ComposeWalletCardMobileTicketSeason(
    modifier: Modifier,
    mobileTicketSeason: WalletCardMobileTicket,
    mobileTicketSeasonName: String,
    isLocked: Boolean = false,
    onClick: (ticket: WalletCard) -> Unit = {},
    onDetailClick: (ticket: WalletCard) -> Unit = {},
    onOptionsClick: (ticket: WalletCard) -> Unit = {},
    ) {
    val context = LocalContext.current
    var seasonName = mobileTicketSeasonName
    // An empty name falls back to the localized season-ticket string.
    if (mobileTicketSeasonName.isEmpty())
        seasonName = stringResource(R.string.ticket_seasonticket)

    val innerFrom = mobileTicketSeason.mtSeason?.timeFrom.toString()
    val innerTo = mobileTicketSeason.mtSeason?.timeTo.toString()
    // Unlike the match card, the season date string is built with the Android context and from the
    // season's own time range.
    val seasonDate = getTimeIntervalDateStringSeason(
        context,
        innerFrom,
        innerTo
    )
    val title = stringResource(R.string.ticket_season) + " " + seasonDate
    var seasonTitle = "$seasonName $seasonDate"
    // The accessibility text is built before the parking override, so it keeps the season name;
    // slashes become spaces, e.g. "A/B" is read as "A B".
    val subTitle = "${mobileTicketSeason.type.display} ${seasonTitle.replace("/", " ")}"

    // For parking tickets only the visible headline changes to the season-parking string plus the
    // date.
    if (mobileTicketSeason.mtClassification == MobileTicketClassification.PARKING)
        seasonTitle = stringResource(R.string.ticket_seasonparkticket) + " " + seasonDate

    var position = mobileTicketSeason.mtSeat?.block ?: ""
    var section = ""
    var row: String? = null
    var seat: String? = null

    // Same block-type mapping as the match card: only SEAT and STANDING_ROOM fill section, row and
    // seat.
    when (mobileTicketSeason.mtSeat?.blockType) {
        MobileTicketingBlockType.SEAT -> {
            section = position
            row = mobileTicketSeason.mtSeat?.row
            seat = mobileTicketSeason.mtSeat?.number
        }
        MobileTicketingBlockType.STANDING_ROOM -> {
            section = position
            row = mobileTicketSeason.mtSeat?.row
            seat = mobileTicketSeason.mtSeat?.number
        }
        else -> {}
    }

    // Parking tickets always show the block as section regardless of block type, and append the
    // seat number unless it is null or the literal text "null", e.g. block "P3" and number "12"
    // give "P3 12".
    if (mobileTicketSeason.mtClassification == MobileTicketClassification.PARKING) {
        section = position
        if (mobileTicketSeason.mtSeat?.number != null && mobileTicketSeason.mtSeat?.number != "null")
            section += " ${mobileTicketSeason.mtSeat?.number}"
    }

    ComposeWalletCard(
        subTitle,
        mobileTicketSeason,
        isHighlighted = isLocked,
        onClick = { onClick(mobileTicketSeason) },
        onDetails = { onDetailClick(mobileTicketSeason) },
        onLongClick = { onOptionsClick(mobileTicketSeason) },
    ) {
        // Parking cards and all other season cards each get their own fixed two-stop vertical
        // gradient.
        val gradientColor =
            if (mobileTicketSeason.mtClassification == MobileTicketClassification.PARKING) listOf(
                Color(0xFF005DA0),
                Color(0xFF003266),
            ) else listOf(
                Color(0xFFED0037),
                Color(0xFF76232F),
            )
        // Unlike the match card, the caller's modifier is applied inside the wallet-card content,
        // together with the gradient and padding.
        Box(
            modifier = modifier
                .background(
                    Brush.verticalGradient(
                        gradientColor
                    )
                )
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = title,
                modifier = Modifier.align(Alignment.TopStart),
                color = Color.White,
                fontSize = 16.sp.value.toInt().textDp
            )
            Row(
                modifier = Modifier.align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = seasonTitle,
                    color = Color.White,
                    fontSize = 20.sp.value.toInt().textDp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
            Box(
                modifier = Modifier.align(Alignment.BottomStart),
                contentAlignment = Alignment.TopStart,
            ) {
                // No row label or text color is passed here, so SeatItem's defaults apply for
                // every season card.
                SeatItem(
                    block = section,
                    row = row ?: "",
                    seat = seat ?: ""
                )
            }
        }
    }
}
