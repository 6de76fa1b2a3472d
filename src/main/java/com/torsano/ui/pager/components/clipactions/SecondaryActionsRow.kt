/*
 * Lays out the secondary actions left to right with 8dp gaps, each as a tappable text pill, and
 * appends the caller's content as the last item of the same row. An action's own colours override
 * the theme's button colours. Text casing, corner radius and font follow the theme's button and
 * font settings.
 */
package com.torsano.ui.pager.components.clipactions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.getFontFamily
import com.torsano.ui.compose.search.applyButtonCaseFromTheme

/**
 * A clip's secondary actions as small buttons in one row, followed by [actionsContent]. A tap opens
 * the action's deep link, or its URL when it has none.
 */
@Composable
internal fun SecondaryActionsRow(
    secondaryActions: List<Action>,
    modifier: Modifier,
    theme: UiTheme.Theme,
    actionsContent: @Composable () -> Unit,
) {
    // Read once here because a composition local cannot be read inside the non-composable click
    // lambda.
    val uriHandler = LocalUriHandler.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        secondaryActions.forEach { action ->
            val label = action.title ?: action.text ?: return@forEach
            // The deep link wins over the URL. When both are null, the button is still drawn, but
            // clicks are disabled.
            val target = action.deepLink ?: action.url
            // A colour string that cannot be parsed, such as "not-a-colour", falls back to the
            // theme colour just as a missing one does.
            val background = action.backgroundColor?.toColorOrNull() ?: Color(theme.buttons.backgroundColor)
            val textColor = action.textColor?.toColorOrNull() ?: Color(theme.buttons.textColor)
            Text(
                text = label.applyButtonCaseFromTheme(theme.buttons),
                modifier = Modifier
                    .background(background, RoundedCornerShape(theme.buttons.cornerRadius.dp))
                    .clickable(enabled = target != null) { target?.let { uriHandler.openUri(it) } }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    color = textColor,
                    fontSize = 13.sp,
                    fontFamily = getFontFamily(theme.font, StorytellerFontWeight.SEMI_BOLD),
                ),
            )
        }
        // Placed after the loop, so the extra content sits at the row's end and shares the 8dp
        // spacing.
        actionsContent()
    }
}

/**
 * Accepts what parseColor accepts, such as "#FF0000" or "#80FF0000". Anything else gives null
 * instead of throwing.
 */
private fun String.toColorOrNull(): Color? =
    runCatching { Color(android.graphics.Color.parseColor(this)) }.getOrNull()
