/*
 * Holds one composable lambda that draws the individual statistics list for the fixed dummy match,
 * so the layout can be checked without loaded data. It builds the Bundesliga color set once, looks
 * up the home and away team colors in it, and passes them with the dummy entries, converted to a
 * persistent list, to IndividualStatistics.
 */
package com.jalnenix.compose.matchdetail.statisticswidget

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.widgets.data.League
import kotlinx.collections.immutable.toPersistentList

internal object ComposableSingletonsStatisticsIndividualTabKt {
  // Individual statistics of the dummy match on a white surface.
  private val individualStatisticsPreview: @Composable () -> Unit = {
    val matchMetadata = Statistics.dummy.matchMetadata
    val colors = StatisticsDefaults.statisticsColors(League.BUNDESLIGA)

    AppSurface(color = Color.White) {
      // Player clicks do nothing here; the empty handler is remembered so the same lambda instance
      // is kept across recompositions.
      IndividualStatistics(comparison = Statistics.dummy.matchMetadata,
          statistics = Statistics.dummy.individualStatistics.toPersistentList(),
          colors = colors,
          colorOfHome = colors.get(matchMetadata.home.team),
          colorOfAway = colors.get(matchMetadata.away.team),
          onPlayerClick = remember { { _: PlayerId, _: Name -> } },
          modifier = Modifier.padding(horizontal = AppTheme.spacing.side)
              .padding(vertical = AppTheme.spacing.medium),
      )
    }
  }
}
