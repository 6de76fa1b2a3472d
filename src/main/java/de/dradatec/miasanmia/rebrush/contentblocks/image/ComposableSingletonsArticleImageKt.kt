package de.dradatec.miasanmia.rebrush.contentblocks.image

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

/**
 * Upper-case heading text, limited to two lines and marked as a heading for accessibility.
 */
internal val uppercaseHeading: @Composable RowScope.(String) -> Unit = { it: String ->
    Text(
        text = it.uppercase(),
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        modifier = (Modifier.semantics {
            // heading() lets screen readers jump to this text by heading. Long titles stop at two
            // lines with an ellipsis.
            heading()
        }),
    )
}
