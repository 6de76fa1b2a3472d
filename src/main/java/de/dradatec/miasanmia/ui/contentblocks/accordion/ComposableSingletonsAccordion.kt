/*
 * Holds composable lambdas as fields of one object, so each is created once and reused as the same
 * instance. Two render the accordion and its content blocks from mock state with empty actions,
 * and the third draws a heading text inside a row.
 */
package de.dradatec.miasanmia.ui.contentblocks.accordion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import java.util.Locale

// <editor-fold desc="STATIC LAMBDAS">
internal object ComposableSingletonsAccordion {

    /**
     * Draws the whole accordion from the mock state; the empty actions let it render with nothing
     * behind its callbacks.
     */
    internal val accordionPreview: @Composable () -> Unit = @Composable {
        Accordion(
            state = AccordionState.mock,
            actions = AccordionActions.empty
        )
    }

    internal val blocksPreview: @Composable () -> Unit = @Composable {
        // Draws only the blocks of the first mock entry, on a clipped background with medium plus
        // small spacing at the sides and top.
        Blocks(
            entry = AccordionState.mock.entries.head,
            styles = AccordionDefaults.accordionTextStyles(),
            actions = AccordionActions.empty,
            modifier = Modifier
                .clip(RoundedCornerShape(AppTheme.spacing.extraSmall))
                .background(color = AppTheme.appColors.appBackground)
                .padding(horizontal = AppTheme.spacing.medium + AppTheme.spacing.small)
                .padding(top = AppTheme.spacing.medium + AppTheme.spacing.small)
        )
    }

    /**
     * Locale.ROOT keeps the uppercasing the same on every device locale. The semantics mark the
     * text as a heading for accessibility services, and long titles stop after two lines with an
     * ellipsis.
     */
    internal val headingContent: @Composable RowScope.(text: String) -> Unit = @Composable { text ->
        Text(
            text = text.uppercase(Locale.ROOT),
            modifier = Modifier.semantics(mergeDescendants = false) { heading() },
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }

}
// </editor-fold>
