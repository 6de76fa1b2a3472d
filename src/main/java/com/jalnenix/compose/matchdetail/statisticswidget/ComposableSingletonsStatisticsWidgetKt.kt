package com.jalnenix.compose.matchdetail.statisticswidget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.widgets.data.League

/**
 * The !! calls throw if scalar or percent return null for these inputs. The 64/36 split sums
 * to 100. TeamStatistics takes its nine comparisons by position, so their order matters. Tab
 * clicks write the local tab state, and that recomposes the widget with the new tab selected.
 */
object ComposableSingletonsStatisticsWidgetKt {
  // Widget with loaded dummy statistics; the selected tab is kept in local state.
  private val statisticsWidgetPreview: @Composable () -> Unit = {
    var tab by remember { mutableStateOf(StatisticsTab.Individual) }

    val homeScalar = 4.scalar!!
    val awayScalar = 1.scalar!!
    val scalarComparison = TeamComparison(homeScalar, awayScalar)

    val homePercent = 64.0.percent!!
    val awayPercent = 36.0.percent!!
    val percentComparison = TeamComparison(homePercent, awayPercent)

    StatisticsWidget(state = StatisticsUiState.initial.copy(
        selectedTab = tab,
        entries = Response.Success(
            Statistics.dummy.copy(teamStatistics = TeamStatistics(percentComparison,
                scalarComparison,
                scalarComparison,
                percentComparison,
                scalarComparison,
                scalarComparison,
                scalarComparison,
                scalarComparison,
                scalarComparison))
        )),
        league = League.BUNDESLIGA,
        actions = StatisticsActions.empty
            .copy(remember<(StatisticsTab) -> Unit> { { tab = it } })
    )
  }

  // Widget while the statistics are loading.
  private val loadingStatisticsWidgetPreview: @Composable () -> Unit = {
    StatisticsWidget(state = StatisticsUiState.initial.copy(selectedTab = StatisticsTab.Team, entries = Response.Loading),
        league = League.BUNDESLIGA,
        actions = StatisticsActions.empty
    )
  }

  // Widget after the statistics failed to load.
  private val failedStatisticsWidgetPreview: @Composable () -> Unit = {
    StatisticsWidget(state = StatisticsUiState.initial.copy(selectedTab = StatisticsTab.Team,
        entries = Response.Failure("data fetching error")),
        league = League.BUNDESLIGA,
        actions = StatisticsActions.empty
    )
  }

  /**
   * The base label uses a fixed 16sp. The scaled variant starts from 18sp and multiplies it by
   * StatisticsDefaults.scaleFactor, so a factor of 1.0 gives 18sp.
   */
  internal val tabLabel: @Composable (StatisticsTab) -> Unit = {
    Text(text = localize(it.getLocalizationKey()),
        color = AppColor.defaultFontColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fcSansFamily
    )
  }

  // Same label, with the font size scaled by the widget's scale factor.
  internal val scaledTabLabel: @Composable (StatisticsTab) -> Unit = {
    Text(text = localize(it.getLocalizationKey()),
        color = AppColor.defaultFontColor,
        fontSize = 18.sp * StatisticsDefaults.scaleFactor,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fcSansFamily
    )
  }
}
