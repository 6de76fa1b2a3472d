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
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.graphicsLayer

/**
 * whiteText selects white for every label and value; otherwise all of them use the theme's ticket
 * text colour.
 */
@Composable
fun SeatItem(whiteText:Boolean = true, block: String, row: String, seat: String, blockLabel:String = "Block", rowLabel: String = "Reihe", seatLabel: String = "Platz") {
    
    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The ticket font size is truncated to a whole number before conversion, so 14.7
            // becomes 14.
            Text(text = blockLabel, fontWeight = FontWeight.Bold, color = if(whiteText) Color.White else AppColor.ticketTextColor, fontSize = fontSizeTicketText.value.toInt().getTextDp())
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = block, fontWeight = FontWeight.Bold, color = if(whiteText) Color.White else AppColor.ticketTextColor, fontSize = fontSizeTicketText.value.toInt().getTextDp())
        }
        // The row column and its leading gap appear only for a non-empty row. The block column is
        // always shown, even when block is empty.
        if (row.isNotEmpty()) {
            Spacer(modifier = Modifier.width(8.dp))
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(text = rowLabel, fontWeight = FontWeight.Bold, color = if(whiteText) Color.White else AppColor.ticketTextColor, fontSize = fontSizeTicketText.value.toInt().getTextDp())
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = row, fontWeight = FontWeight.Bold, color = if(whiteText) Color.White else AppColor.ticketTextColor, fontSize = fontSizeTicketText.value.toInt().getTextDp())
            }
        }
        // Like the row, the seat column and its gap are dropped entirely when seat is empty, so no
        // stray 8dp space remains.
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
    // A zero or negative ratio, including the default of -1, falls back to 16:9, so a card 360
    // wide is 202.5 tall.
    val ar: Float = if(aspectRatio > 0) aspectRatio else 16f / 9f
    Card(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .aspectRatio(ratio = ar, matchHeightConstraintsFirst = true)
            .semantics {
                // Screen readers announce the card as a button with this description.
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
 * A card that turns over when [isFlipped] changes: [onFlipStart] runs as it starts (and on a tap),
 * [onFlipMiddle] when it stands edge-on and the sides swap, [onFlipEnd] when it lies flat again.
 * Without a back side, the front shows mirrored-back.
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
) {
    val rotation by animateFloatAsState(
        targetValue = if (isFlipped) 180f else 0f,
        animationSpec = tween(durationMillis = 500),
        label = "walletCardFlip",
    )
    LaunchedEffect(isFlipped) { onFlipStart() }
    val showBack = rotation > 90f
    LaunchedEffect(showBack) { if (rotation in 1f..179f) onFlipMiddle() }
    LaunchedEffect(rotation == 0f || rotation == 180f) { if (rotation == 0f || rotation == 180f) onFlipEnd() }

    ComposeWalletCard(title, item, aspectRatio, onClick = { onFlipStart() }) {
        Box(
            modifier = Modifier.graphicsLayer {
                rotationY = rotation
                cameraDistance = 12f * density
            }
        ) {
            if (showBack) {
                Box(modifier = Modifier.graphicsLayer { rotationY = 180f }) { childBack() }
            } else {
                childFront()
            }
        }
    }
}
