/*
 * One statistic row as display text and color per side, plus an optional ratio.
 */
package com.jalnenix.compose.matchdetail.statisticswidget

import androidx.compose.ui.graphics.Color

data class FormattedStatistic(
  val home: String,
  val homeColor: Color,
  val away: String,
  val awayColor: Color,
  val localizationKey: String,
  val ratio: Float?,
)
