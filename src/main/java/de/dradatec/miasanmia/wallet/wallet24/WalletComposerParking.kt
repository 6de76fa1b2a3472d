/*
 * Renders a parking ticket from a WalletCardParking as a wallet card, with a light/dark preview
 * that feeds it sample data inside AppTheme. The main composable first derives display strings: a
 * competition and teams line, a date and price line, and the license plate. It then picks a text
 * colour and builds one spoken description, and passes that description, the ticket and the three
 * click callbacks to ComposeWalletCard. Its content slot is filled with a background image, a
 * competition icon, the text lines and an optional list of car parks.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.AccessibilityHelper
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.getTextDp
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCardParking

/**
 * Sample amount is 10.0, so the legacy price fallback is not exercised here, and the 380dp width
 * shows the layout at a fixed card width.
 */
@PreviewLightDark
@Composable
fun ComposeParkingPreview() {
    AppTheme {
        ComposeWalletCardMobileParking(
            parkTicket = WalletCardParking(
                type = TicketType.PARKING,
                amount = 10.0,
                competition = "1. Bundesliga",
                teams = "FC Bayern vs RB Leipzig",
                date = "2100-01-01 20:30",
                currency = "EUR",
                licensePlate = "M-FC-1937",
                legacyPrice = 10.0,
                parkhausList = listOf("Meyer-la-Roche-Platz"),
            ),
            imageRes = R.drawable.miasanmia_ticket_green,
            competitionIconRes = R.drawable.miasanmia_company_fcb,
            highlighted = false,
            expanded = true,
            modifier = Modifier.width(380.dp)
        )
    }
}

/**
 * The highlighted flag only selects the text colour, while expanded is forwarded as
 * ComposeWalletCard's isHighlighted. The modifier is applied to the inner Box, not to
 * ComposeWalletCard.
 */
@Composable
fun ComposeWalletCardMobileParking(
    parkTicket: WalletCardParking,
    @DrawableRes imageRes: Int,
    highlighted: Boolean,
    @DrawableRes competitionIconRes: Int,
    expanded: Boolean = false,
    onCardClick: () -> Unit = {},
    onDetailsClick: () -> Unit = {},
    onActionClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Colons in the teams string become hyphens, so "1. Bundesliga" and "FC Bayern vs RB Leipzig"
    // give "1. Bundesliga | FC Bayern vs RB Leipzig", and a "2:1" would show as "2-1".
    val direction = "${parkTicket.competition} | ${parkTicket.teams.replace(":", "-")}"
    // String.format without a Locale uses the device default, so 10.0 renders as "10.00" or
    // "10,00" depending on locale.
    var priceFormatted = String.format("%.2f", parkTicket.amount)
    // The fallback applies only when amount is exactly 0.0 and legacyPrice is positive, e.g.
    // amount 0.0 with legacyPrice 12.5 gives "12.50", while a zero amount with no legacy price
    // shows "0.00".
    if (parkTicket.amount == 0.0 && parkTicket.legacyPrice > 0) {
        // Legacy compat
        priceFormatted = String.format("%.2f", parkTicket.legacyPrice)
    }
    // Currency is appended with no space, e.g. "2100-01-01 20:30 | 10.00EUR".
    val parkInfo = "${parkTicket.date} | ${priceFormatted}${parkTicket.currency}"
    val nummerPlate = parkTicket.licensePlate
    // White text is used when highlighted, otherwise the dark accent colour.
    val ticketTextColor : Int = if (highlighted) {
        R.color.miasanmia_colorFontAlwaysWhite
    } else {
        R.color.miasanmia_colorAccentDark
    }
    // Localized label placed in front of the joined car-park names further down.
    val validText = FcbLocalization.localized("park_valid_for")
    // Accessibility description
    val accessibilityDescription = "Parkticket für Kennzeichen $nummerPlate $direction ${AccessibilityHelper.formatDateForAccessibility(parkInfo)}"
    // Entire card content should be single accessibility item

    ComposeWalletCard(
        accessibilityDescription,
        parkTicket,
        isHighlighted = expanded,
        onDetails = { onDetailsClick() },
        onLongClick = { onActionClick() },
        onClick = { onCardClick() }
    )    {
        // The empty clearAndSetSemantics block drops the semantics of every image and text inside,
        // so none of them are announced separately from the card.
        Box(
            modifier = modifier
                .fillMaxSize()
                .clearAndSetSemantics { } // This makes the container a single accessibility element
            ,
            contentAlignment = Alignment.TopStart
        ) {
            // The background ticket image is skipped when AppTheme reports preview mode, so
            // previews show the text without it.
            if (!AppTheme.isPreview) {
                Image(
                    painter = painterResource(imageRes),
                    contentDescription = "Parking Ticket",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillWidth
                )
            }

            // The 16dp padding is applied before fillMaxSize, which keeps the content inset inside
            // the filled area. The theme's medium spacing separates the header row from the main
            // block.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                horizontalAlignment = Alignment.Start,
            ) {
                // Header layout is a 48dp icon, a 16dp gap, and then the two stacked info lines.
                Row(
                    horizontalArrangement = Arrangement.Start, // Always Start for logo positioning
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(competitionIconRes),
                        contentDescription = "Competition Icon",
                        modifier = Modifier.size(48.dp)
                    )

                    androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(16.dp))

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start // Always Start for logo content
                    ) {
                        // Competition info
                        Text(
                            text = direction.uppercase(),
                            color = (colorResource(id = ticketTextColor)),
                            fontSize = fontSizeTicketText.value.toInt().getTextDp()
                        )

                        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(8.dp))

                        // Same colour and size as the competition line. Each font size is
                        // converted with toInt() before getTextDp.
                        Text(
                            text = parkInfo,
                            color = (colorResource(id = ticketTextColor)),
                            fontSize = fontSizeTicketText.value.toInt().getTextDp()
                        )
                    }
                }

                // The main block holds the uppercased title, the plate in the subtitle size and,
                // if present, the car-park line.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start // Always Start for main content
                ) {
                    // Parking Card Title
                    Text(
                        text = "Parkkarte".uppercase(),
                        color = (colorResource(id = ticketTextColor)),
                        fontSize = fontSizeTicketHeader.value.toInt().getTextDp(),
                        fontWeight = FontWeight.Bold
                    )
                    // Fixed 8dp gap between title and plate.
                    Spacer(modifier = Modifier.height(8.dp))

                    // License Plate
                    Text(
                        text = nummerPlate,
                        color = colorResource(id = ticketTextColor),

                        fontSize = fontSizeTicketSubtitle.value.toInt().getTextDp()
                    )

                    // Parkhaus List
                    if (!parkTicket.parkhausList.isNullOrEmpty()) {
                        // The spacer sits inside the condition, so no extra gap appears when the
                        // list is null or empty.
                        Spacer(modifier = Modifier.height(8.dp))
                        // Names are joined with ", ", so ["A", "B"] shows as the localized label
                        // followed by "A, B".
                        Text(
                            text = "$validText ${parkTicket.parkhausList?.joinToString(", ") ?: ""}",
                           color = colorResource(id = ticketTextColor),

                            fontSize = fontSizeTicketText.value.toInt().getTextDp(),
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}
