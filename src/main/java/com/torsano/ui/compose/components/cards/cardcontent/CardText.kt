package com.torsano.ui.compose.components.cards.cardcontent

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.isSpecified
import com.torsano.domain.entities.card.TextLengthMode

private const val CARD_TEXT_MAX_LINES = 2
private const val RESIZE_STEP = 0.9f
private const val RESIZE_MIN_SCALE = 0.5f

/**
 * A card's title or sub-heading, at most two lines. Text that does not fit is cut with an ellipsis
 * ([TextLengthMode.TRUNCATE]) or drawn smaller until it fits ([TextLengthMode.RESIZE], down to half
 * its size, then cut).
 */
@Composable
internal fun CardText(
    text: String,
    style: TextStyle,
    textCase: TextLengthMode,
    textAlignment: TextAlign,
    modifier: Modifier = Modifier,
) {
    var scale by remember(text, style, textCase) { mutableStateOf(1f) }
    var fits by remember(text, style, textCase) { mutableStateOf(textCase == TextLengthMode.TRUNCATE) }
    val shownStyle = if (scale == 1f) {
        style
    } else {
        style.copy(
            fontSize = if (style.fontSize.isSpecified) style.fontSize * scale else style.fontSize,
            lineHeight = if (style.lineHeight.isSpecified) style.lineHeight * scale else style.lineHeight,
        )
    }
    Text(
        text = text,
        style = shownStyle,
        textAlign = textAlignment,
        maxLines = CARD_TEXT_MAX_LINES,
        overflow = TextOverflow.Ellipsis,
        // While resizing, a size that still overflows is measured but not drawn.
        modifier = modifier.drawWithContent { if (fits) drawContent() },
        onTextLayout = { result ->
            if (!fits) {
                if (result.hasVisualOverflow && scale * RESIZE_STEP >= RESIZE_MIN_SCALE) {
                    scale *= RESIZE_STEP
                } else {
                    fits = true
                }
            }
        },
    )
}
