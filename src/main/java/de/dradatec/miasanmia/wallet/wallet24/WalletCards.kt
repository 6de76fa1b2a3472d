/*
 * Renders wallet ticket UI pieces. SeatItem lays out block, row and seat as label-over-value
 * columns side by side. ComposeWalletCard draws a rounded, elevated, clickable card with a fixed
 * aspect ratio and puts caller content inside it. Taps and long presses are handed back with the
 * card's WalletCard. The overload below turns no-argument callbacks into that form and picks which
 * child to draw.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.getTextDp
import de.dradatec.miasanmia.wallet.model.WalletCard

/**
 * The block column is always drawn, even when block is empty. Row and seat columns appear only for
 * non-empty strings, and each brings its own leading 8dp gap, so no gap is ever left dangling. For
 * example, row "" and seat "12" gives Block, then 8dp, then Platz.
 */
@Composable
fun SeatItem(whiteText:Boolean = true, block: String, row: String, seat: String, blockLabel:String = "Block", rowLabel: String = "Reihe", seatLabel: String = "Platz") {
    
    // Top alignment keeps every label on one line and every value on the line below, even when the
    // columns differ in height.
    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Labels and values share one style across all six Text calls, so a change to colour
            // or size must be made in each of them. The font size's toInt call drops any fraction
            // before getTextDp converts it.
            Text(text = blockLabel, fontWeight = FontWeight.Bold, color = if(whiteText) Color.White else AppColor.ticketTextColor, fontSize = fontSizeTicketText.value.toInt().getTextDp())
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = block, fontWeight = FontWeight.Bold, color = if(whiteText) Color.White else AppColor.ticketTextColor, fontSize = fontSizeTicketText.value.toInt().getTextDp())
        }
        // An empty string hides both the column and its spacer.
        if (row.isNotEmpty()) {
            Spacer(modifier = Modifier.width(8.dp))
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(text = rowLabel, fontWeight = FontWeight.Bold, color = if(whiteText) Color.White else AppColor.ticketTextColor, fontSize = fontSizeTicketText.value.toInt().getTextDp())
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = row, fontWeight = FontWeight.Bold, color = if(whiteText) Color.White else AppColor.ticketTextColor, fontSize = fontSizeTicketText.value.toInt().getTextDp())
            }
        }
        if (seat.isNotEmpty()) {
            Spacer(modifier = Modifier.width(8.dp))
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(text = seatLabel, fontWeight = FontWeight.Bold, color = if(whiteText) Color.White else AppColor.ticketTextColor, fontSize = fontSizeTicketText.value.toInt().getTextDp())
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = seat, fontWeight = FontWeight.Bold, color = if(whiteText) Color.White else AppColor.ticketTextColor, fontSize = fontSizeTicketText.value.toInt().getTextDp())
            }
        }
    }
}

@Composable
fun ComposeWalletCard(contentDescription: String, walletCard: WalletCard, aspectRatio: Float = -1f, isHighlighted: Boolean = false, onClick:(WalletCard)->Unit = {}, onLongClick: (WalletCard) -> Unit = {}, onDetails: (WalletCard) -> Unit = {}, content:@Composable ColumnScope.() -> Unit) {
    // Any aspectRatio of zero or below, including the default -1, falls back to 16:9. For example,
    // 0f becomes about 1.78, while 1.5f is kept as given.
    val ar: Float = if(aspectRatio > 0) aspectRatio else 16f / 9f
    // The clip comes before combinedClickable, so the press indication stays inside the same 16dp
    // corners as the card shape. With matchHeightConstraintsFirst, the ratio is fitted to the
    // height constraints before the width.
    Card(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .aspectRatio(ratio = ar, matchHeightConstraintsFirst = true)
            .semantics {
                // Screen readers announce the caller's text and treat the whole card as a button,
                // whatever text the content shows.
                this.contentDescription = contentDescription
                this.role = Role.Button
            }
            .combinedClickable(onLongClick = { onLongClick(walletCard) }, onClick = { onClick(walletCard) }),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color(240,243,248), contentColor = Color.Transparent),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        content = content
    )
}

/**
 * The card above as the member card places it: [title] is its description and [isFlipped] its highlight; a tap runs
 * [onFlipStart], a long press [onFlipEnd] and the details action [onFlipMiddle] (the callers pass the card's click,
 * context menu and details actions in this order, as the employee card passes them to the card above); a flipped card
 * shows [childBack].
 */
@Composable
fun ComposeWalletCard(
    title: String,
    item: WalletCard,
    aspectRatio: Float = -1f,
    isFlipped: Boolean = false,
    onFlipStart: () -> Unit = {},
    onFlipEnd: () -> Unit = {},
    onFlipMiddle: () -> Unit = {},
    childFront: @Composable () -> Unit,
    childBack: @Composable () -> Unit = childFront,
) = ComposeWalletCard(title, item, aspectRatio, isFlipped, onClick = { onFlipStart() }, onLongClick = { onFlipEnd() }, onDetails = { onFlipMiddle() }) {
    // The child is chosen again on every recomposition, so flipping only needs a new isFlipped
    // value. When childBack is left at its default, both states draw the same content.
    if (isFlipped) childBack() else childFront()
}
