/*
 * Provides a no-op content lambda and a stateful preview of MatchDetailsTabs with three tabs. The
 * remembered tab index starts at 0 and is replaced by whatever index onClick reports, and
 * tabIndexLabel shows the index it is given as text.
 */
package de.dradatec.miasanmia.ui.theme.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

internal object ComposableSingletonsMatchDetailsTabs {
  val emptyContent: @Composable () -> Unit = {
  }

  val matchDetailsTabsPreview: @Composable () -> Unit = {
    var tab by remember {
        mutableStateOf(0)
    }
    MatchDetailsTabs(selectedIndex = tab, tabCount = 3, onClick = { index ->
      tab = index
    }, scale = 1f, content = tabIndexLabel)
  }

  val tabIndexLabel: @Composable (Int) -> Unit = { index ->
    Text(text = index.toString())
  }
}
