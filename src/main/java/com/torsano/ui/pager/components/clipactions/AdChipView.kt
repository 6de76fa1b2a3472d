/*
 * Draws a small info icon by hand on a Canvas and puts the localized ad label beside it. Both sit
 * in one row on a translucent black background with rounded corners. Every size and color here is
 * fixed, and nothing is taken from the theme or passed in.
 */
package com.torsano.ui.pager.components.clipactions

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torsano.R

/**
 * The "Ad" chip drawn over the start of an ad clip's title: an info mark and the ad text, at least
 * 36dp wide.
 */
@Composable
internal fun AdChipView() {
    // defaultMinSize keeps the chip at least 36dp wide when the text is short, and it still grows
    // for longer text.
    Row(
        modifier = Modifier
            .defaultMinSize(minWidth = 36.dp)
            .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp, vertical = 1.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon's lines scale with its 11dp box. minDimension is 11dp, so each stroke is 1.1dp
        // wide.
        Canvas(modifier = Modifier.size(11.dp)) {
            val stroke = size.minDimension / 10
            // The ring's radius is half the box less one stroke, 5.5dp − 1.1dp = 4.4dp. The stroke
            // is centred on that radius, so the ring reaches 4.95dp and stays inside the box.
            drawCircle(color = Color.White, radius = size.minDimension / 2 - stroke, style = Stroke(stroke))
            // The bar runs from 45% to 75% of the height and forms the stem of the i.
            drawLine(
                color = Color.White,
                start = Offset(center.x, size.height * 0.45f),
                end = Offset(center.x, size.height * 0.75f),
                strokeWidth = stroke,
            )
            // A filled dot at 30% of the height, with the stroke width as its radius, forms the
            // point of the i.
            drawCircle(color = Color.White, radius = stroke, center = Offset(center.x, size.height * 0.3f))
        }
        // Puts 8dp of space between the icon and the label.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.storyteller_ad),
            maxLines = 1,
            style = TextStyle(
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.SansSerif,
            ),
        )
    }
}
