/*
 * Draws the eyebrow line of a clip page as a single Compose Text styled from the SDK theme. It
 * keeps no state, so recomposing with new text or a new theme restyles it directly. Text longer
 * than one line is cut off with an ellipsis.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.getFontFamily

/** The one-line text shown above a clip's title. */
@Composable
internal fun Eyebrow(eyebrowText: String, theme: UiTheme.Theme) {
    // The color is the theme's secondary white at 85% opacity, and the 4 dp bottom padding keeps a
    // gap below the line. The font family comes from the theme's font at its regular weight, while
    // fontWeight asks for W500.
    Text(
        text = eyebrowText,
        modifier = Modifier.padding(bottom = 4.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            color = Color(theme.colors.white.secondary).copy(alpha = 0.85f),
            fontSize = 15.sp,
            fontWeight = FontWeight.W500,
            fontFamily = getFontFamily(theme.font, StorytellerFontWeight.REGULAR),
            lineHeight = 20.sp,
        ),
    )
}
