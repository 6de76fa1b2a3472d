/*
 * Renders a remaining time as three square cells, each with a circle outline, for days, hours and
 * minutes in one row. Countdown splits the Duration into whole days, then the hours left after
 * those days, then the minutes left after those hours. It pads each value to at least two digits
 * and passes it, with a localized label, to CountdownUnit. CountdownUnit stacks the number over
 * its label and draws the circle on a Canvas sized to the cell.
 */
package de.dradatec.miasanmia.ui.contentblocks.openinghours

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
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

@Composable
fun Countdown(
    duration: Duration,
    modifier: Modifier = Modifier,
    colors: CountdownColors = CountdownDefaults.countdownColors(),
    sizes: CountdownSizes = CountdownDefaults.countdownSizes()
) {
    // SpaceBetween pins the first and last cells to the row edges, so the gaps grow with the row
    // width.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One shared modifier keeps every cell square, so the circle drawn in each cell can use
        // the full width and height.
        val units = Modifier.aspectRatio(1f)
        // Days are not capped, so 100 or more days simply prints three digits.
        CountdownUnit(
            String.format("%02d", duration.inWholeDays),
            FcbLocalization.localized("days"),
            units,
            colors = colors,
            sizes = sizes
        )
        // Hours and minutes show only the remainder left after the next larger unit
        CountdownUnit(
            String.format("%02d", (duration.inWholeHours - (duration.inWholeDays * 24))),
            FcbLocalization.localized("hrs"),
            units,
            colors = colors,
            sizes = sizes
        )
        // Example: 1 day 2 h 30 min gives inWholeMinutes 1590 minus inWholeHours 26 × 60 = 1560,
        // shown as "30", and hours 26 − 24 = 2, shown as "02".
        CountdownUnit(
            String.format("%02d", (duration.inWholeMinutes - (duration.inWholeHours * 60))),
            FcbLocalization.localized("mins"),
            units,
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
    sizes: CountdownSizes = CountdownDefaults.countdownSizes()
) {
    Box(modifier = modifier) {
        // Stroke width in pixels, also used to inset the circle below.
        val strokeWidth = remember { 5f }
        // The stroke is centered on the arc's path, so shifting the top-left corner by half the
        // width and shrinking the size by the full width keeps the whole stroke inside the canvas.
        val halfOffset = remember { Offset(strokeWidth, strokeWidth) / 2f }

        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = time,
                color = colors.time,
                fontSize = sizes.time,
                fontFamily = fcSansFamily,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = unit,
                color = colors.unit,
                fontSize = sizes.unit,
                fontFamily = fcSansFamily,
                fontWeight = FontWeight.Thin
            )
        }

        Canvas(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize()
        ) {
            // Using minDimension keeps the circle round even if the cell is not square.
            drawArc(
                color = colors.circle,
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = halfOffset,
                size = Size(size.minDimension - strokeWidth, size.minDimension - strokeWidth),
                style = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Square
                )
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    AppTheme {
        // 19 hours shows "00", "19", "00".
        Countdown(19.hours)
    }
}
