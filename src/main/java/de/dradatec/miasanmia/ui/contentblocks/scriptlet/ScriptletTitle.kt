package de.dradatec.miasanmia.ui.contentblocks.scriptlet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

/**
 * Default implementation of the `title` slot of the [Scriptlet] composable.
 *
 * This default implementation capitalizes & gives the text a "semantics heading".
 */
public val scriptletTitleContent: @Composable RowScope.(String) -> Unit = { rawTitle ->
    val title = rawTitle.uppercase()
    Text(
        text = title,
        modifier = Modifier
            .semantics {
                // Exposes the title as a heading to accessibility services, so screen readers can
                // jump to it when navigating by headings.
                heading()
            },
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 2,
    )
}
