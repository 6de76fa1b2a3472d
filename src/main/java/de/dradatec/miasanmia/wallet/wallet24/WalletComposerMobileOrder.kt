/*
 * Shows a mobile order as a wallet card. ComposeWalletCardMobileOrder turns the order's GraphQL
 * time into a calendar, formats a date and a time with two patterns from string resources, and
 * builds a date line from the description. It passes the title joined to that line, together with
 * callbacks bound to the order, to ComposeWalletCard. It fills the card's content with a
 * background box holding an image, a column of title, event and date, and an optional pickup
 * label. ComposeMobileOrder is a light and dark preview of this card.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.tools.getCalendarFromGraphQLTime
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.getTextDp
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import java.text.SimpleDateFormat

@Composable
@PreviewLightDark
fun ComposeMobileOrder() {
    Box(modifier = Modifier
        .background(Color.White),
        contentAlignment = Alignment.TopStart) {
        Column {
            // The sample description holds no placeholders, so it is shown unchanged as the date
            // line.
            ComposeWalletCardMobileOrder(WalletCardMobileOrder.empty(), "Order Description", "Order Title")
        }

    }
}

@Composable
fun ComposeWalletCardMobileOrder(order: WalletCardMobileOrder,
                                 description:String = "",
                                 title:String = "",
                                 isMobileNfc : Boolean = false,
                                 onClick: (WalletCard) -> Unit = {},
                                 onInfoClick: (WalletCard) -> Unit = {},
                                 onLongClick: (WalletCard) -> Unit = {},
                                 modifier: Modifier = Modifier) {

    val context = LocalContext.current
    val calendar = getCalendarFromGraphQLTime(context, order.date)
    // Each SimpleDateFormat uses the default locale and a pattern read from resources, so the
    // display format can differ between languages.
    val dateText = SimpleDateFormat(stringResource(R.string.timeformat_display1)).format(calendar.time)
    // Below, the description is used as is when it has no placeholders. Only an empty description
    // falls back to the date and time joined by a space.
    val timeText = SimpleDateFormat(stringResource(R.string.timeformat_display4_onlytime)).format(calendar.time)


    // Placeholders in the description are filled with the order's date and time
    val dateMobileOrder = description.replace("{mobile.order.date}", dateText).replace("{mobile.order.time}", timeText)
        .ifEmpty { dateText + " " + timeText }

    // A null event becomes an empty string, so the event row and its spacer are skipped.
    val eventText = order.event?:""
    var pickupText = ""

    // Only the exact value "PICKUP" produces a label. Any other type leaves pickupText empty,
    // which hides the bottom label.
    if (order.pickupLocationType == "PICKUP") {
        pickupText = stringResource(R.string.ticket_pickup_location) + ": " + order.pickupLocation
    } else {
        pickupText = ""
    }

    // The first argument joins title and date line with a space; an empty title leaves a leading
    // space. For example, title "Order Title" with description "Order Description" gives "Order
    // Title Order Description". Each callback is wrapped so the card calls it with this order.
    ComposeWalletCard(title + " "+ dateMobileOrder, order, 0f, isMobileNfc, { onClick(order) }, { onInfoClick(order) }, { onLongClick(order) }) {
        // The caller's modifier is applied to this inner box, not to the card itself.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(AppColor.ticketBackgroundMobileOrder)
                .padding(16.dp),
        ) {

            // The image is anchored at the center end and then shifted 64dp further right.
            Image(
                painter = painterResource(R.drawable.ic_mobile_order),
                contentDescription = "Mobile Order",
                modifier = Modifier
                    .width(200.dp)
                    .align(Alignment.CenterEnd)
                    .offset(x = 64.dp, y = 0.dp),
            )

            // The spacers follow only the rows that are shown: 12dp after the title and 8dp after
            // the event. None follows the date.
            Column(modifier = Modifier.align(Alignment.CenterStart)) {
                if (title.isNotEmpty()) {
                    Text(
                        text = title,
                        color = Color.White,
                        fontSize = getTextDp(20),
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }
                if (eventText.isNotEmpty()) {
                    Text(
                        text = eventText,
                        modifier = Modifier.alpha(0.6f),
                        color = Color.White,
                        fontSize = getTextDp(16),
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }

                if (dateMobileOrder.isNotEmpty()) {
                    Text(
                        text = dateMobileOrder,
                        modifier = Modifier.alpha(0.6f),
                        color = Color.White,
                        fontSize = getTextDp(16),
                        fontWeight = FontWeight.Medium
                    )
                }
            }

            // The pickup label is placed on its own at the bottom start, outside the column.
            if (pickupText.isNotEmpty()) {
                Text(
                    text = pickupText,
                    color = Color.White,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .alpha(0.6f),
                    fontSize = getTextDp(18),
                    fontWeight = FontWeight.Bold
                )
            }

        }
    }
}
