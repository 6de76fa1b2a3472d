/*
 * Keeps two composable lambdas as stored values: a preview that renders MatchFacts from dummy
 * state and empty actions, and a row slot that renders a section heading.
 */
package de.dradatec.miasanmia.ui.contentblocks.matchfacts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

import java.util.Locale

internal object ComposableSingletonsMatchFacts {
    /**
     * Background comes before padding, so the app background also fills the side padding.
     */
    internal val matchFactsPreview: @Composable () -> Unit = {
        val state = MatchFactsState.dummy
        val actions = MatchFactsActions.empty
        val modifier = Modifier
            .background(color = AppTheme.appColors.appBackground)
            .padding(horizontal = AppTheme.spacing.side)
        MatchFacts(
            state = state,
            actions = actions,
            modifier = modifier,
        )
    }

    /**
     * Locale.ROOT keeps the uppercasing independent of the device language, the heading semantics
     * let accessibility services jump to it, and long text stops after two lines with an ellipsis.
     */
    internal val headingTitle: @Composable (RowScope.(String) -> Unit) = { text ->
        Text(
            modifier = Modifier.semantics { heading() },
            text = text.uppercase(Locale.ROOT),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
