/*
 * Holds reusable composable lambdas as singleton values. The first two render FactBoxTable from
 * the dummy state with empty actions, on the app background with side padding: one with a header
 * row and one without. The third renders a single header string inside a row.
 */
package de.dradatec.miasanmia.ui.contentblocks.factboxtable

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

object ComposableSingletonsFactBoxTable {
  /**
   * Background is applied before padding, so the app background also fills the side padding around
   * the table.
   */
  internal val `lambda-1`: @Composable () -> Unit = { FactBoxTable( state = FactBoxTableState.dummy, actions = FactBoxTableActions.empty, modifier = Modifier.background(AppTheme.appColors.appBackground).padding(horizontal = AppTheme.spacing.side), ) }
          /**
           * Same preview with the header row set to null, showing the table without a header
           * row.
           */
          internal val `lambda-2`: @Composable () -> Unit = { FactBoxTable( state = FactBoxTableState.dummy.copy(header = null), actions = FactBoxTableActions.empty, modifier = Modifier.background(AppTheme.appColors.appBackground).padding(horizontal = AppTheme.spacing.side), ) }
          /**
           * Uppercases the given text and marks it as a heading for accessibility services. It is
           * capped at two lines, and longer text ends in an ellipsis.
           */
          internal val `lambda-3`: @Composable RowScope.(String) -> Unit = { it: String -> Text( text = it.uppercase(), modifier = Modifier .semantics { heading() }, overflow = TextOverflow.Ellipsis, maxLines = 2, ) }
}
