/*
 * Draws a small rounded label from the player theme's live chip settings. The background is always
 * filled. A 2dp border is added only when the theme gives a border colour. The dot and the text
 * share the theme's text colour.
 */
package com.torsano.ui.pager.components.clipactions

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torsano.R
import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * The "Live" chip drawn over the start of a live clip's title: a dot, then the custom text (or the
 * default live text when it is null or blank), in the theme's live chip colours.
 */
@Composable
internal fun LiveChipView(theme: UiTheme.Theme, customText: String?) {
    // Every colour below comes from this chip theme and is passed through Color(...), so each is
    // read as a packed ARGB value.
    val chipTheme = theme.player.liveChip
    // Whitespace-only custom text, such as "  ", falls back to the string resource just as null
    // does, so a blank value does not give an empty chip.
    val text = if (!customText.isNullOrBlank()) customText else stringResource(R.string.storyteller_indicator_live)
    val shape = RoundedCornerShape(4.dp)
    val borderColor = chipTheme.borderColor
    // The border is chained after the background with the same shape, so it is drawn over the
    // background's edge. Without a border colour the chip has no outline.
    var modifier = Modifier.background(Color(chipTheme.backgroundColor), shape)
    if (borderColor != null) {
        modifier = modifier.border(2.dp, Color(borderColor), shape)
    }
    // Padding comes after background and border, so it is space inside the coloured area.
    Row(
        modifier = modifier.padding(horizontal = 4.dp, vertical = 1.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val dotColor = Color(chipTheme.textColor)
        // The canvas is 11dp square, and the radius is a quarter of its smaller side. That makes
        // the dot about 5.5dp across, centred with blank space around it.
        Canvas(modifier = Modifier.size(11.dp)) {
            drawCircle(color = dotColor, radius = size.minDimension / 4)
        }
        Spacer(modifier = Modifier.width(6.dp))
        // The text stays on one line and is clipped when too long, since no overflow is set.
        Text(
            text = text,
            maxLines = 1,
            style = TextStyle(
                color = Color(chipTheme.textColor),
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.SansSerif,
            ),
        )
    }
}
