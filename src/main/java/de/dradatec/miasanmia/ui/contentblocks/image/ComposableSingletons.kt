package de.dradatec.miasanmia.ui.contentblocks.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

/**
 * Default overline content: the text in upper case, marked as a heading, at most two lines.
 */
internal val defaultImageOverline: @Composable RowScope.(String) -> Unit = {
    Text(
        text = it.uppercase(),
        modifier = Modifier.semantics { heading() },
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}
