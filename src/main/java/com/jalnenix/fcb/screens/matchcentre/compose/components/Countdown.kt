/*
 * Shows a duration as three side-by-side circled units for days, hours and minutes. Countdown
 * splits the duration into whole days, then the hours and minutes left over. It formats each as
 * two digits and hands it, with a localized label, to CountdownUnit. CountdownUnit centers the
 * value above the label and draws a ring around them on a canvas. The same colors and sizes pass
 * unchanged to every unit.
 */
package com.jalnenix.fcb.screens.matchcentre.compose.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.jalnenix.compose.matchdetail.highlightstories.ComposeFonts
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import kotlin.time.Duration

@Composable
fun Countdown(
    duration: Duration,
    modifier: Modifier = Modifier,
    colors: CountdownColors = CountdownDefaults.countdownColors(),
    sizes: CountdownSizes = CountdownDefaults.countdownSizes(),
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each unit subtracts the whole larger unit, so only the remainder shows. For 1 day 5 h 30
        // min 40 s, hours are 29 - 24 = 5 and minutes are 1770 - 1740 = 30. Seconds are dropped.
        val days = duration.inWholeDays
        val hours = duration.inWholeHours - duration.inWholeDays * 24
        val minutes = duration.inWholeMinutes - duration.inWholeHours * 60

        // One square modifier is shared by all three units, so each canvas is square and its
        // minDimension equals both sides.
        val unitModifier = Modifier.aspectRatio(1f)

        // The %02d format pads to at least two digits, so 3 days shows as 03, while 100 or more
        // days prints in full.
        CountdownUnit(
            time = "%02d".format(days),
            unit = FcbLocalization.localized("days"),
            modifier = unitModifier,
            colors = colors,
            sizes = sizes
        )

        CountdownUnit(
            time = "%02d".format(hours),
            unit = FcbLocalization.localized("hrs"),
            modifier = unitModifier,
            colors = colors,
            sizes = sizes
        )

        CountdownUnit(
            time = "%02d".format(minutes),
            unit = FcbLocalization.localized("mins"),
            modifier = unitModifier,
            colors = colors,
            sizes = sizes
        )
    }
}

@Composable
private fun CountdownUnit(
    time: String,
    unit: String,
    modifier: Modifier = Modifier,
    colors: CountdownColors = CountdownDefaults.countdownColors(),
    sizes: CountdownSizes = CountdownDefaults.countdownSizes(),
) {
    Box(modifier = modifier) {
        // The stroke width is a fixed pixel value, shared by the arc inset and the arc's size.
        val strokeWidth = remember { 5f }
        // inset the arc by half the stroke so it is not clipped
        val topLeft = remember { Offset(strokeWidth, strokeWidth) / 2f }

        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = time,
                color = colors.time,
                fontSize = sizes.time,
                fontFamily = ComposeFonts.FCSans,
                fontWeight = FontWeight.SemiBold
            )

            Text(
                text = unit,
                color = colors.unit,
                fontSize = sizes.unit,
                fontFamily = ComposeFonts.FCSans,
                fontWeight = FontWeight.Thin
            )
        }

        // circle
        Canvas(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize()
        ) {
            // Shrinking the arc by one stroke width and offsetting it by half keeps the whole
            // stroke inside the box. In a 100 px box the arc path spans 2.5 to 97.5, and the
            // stroke's outer edge reaches 0 and 100.
            val arcDimen = size.minDimension - strokeWidth

            // A 360 degree sweep without the center draws a closed ring, not a filled disc.
            drawArc(
                color = colors.circle,
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = topLeft,
                size = Size(arcDimen, arcDimen),
                style = Stroke(
                    cap = StrokeCap.Square,
                    width = strokeWidth
                )
            )
        }
    }
}

@Composable
@Preview
private fun Preview() {
    AppTheme {

    }
}
