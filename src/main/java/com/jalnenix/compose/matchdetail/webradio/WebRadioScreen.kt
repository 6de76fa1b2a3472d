/*
 * Draws a web radio control in one of three styles chosen by WebRadioType. Each style shows either
 * an unavailable notice with an error icon, or a label with a play/pause indicator. No playback
 * state is kept here: every variant passes state.toggle() to onClick, so the caller must store
 * that value and recompose with it for the icon to change. onClick stays attached even when
 * unavailable is true, so the caller decides what a tap means in that case.
 */
package com.jalnenix.compose.matchdetail.webradio

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.ui.theme.components.ErrorIcon

@Composable
public fun WebRadio(
    type: WebRadioType,
    backgroundColor: Color,
    state: WebRadioState,
    unavailable: Boolean,
    onClick: (WebRadioState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the Button variant receives modifier; the Card and Outline variants build their own
    // modifiers, so sizing or padding passed to WebRadio does not affect them.
    when (type) {
        WebRadioType.Card -> WebRadioCard(state, backgroundColor, unavailable, onClick)
        WebRadioType.Outline -> WebRadioOutlinedCard(state, unavailable, onClick)
        WebRadioType.Button -> WebRadioButton(state, backgroundColor, modifier, unavailable, onClick)
    }
}

/**
 * Full-width strip made of a 1dp white divider stacked above a tappable coloured row.
 */
@Composable
public fun WebRadioCard(
    state: WebRadioState,
    backgroundColor: Color,
    unavailable: Boolean,
    onClick: (WebRadioState) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A 1dp-high white line drawn across the full width, separating the strip from whatever
        // sits above it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(id = R.color.white))
        )
        // background comes before padding, so the colour also fills the 16dp side margins.
        // clickable comes after padding, so its touch area and ripple cover only the inner region.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(horizontal = 16.dp)
                .clickable {
                    // The callback receives the toggled state, not the current one, so it is told
                    // which state the tap is asking for.
                    onClick(state.toggle())
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // When unavailable, the label and the play/pause indicator are replaced entirely by
            // the error icon and the localized notice.
            if (unavailable) {
                ErrorIcon(modifier = Modifier.padding(vertical = 16.dp), color = Color.White)
                Text(
                    text = FcbLocalization.localized("live_radio_unavailable"),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2
                )
            } else {
                RadioIcon(modifier = Modifier.padding(vertical = 16.dp))
                Text(
                    text = FcbLocalization.localized("web_radio").uppercase(),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2
                )
                // The weighted spacer takes all leftover row width, which pushes the state icon to
                // the right edge.
                Spacer(modifier = Modifier.weight(1f))
                // The icon shows the action a tap would take: Playing shows pause and Paused shows
                // play.
                when (state) {
                    WebRadioState.Playing -> PauseIcon()
                    WebRadioState.Paused -> PlayIcon()
                }
            }
        }
    }
}

/**
 * Compact variant whose size and placement come entirely from the caller's modifier.
 */
@Composable
public fun WebRadioButton(
    state: WebRadioState,
    backgroundColor: Color,
    modifier: Modifier,
    unavailable: Boolean,
    onClick: (WebRadioState) -> Unit,
) {
    Button(
        onClick = {
            onClick(state.toggle())
        },
        modifier = modifier,
        shape = RoundedCornerShape(10),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor
        ),
    ) {
        // Button content is laid out as a row, so the error icon and the notice sit side by side
        // without an explicit Row.
        if (unavailable) {
            ErrorIcon(modifier = Modifier.padding(vertical = 4.dp), color = Color.White)

            Text(
                text = FcbLocalization.localized("live_radio_unavailable"),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                maxLines = 2
            )

        } else {
            Row(
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Unlike the card variant, the label is not uppercased here.
                Text(
                    text = FcbLocalization.localized("web_radio"),
                    textAlign = TextAlign.Center,
                    color = Color.White
                )
                // A fixed 8dp gap rather than a weight keeps the button sized to its content
                // unless the caller's modifier widens it.
                Spacer(modifier = Modifier.width(8.dp))
                when (state) {
                    WebRadioState.Playing -> PauseIcon()
                    WebRadioState.Paused -> PlayIcon()
                }
            }
        }
    }
}

@Composable
public fun RadioIcon(modifier: Modifier = Modifier) {
    // size is applied after the caller's modifier, so caller padding adds to the 38dp. The card's
    // 16dp vertical padding gives a 70dp-tall slot around a 38dp icon.
    Icon(
        painter = painterResource(R.drawable.wr_ic_radio),
        contentDescription = null,
        modifier = modifier.size(38.dp),
        tint = Color.White,
    )
}

@Composable
public fun WebRadioOutlinedCard(
    state: WebRadioState,
    unavailable: Boolean,
    onClick: (WebRadioState) -> Unit,
) {
    // Transparent container with a 1dp white border, so the surface behind the card shows through.
    OutlinedCard(
        modifier = Modifier.clickable {
            onClick(state.toggle())
        },
        shape = ShapeDefaults.ExtraSmall,
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent,
        ),
        border = BorderStroke(1.dp, Color.White),
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 7.dp, vertical = 3.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // In this variant the unavailable case shows only the error icon, with no text.
            if (unavailable) {
                ErrorIcon()
            } else {
                when (state) {
                    WebRadioState.Playing -> PauseIcon()
                    // When paused, this variant shows the radio icon instead of a play icon.
                    WebRadioState.Paused -> RadioIconOld()
                }
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = FcbLocalization.localized("live_radio").uppercase(),
                    modifier = Modifier.offset(y = (-1).dp),
                    style = TextStyle(
                        fontSize = 12.sp,
                        shadow = Shadow(
                            color = colorResource(R.color.text_shadow),
                            offset = Offset(0.5f, 0.8f),
                            blurRadius = 3f
                        )
                    ),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

@Composable
public fun RadioIconOld(modifier: Modifier = Modifier) {
    // No size is set, so the icon uses the default sizing of Icon.
    Icon(
        painter = painterResource(R.drawable.ic_web_radio),
        tint = Color.White,
        contentDescription = null,
    )
}

@Composable
public fun PlayIcon(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(R.drawable.webradio_play),
        contentDescription = "Play Web Radio",
        modifier = modifier,
        tint = Color.White,
    )
}

@Composable
public fun PauseIcon(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(R.drawable.webradio_pause),
        contentDescription = "Pause Web Radio",
        modifier = modifier,
        tint = Color.White,
    )
}
