/*
 * Pairs a player with one statistic value of any type A.
 */
package com.jalnenix.compose.matchdetail.statisticswidget

import androidx.compose.runtime.Immutable

@Immutable
class IndividualStatistics<A>(
  val player: StatisticsPlayer,
  val value: A
)
