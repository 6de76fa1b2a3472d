/*
 * Holds one composable lambda that draws a single teaser's title inside a row. Callers pass the
 * lambda the title string to show.
 */
package de.dradatec.miasanmia.ui.contentblocks.singleteaser

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

/**
 * As a property of a singleton object, the lambda is created once and every caller shares that
 * same instance.
 */
object ComposableSingletonsSingleTeaser {
    // Title shown as an upper-cased heading, cut off after two lines
    internal val titleContent: @Composable RowScope.(String) -> Unit = { title ->
        Text(
            text = title.uppercase(),
            modifier = Modifier.semantics { heading() },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
