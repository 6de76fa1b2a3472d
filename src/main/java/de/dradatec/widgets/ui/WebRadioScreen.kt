/*
 * Draws a web radio control in Compose, either as a full-width filled row or as a small outlined
 * card, with WebRadio choosing between them by WebRadioType. In both variants, when playbackError
 * is true an error icon replaces the normal content. Otherwise they show a label from
 * FcbLocalization and an icon that depends on state. Taps never change state here: they pass the
 * requested target state to onClick (Paused when Playing, Playing when Paused), and the caller
 * must act on it and recompose with the new state. Any other state shows no play or pause control.
 */
package de.dradatec.widgets.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.widgets.webradio.R
import de.dradatec.widgets.widget.WebRadioState
import de.dradatec.widgets.widget.WebRadioType

import java.util.Locale

@Composable
fun WebRadio(
    type: WebRadioType,
    backgroundColor: Color,
    state: WebRadioState,
    playbackError: Boolean,
    onClick: (WebRadioState) -> Unit,
) {
    // Only the Card variant receives backgroundColor, because the outlined variant always draws a
    // transparent container.
    when (type) {
        WebRadioType.Card -> WebRadioCard(state, backgroundColor, playbackError, onClick)
        WebRadioType.Outline -> WebRadioOutlinedCard(state, playbackError, onClick)
    }
}

@Composable
fun WebRadioCard(
    state: WebRadioState,
    backgroundColor: Color,
    playbackError: Boolean,
    onClick: (WebRadioState) -> Unit,
) {
    // The background is applied before the padding, so the colour also fills the 16 dp padded area
    // around the content.
    Row(
        Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The error branch shows only the icon and the message, with no spacer and no play or
        // pause icon, so this variant offers no tap target while playback has failed.
        if (playbackError) {
            ErrorIcon()
            Text(
                text = FcbLocalization.localized("live_radio_unavailable"),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
        } else {
            RadioIcon()
            // Locale.ROOT keeps the uppercasing independent of the device locale, so the label is
            // cased the same way everywhere.
            Text(
                text = FcbLocalization.localized("web_radio").uppercase(Locale.ROOT),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color.White,
                fontWeight = FontWeight.Bold
            )

            // The weighted Spacer takes up the remaining width, which pushes the play or pause
            // icon to the end of the row.
            Spacer(modifier = Modifier.weight(1f))

            // Each icon reports the opposite state: the pause icon sends Paused and the play icon
            // sends Playing.
            when (state) {
                WebRadioState.Playing -> PauseIcon(onClick)
                WebRadioState.Paused -> PlayIcon(onClick)
                else -> {}
            }
        }
    }
}

@Composable
fun WebRadioOutlinedCard(
    state: WebRadioState,
    playbackError: Boolean,
    onClick: (WebRadioState) -> Unit,
) {
    // The whole card is the tap target. This handler does not check playbackError, so a tap still
    // calls onClick in the error state whenever state is Playing or Paused.
    OutlinedCard(
        Modifier.clickable {
            // Tapping the card toggles between playing and paused
            when (state) {
                WebRadioState.Playing -> onClick(WebRadioState.Paused)
                WebRadioState.Paused -> onClick(WebRadioState.Playing)
                else -> {}
            }
        },
        shape = ShapeDefaults.ExtraSmall,
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        border = BorderStroke(1.dp, Color.White),

        ) {
        Row(
            Modifier
                .fillMaxSize()
                .padding(horizontal = 7.dp, vertical = 3.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (playbackError) {
                ErrorIcon()
            } else {
                when (state) {
                    // While Playing, PauseIcon has its own clickable that sends Paused, the same
                    // value the card would send. While Paused, the plain radio icon has no
                    // handler, so the card's click handles resuming.
                    WebRadioState.Playing -> PauseIcon(onClick)
                    WebRadioState.Paused -> RadioIconOld()
                    else -> {}
                }
                // The Spacer pushes the label to the trailing edge of the card.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = FcbLocalization.localized("live_radio").uppercase(Locale.ROOT),
                    modifier = Modifier
                        .offset(y = (-1).dp),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(
                        shadow = Shadow(
                            color = colorResource(id = R.color.text_shadow),
                            offset = Offset(0.5f, 0.8f),
                            blurRadius = 3f
                        ),
                        fontSize = 12.sp
                    )
                )
            }
        }
    }
}

@Composable
fun RadioIcon(
    modifier: Modifier = Modifier,
) {
    // The fixed 38 dp size is chained after any modifier the caller passes in.
    Icon(
        painter = painterResource(id = R.drawable.wr_ic_radio),
        modifier = modifier.size(38.dp),
        contentDescription = null,
        tint = Color.White
    )
}

@Composable
fun ErrorIcon(
    modifier: Modifier = Modifier,
) {
    // This icon is drawn at the default Material icon size and uses no explicit modifier.
    Icon(
        imageVector = Icons.Filled.ErrorOutline,
        contentDescription = null,
        tint = Color.White
    )
}

@Composable
fun RadioIconOld(
    modifier: Modifier = Modifier,
) {
    Icon(
        painter = painterResource(id = R.drawable.ic_web_radio),
        contentDescription = null,
        tint = Color.White
    )
}

@Composable
fun PlayIcon(
    onClick: (WebRadioState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The icon sends Playing, the state being requested, and contentDescription gives
    // accessibility services a label for this tap target.
    Icon(
        painter = painterResource(id = R.drawable.ic_media_play),
        modifier = modifier.clickable { onClick(WebRadioState.Playing) },
        contentDescription = "Play Web Radio",
        tint = Color.White
    )
}

@Composable
fun PauseIcon(
    onClick: (WebRadioState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The icon sends Paused as the requested state, mirroring PlayIcon.
    Icon(
        painter = painterResource(id = R.drawable.ic_media_pause),
        modifier = modifier.clickable { onClick(WebRadioState.Paused) },
        contentDescription = "Pause Web Radio",
        tint = Color.White
    )
}
