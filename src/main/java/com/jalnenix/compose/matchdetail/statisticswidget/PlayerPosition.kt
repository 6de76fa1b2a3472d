package com.jalnenix.compose.matchdetail.statisticswidget

/**
 * Declaration order fixes ordinals and enum comparison, with Goalkeeper first.
 */
enum class PlayerPosition {
  Goalkeeper,
  Defense,
  Midfield,
  Forward,
}
