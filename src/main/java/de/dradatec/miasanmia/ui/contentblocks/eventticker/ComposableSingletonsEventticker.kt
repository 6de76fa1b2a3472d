/*
 * Holds two reusable composable lambdas: a preview of the event ticker with dummy state, no
 * permissions, an empty social embed config and no-op actions, and a header text for a row.
 */
package de.dradatec.miasanmia.ui.contentblocks.eventticker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

internal object ComposableSingletonsEventticker {
    val preview: @Composable () -> Unit = {
        val themeColors = AppTheme.appColors
        val spacing = AppTheme.spacing
        LazyColumn {
            // eventticker extends the LazyColumn's list scope, so it adds items rather than
            // drawing directly. Because background comes before padding, the themed color also
            // fills the side padding.
            eventticker(
                state = EventtickerState.Companion.dummy,
                permissions = emptySet(),
                socialEmbedConfig = SocialEmbedConfig.Companion.empty,
                width = 1200,
                actions = EventtickerActions.Companion.empty,
                modifier = Modifier
                    .background(themeColors.appBackground)
                    .padding(horizontal = spacing.side)
                    .fillMaxWidth(),
            )
        }
    }

    /**
     * Upper-cases the given string and caps it at two lines, ending in an ellipsis when it runs
     * longer.
     */
    val headerText: @Composable RowScope.(String) -> Unit = {
        Text(
            text = it.uppercase(),
            modifier = Modifier.Companion.semantics {
                // Marks the text as a heading so accessibility services can jump to it.
                heading()
            },
            overflow = TextOverflow.Companion.Ellipsis,
            maxLines = 2,
        )
    }
}
